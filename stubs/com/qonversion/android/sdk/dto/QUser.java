// Stand-in for com.qonversion.android.sdk.dto.QUser (Qonversion SDK).
package com.qonversion.android.sdk.dto;

/** The Qonversion user; the identity id is null for an anonymous user. */
public class QUser {

    private final String identityId;

    public QUser(String identityId) {
        this.identityId = identityId;
    }

    public String getIdentityId() {
        return identityId;
    }
}
