package com.rennerel.affirmationapp.Gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reports horizontal swipes through onSwipeLeft and onSwipeRight. It claims
 * only the first touch of a gesture, which it hands to the view as well, and the swipe itself;
 * every other event goes on to the view, so a list it is set on still scrolls and flings.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // onDown claims the down, so the view would not see it. Passing it on by hand lets the
            // view start its own press and scroll handling.
            v.onTouchEvent(event);
        }
        // The result is true only for the down and a recognised swipe. Moves and lifts return
        // false and reach the view, so a list still scrolls; a fling taken as a swipe does not
        // reach it.
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down keeps the rest of the gesture coming to this view, even when the
            // view's own handler would not claim it.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // e1 is null when the detector never saw the down of this gesture.
            if (e1 == null) {
                return false;
            }
            float distanceX = e2.getX() - e1.getX();
            float distanceY = e2.getY() - e1.getY();
            // The thresholds are in pixels, not dp. For example, a move of 150 px right and 40 px
            // down at 300 px/s counts as a right swipe; a move of 80 px does not.
            if (Math.abs(distanceX) > Math.abs(distanceY) && Math.abs(distanceX) > SWIPE_DISTANCE
                    && Math.abs(velocityX) > SWIPE_VELOCITY) {
                if (distanceX > 0) {
                    onSwipeRight();
                } else {
                    onSwipeLeft();
                }
                return true;
            }
            return false;
        }
    }
}
