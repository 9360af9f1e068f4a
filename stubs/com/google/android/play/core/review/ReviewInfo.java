// Stand-in for com.google.android.play.core.review.ReviewInfo (Play In-App Review).
package com.google.android.play.core.review;

/** The go-ahead for one review flow. */
public class ReviewInfo {

    ReviewInfo() {
    }
}
