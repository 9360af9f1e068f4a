/*
 * Plain in-memory holder for a track's title, description and an int thumbnail value; unlike the
 * affirmation models it is not a Realm object and has no empty constructor, so every instance
 * needs all three values.
 */
package com.rennerel.affirmationapp.Model;

public class TrackFilesASMR {
    private String title_ASMR;
    private String description_ASMR;
    /**
     * Held as a plain int; the class itself never resolves it to an image.
     */
    private int thumbnail_ASMR;

    public TrackFilesASMR(String title_ASMR, String description_ASMR, int thumbnail_ASMR) {
        this.title_ASMR = title_ASMR;
        this.description_ASMR = description_ASMR;
        this.thumbnail_ASMR = thumbnail_ASMR;
    }

    public String getTitle_ASMR() {
        return title_ASMR;
    }

    public void setTitle_ASMR(String title_ASMR) {
        this.title_ASMR = title_ASMR;
    }

    public String getDescription_ASMR() {
        return description_ASMR;
    }

    public void setDescription_ASMR(String description_ASMR) {
        this.description_ASMR = description_ASMR;
    }

    public int getThumbnail_ASMR() {
        return thumbnail_ASMR;
    }

    public void setThumbnail_ASMR(int thumbnail_ASMR) {
        this.thumbnail_ASMR = thumbnail_ASMR;
    }
}
