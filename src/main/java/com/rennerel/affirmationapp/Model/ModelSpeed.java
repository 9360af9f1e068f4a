/*
 * Plain, non-persisted pair of a speed label string and a checked flag, with a getter and setter
 * for each.
 */
package com.rennerel.affirmationapp.Model;

public class ModelSpeed {
    private String SpeedText;
    private boolean isSpeedTextChecked;

    /**
     * SpeedText stays null until setSpeedText or the two-argument constructor supplies it.
     */
    public ModelSpeed() {
        isSpeedTextChecked = false;
    }

    public ModelSpeed(String SpeedText, boolean isSpeedTextChecked) {
        this.SpeedText = SpeedText;
        this.isSpeedTextChecked = isSpeedTextChecked;
    }

    public String getSpeedText() {
        return SpeedText;
    }

    public void setSpeedText(String speedText) {
        SpeedText = speedText;
    }

    public boolean isSpeedTextChecked() {
        return isSpeedTextChecked;
    }

    public void setSpeedTextChecked(boolean speedTextChecked) {
        isSpeedTextChecked = speedTextChecked;
    }
}
