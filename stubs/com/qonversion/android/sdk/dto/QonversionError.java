// Stand-in for com.qonversion.android.sdk.dto.QonversionError (Qonversion SDK).
package com.qonversion.android.sdk.dto;

/** A failed Qonversion call; the local stand-in never fails. */
public class QonversionError {
}
