// Stand-in for com.gusakov.library.PulseCountDown (PulseCountDown view library, not served here).
package com.gusakov.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gusakov.library.java.interfaces.OnCountdownCompleted;

/**
 * A text view that counts down from the start value to 0, showing each number for a second
 * (ticks on the main looper), then calls completed() once.
 */
public class PulseCountDown extends TextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            value--;
            setText(String.valueOf(value));
            if (value > 0) {
                handler.postDelayed(this, 1000);
            } else {
                listener.completed();
            }
        }
    };
    private int startValue;
    private int value;
    private OnCountdownCompleted listener;

    public PulseCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    /** Starts the countdown from the start value; a countdown still running is dropped. */
    public void start(OnCountdownCompleted listener) {
        this.listener = listener;
        handler.removeCallbacks(tick);
        value = startValue;
        setText(String.valueOf(value));
        handler.postDelayed(tick, 1000);
    }
}
