// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK).
package com.google.android.gms.ads;

/** Why an ad could not be loaded or shown. */
public class AdError {
}
