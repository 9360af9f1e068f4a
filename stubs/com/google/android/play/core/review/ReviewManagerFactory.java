// Stand-in for com.google.android.play.core.review.ReviewManagerFactory (Play In-App Review):
// the Play Store cannot be reached here.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
