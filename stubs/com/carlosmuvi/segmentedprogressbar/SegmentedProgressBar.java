// Stand-in for com.carlosmuvi.segmentedprogressbar.SegmentedProgressBar (SegmentedProgressBar
// library, not served here).
package com.carlosmuvi.segmentedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of segments, drawn as plain bars: completed segments full, the playing one filled as far
 * as its time has run. A played segment is timed on the main looper (pause and resume stop and
 * continue its clock); when it runs out, or when the completed count is stepped up or down, the
 * listener gets the new number of completed segments.
 */
public class SegmentedProgressBar extends View {

    private static final long FRAME_MS = 50;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (playedMs() < durationMs) {
                handler.postDelayed(this, FRAME_MS);
            } else {
                stopPlaying();
                completeSegments(completedSegments + 1);
            }
        }
    };
    private int segmentCount;
    private int completedSegments;
    private CompletedSegmentListener listener;
    private boolean playing;
    private long durationMs;
    private long elapsedMs;
    private long runningSince = -1;

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSegmentCount(int segmentCount) {
        this.segmentCount = segmentCount;
        invalidate();
    }

    public void setCompletedSegments(int completedSegments) {
        this.completedSegments = completedSegments;
        invalidate();
    }

    public void setCompletedSegmentListener(CompletedSegmentListener listener) {
        this.listener = listener;
    }

    /** Plays the segment after the completed ones for durationMs. */
    public void playSegment(long durationMs) {
        stopPlaying();
        this.durationMs = durationMs;
        playing = true;
        resume();
    }

    public void pause() {
        if (runningSince >= 0) {
            elapsedMs += SystemClock.uptimeMillis() - runningSince;
            runningSince = -1;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (playing && runningSince < 0) {
            runningSince = SystemClock.uptimeMillis();
            handler.post(tick);
        }
    }

    public void incrementCompletedSegments() {
        stopPlaying();
        completeSegments(completedSegments + 1);
    }

    public void decrementCompletedSegments() {
        stopPlaying();
        completeSegments(completedSegments - 1);
    }

    private long playedMs() {
        return elapsedMs + (runningSince < 0 ? 0 : SystemClock.uptimeMillis() - runningSince);
    }

    private void stopPlaying() {
        handler.removeCallbacks(tick);
        playing = false;
        elapsedMs = 0;
        runningSince = -1;
    }

    private void completeSegments(int count) {
        completedSegments = count;
        invalidate();
        if (listener != null) {
            listener.onSegmentCompleted(count);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (segmentCount <= 0) {
            return;
        }
        float gap = 4 * getResources().getDisplayMetrics().density;
        float width = (getWidth() - gap * (segmentCount - 1)) / segmentCount;
        for (int i = 0; i < segmentCount; i++) {
            float left = i * (width + gap);
            paint.setColor(0x66FFFFFF);
            canvas.drawRect(left, 0, left + width, getHeight(), paint);
            float filled = i < completedSegments ? 1
                    : i == completedSegments && playing ? Math.min(1f, (float) playedMs() / durationMs) : 0;
            paint.setColor(Color.WHITE);
            canvas.drawRect(left, 0, left + width * filled, getHeight(), paint);
        }
    }
}
