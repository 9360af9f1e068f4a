// Stand-in for com.qonversion.android.sdk.dto.properties.QUserPropertyKey (Qonversion SDK).
package com.qonversion.android.sdk.dto.properties;

public enum QUserPropertyKey {
    CustomUserId
}
