// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK).
package com.google.android.gms.ads;

/** Why an ad did not load; here always because there is no fill. */
public class LoadAdError extends AdError {
}
