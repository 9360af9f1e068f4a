// Stand-in for com.shuhart.stepview.StepView (StepView library, not served here).
package com.shuhart.stepview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of numbered step circles joined by a line, drawn plainly: steps up to the current one
 * (all of them once done) in colour, the rest grey. The real view reads its steps from layout
 * attributes; this stand-in has no resources, so it always shows STEP_COUNT steps.
 */
public class StepView extends View {

    private static final int STEP_COUNT = 3;
    private static final int DONE_COLOR = 0xFF48ADC4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final State state = new State();
    private int animationDuration;
    private int currentStep;
    /** Where the coloured line ends, in steps; moves towards currentStep when animated. */
    private float lineEnd;
    private boolean done;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public State getState() {
        return state;
    }

    /** Moves to the given step (0-based), sliding the line over the animation duration if animate. */
    public void go(int step, boolean animate) {
        currentStep = step;
        if (animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(lineEnd, step);
            animator.setDuration(animationDuration);
            animator.addUpdateListener(a -> {
                lineEnd = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            lineEnd = step;
            invalidate();
        }
    }

    /** Marks every step done (true) or back to the current step (false). */
    public void done(boolean done) {
        this.done = done;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float spacing = (float) getWidth() / STEP_COUNT;
        float radius = Math.min(getHeight() / 2f, spacing / 4);
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 4);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(spacing / 2, y, spacing * (STEP_COUNT - 0.5f), y, paint);
        paint.setColor(DONE_COLOR);
        canvas.drawLine(spacing / 2, y, spacing * ((done ? STEP_COUNT - 1 : lineEnd) + 0.5f), y, paint);
        paint.setTextSize(radius);
        for (int i = 0; i < STEP_COUNT; i++) {
            float x = spacing * (i + 0.5f);
            paint.setColor(done || i <= currentStep ? DONE_COLOR : Color.LTGRAY);
            canvas.drawCircle(x, y, radius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i + 1), x, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    /** Settings gathered and then applied to the view with commit(). */
    public class State {

        private int animationDuration;
        private Typeface typeface;

        public State animationDuration(int animationDuration) {
            this.animationDuration = animationDuration;
            return this;
        }

        public State typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public void commit() {
            StepView.this.animationDuration = animationDuration;
            paint.setTypeface(typeface);
            invalidate();
        }
    }
}
