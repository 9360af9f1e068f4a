/*
 * Plain, non-persisted holder pairing an int image value with a checked flag and a video name
 * string, read and changed through getters and setters.
 */
package com.rennerel.affirmationapp.Model;

public class ModelLiveTheme {
    private int LiveImage;
    private boolean isLiveImageChecked;

    private String videoName;

    /**
     * Sets the flag to false explicitly, which matches Java's default; LiveImage stays 0 and
     * videoName null until they are set.
     */
    public ModelLiveTheme() {
        isLiveImageChecked = false;
    }

    public ModelLiveTheme(int LiveImage, boolean isLiveImageChecked, String videoName) {
        this.LiveImage = LiveImage;
        this.isLiveImageChecked = isLiveImageChecked;
        this.videoName = videoName;
    }

    public int getLiveImage() {
        return LiveImage;
    }

    public void setLiveImage(int liveImage) {
        LiveImage = liveImage;
    }

    public boolean isLiveImageChecked() {
        return isLiveImageChecked;
    }

    public void setLiveImageChecked(boolean liveImageChecked) {
        isLiveImageChecked = liveImageChecked;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
