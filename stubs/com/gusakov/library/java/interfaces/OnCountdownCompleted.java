// Stand-in for com.gusakov.library.java.interfaces.OnCountdownCompleted (PulseCountDown view library).
package com.gusakov.library.java.interfaces;

public interface OnCountdownCompleted {
    void completed();
}
