// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK): the ad servers
// cannot be reached here, and ads never fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Initialization completes at once (reported on the main looper); no ad is ever served. */
public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** The configuration only shapes ad requests, and no request is ever filled. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
