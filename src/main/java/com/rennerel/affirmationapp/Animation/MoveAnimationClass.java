/*
 * Builds endless back-and-forth translate loops for single views. Each public method creates two
 * TranslateAnimations that mirror each other, links them with listeners so the end of one starts
 * the other, and starts the loop with the return leg. The methods differ only in the view type
 * they accept, the pixel offsets and the durations. Nothing is stored between calls, and a loop
 * has no stop method of its own. A method called again on the same view simply starts a fresh pair
 * on it.
 */
package com.rennerel.affirmationapp.Animation;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MoveAnimationClass {
   Context context;

    public MoveAnimationClass(Context context) {
        this.context = context;
    }

    /**
     * Moves the image diagonally down-right and back by 22 px on each axis, 1800 ms per leg, so
     * one full cycle takes 3600 ms. The first leg is anim2, which starts at (22, 22) and returns
     * to (0, 0), so the image jumps to the offset on the first frame and then drifts home.
     */
    public void MyAnimationListener1(final ImageView mylayout) {
        try {

            // Setup Animation
            final TranslateAnimation anim = new TranslateAnimation(0, 22,
                    0, 22);
            anim.setDuration(1800);
            // Exact reverse of anim, so each leg starts where the previous one ended and no jump
            // shows between legs, even though neither animation keeps its end position after
            // finishing.
            final TranslateAnimation anim2 = new TranslateAnimation(22, 0,
                    22, 0);
            anim2.setDuration(1800);

            // Set Up Animation Listener
            final Animation.AnimationListener animListener2 = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {

                    // Starting second animation
                    mylayout.startAnimation(anim);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            // Attached to anim; when anim ends it restarts anim2, closing the loop so the two legs
            // alternate indefinitely.
            final Animation.AnimationListener animListener = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    mylayout.startAnimation(anim2);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            // Setting Animation Listener
            anim.setAnimationListener(animListener);
            anim2.setAnimationListener(animListener2);

            // Start animation
            mylayout.startAnimation(anim2);

        } catch (Exception e) {

        }
    }

    /**
     * Mirrors MyAnimationListener1 on the horizontal axis: X goes to -22 (left) while Y goes to
     * +22 (down), 1800 ms per leg. The first leg again starts at the offset (-22, 22) and returns
     * to the origin.
     */
    public void MyAnimationListenerimg2(final ImageView mylayout) {
        try {

            // Setup Animation
            final TranslateAnimation anim = new TranslateAnimation(0, -22,
                    0, 22);
            anim.setDuration(1800);
            final TranslateAnimation anim2 = new TranslateAnimation(-22, 0,
                    22, 0);
            anim2.setDuration(1800);

            // Set Up Animation Listener
            final Animation.AnimationListener animListener2 = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {

                    // Starting second animation
                    mylayout.startAnimation(anim);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            final Animation.AnimationListener animListener = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    mylayout.startAnimation(anim2);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            // Setting Animation Listener
            anim.setAnimationListener(animListener);
            anim2.setAnimationListener(animListener2);

            // Start animation
            mylayout.startAnimation(anim2);

        } catch (Exception e) {

        }
    }









    /**
     * Small down-left drift of 5 px on each axis for a TextView. Unlike the other methods, the
     * legs differ in length: the outward anim takes 1700 ms and the return anim2 1000 ms, so a
     * cycle lasts 2700 ms.
     */
    public void MyAnimationListenerEmooji(final TextView mylayout) {
        try {

            // Setup Animation
            final TranslateAnimation anim = new TranslateAnimation(0, -5, 0, 5);
            anim.setDuration(1700);
            final TranslateAnimation anim2 = new TranslateAnimation(-5, 0, 5, 0);
            // Both legs cover the same 5 px on each axis, so this shorter return leg moves about
            // 1.7 times faster than the outward one (1700 / 1000).
            anim2.setDuration(1000);

            // Set Up Animation Listener
            final Animation.AnimationListener animListener2 = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {

                    // Starting second animation
                    mylayout.startAnimation(anim);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            final Animation.AnimationListener animListener = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    mylayout.startAnimation(anim2);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            // Setting Animation Listener
            anim.setAnimationListener(animListener);
            anim2.setAnimationListener(animListener2);

            // Start animation
            mylayout.startAnimation(anim2);

        } catch (Exception e) {

        }
    }



    /**
     * Same down-left pattern for a whole RelativeLayout, 10 px on each axis and 2000 ms per leg,
     * giving a 4000 ms cycle. The children move with the layout because the animation transforms
     * the layout's drawing.
     */
    public void MyAnimationListenerLayout(final RelativeLayout mylayout) {
        try {

            // Setup Animation
            final TranslateAnimation anim = new TranslateAnimation(0, -10, 0, 10);
            anim.setDuration(2000);
            final TranslateAnimation anim2 = new TranslateAnimation(-10, 0, 10, 0);
            anim2.setDuration(2000);

            // Set Up Animation Listener
            final Animation.AnimationListener animListener2 = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {

                    // Starting second animation
                    mylayout.startAnimation(anim);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            final Animation.AnimationListener animListener = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    mylayout.startAnimation(anim2);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            // Setting Animation Listener
            anim.setAnimationListener(animListener);
            anim2.setAnimationListener(animListener2);

            // Start animation
            mylayout.startAnimation(anim2);

        } catch (Exception e) {

        }
    }

    /**
     * Same motion as MyAnimationListenerLayout scaled to 5 px for an ImageView. It starts at (-5,
     * 5), returns to the origin in 2000 ms, then moves out again.
     */
    public void MyAnimationListenerimg1(final ImageView mylayout) {
        try {

            // Setup Animation
            final TranslateAnimation anim = new TranslateAnimation(0, -5, 0, 5);
            anim.setDuration(2000);
            final TranslateAnimation anim2 = new TranslateAnimation(-5, 0, 5, 0);
            anim2.setDuration(2000);

            // Set Up Animation Listener
            final Animation.AnimationListener animListener2 = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {

                    // Starting second animation
                    mylayout.startAnimation(anim);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            final Animation.AnimationListener animListener = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    mylayout.startAnimation(anim2);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            // Setting Animation Listener
            anim.setAnimationListener(animListener);
            anim2.setAnimationListener(animListener2);

            // Start animation
            mylayout.startAnimation(anim2);

        } catch (Exception e) {

        }
    }


    /**
     * Vertical only, since X is 0 in both legs. Unlike the diagonal methods, neither leg touches
     * the origin: the image swings between 10 px above and 10 px below its laid-out spot, 1500 ms
     * per leg. The first leg, anim2, runs from +10 to -10, so the image starts low and rises.
     */
    public void MyAnimationListenerupdown(final ImageView mylayout) {
        try {

            // Setup Animation
            final TranslateAnimation anim = new TranslateAnimation(0, 0,-10, 10);
            anim.setDuration(1500);
            final TranslateAnimation anim2 = new TranslateAnimation(0, 0, 10, -10);
            anim2.setDuration(1500);

            // Set Up Animation Listener
            final Animation.AnimationListener animListener2 = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {

                    // Starting second animation
                    mylayout.startAnimation(anim);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            // Attached to anim; when anim ends, the view rises again through anim2.
            final Animation.AnimationListener animListener = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    mylayout.startAnimation(anim2);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            // Setting Animation Listener
            anim.setAnimationListener(animListener);
            anim2.setAnimationListener(animListener2);

            // Start animation
            mylayout.startAnimation(anim2);

        } catch (Exception e) {

        }
    }
    /**
     * Same swing with the legs swapped: the first leg, anim2, runs from -10 to +10, so the view
     * starts 10 px above and sinks. A view on this method and one on MyAnimationListenerupdown,
     * started together, move in opposite directions.
     */
    public void MyAnimationListenerdownup(final ImageView mylayout) {
        try {

            // Setup Animation
            final TranslateAnimation anim = new TranslateAnimation(0, 0,10, -10);
            anim.setDuration(1500);
            final TranslateAnimation anim2 = new TranslateAnimation(0, 0, -10, 10);
            anim2.setDuration(1500);

            // Set Up Animation Listener
            final Animation.AnimationListener animListener2 = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {

                    // Starting second animation
                    mylayout.startAnimation(anim);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            // Attached to anim; when anim ends, the view sinks again through anim2.
            final Animation.AnimationListener animListener = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    mylayout.startAnimation(anim2);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            // Setting Animation Listener
            anim.setAnimationListener(animListener);
            anim2.setAnimationListener(animListener2);

            // Start animation
            mylayout.startAnimation(anim2);

        } catch (Exception e) {

        }
    }

    /**
     * Same motion as MyAnimationListenerdownup, 10 px each way over 1500 ms, but it accepts a
     * RelativeLayout and moves the whole layout with its children.
     */
    public void MyAnimationListenerdownupRL(final RelativeLayout mylayout) {
        try {

            // Setup Animation
            final TranslateAnimation anim = new TranslateAnimation(0, 0,10, -10);
            anim.setDuration(1500);
            final TranslateAnimation anim2 = new TranslateAnimation(0, 0, -10, 10);
            anim2.setDuration(1500);

            // Set Up Animation Listener
            final Animation.AnimationListener animListener2 = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {

                    // Starting second animation
                    mylayout.startAnimation(anim);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            final Animation.AnimationListener animListener = new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    mylayout.startAnimation(anim2);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }

            };

            // Setting Animation Listener
            anim.setAnimationListener(animListener);
            anim2.setAnimationListener(animListener2);

            // Start animation
            mylayout.startAnimation(anim2);

        } catch (Exception e) {

        }
    }

}
