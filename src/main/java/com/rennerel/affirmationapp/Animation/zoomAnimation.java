/*
 * Shrinks each page toward 85% of its size and fades it toward half opacity as it moves off
 * centre; pages more than one page width away are hidden.
 */
package com.rennerel.affirmationapp.Animation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer that shrinks and fades pages as they slide away from the centre.
 */
public class zoomAnimation implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
        } else {
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
            // Alpha rises linearly with scale: at position 0.1 the scale is 0.9, giving 0.5 +
            // 0.05/0.15 × 0.5 ≈ 0.67. From position 0.15 outward the scale stays at 0.85 and alpha
            // at 0.5.
            page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
