/*
 * Plain, non-persisted holder pairing an int still-image value with a checked flag and a photo
 * name string, each exposed through a getter and setter.
 */
package com.rennerel.affirmationapp.Model;

public class ModelStillTheme {
    private int StillImage;
    private boolean isStillImageChecked;

    private String photoNameStill;

    /**
     * Only the flag is set here, to its default of false; StillImage stays 0 and photoNameStill
     * null until a setter or the three-argument constructor fills them.
     */
    public ModelStillTheme() {
        isStillImageChecked = false;
    }

    public ModelStillTheme(int StillImage, boolean isStillImageChecked, String photoNameStill) {
        this.StillImage = StillImage;
        this.isStillImageChecked = isStillImageChecked;
        this.photoNameStill = photoNameStill;
    }

    public int getStillImage() {
        return StillImage;
    }

    public void setStillImage(int stillImage) {
        StillImage = stillImage;
    }

    public boolean isStillImageChecked() {
        return isStillImageChecked;
    }

    public void setStillImageChecked(boolean stillImageChecked) {
        isStillImageChecked = stillImageChecked;
    }

    public String getPhotoNameStill() {
        return photoNameStill;
    }

    public void setPhotoNameStill(String photoNameStill) {
        this.photoNameStill = photoNameStill;
    }
}
