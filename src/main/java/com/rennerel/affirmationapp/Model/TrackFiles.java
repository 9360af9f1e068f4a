package com.rennerel.affirmationapp.Model;

/**
 * Plain in-memory description of an ambient music track, not a Realm object.
 */
public class TrackFiles {
    private String title;
    private String description;
    /**
     * A drawable resource id.
     */
    private int thumbnail;

    /**
     * The fields are only ever assigned here.
     */
    public TrackFiles(String title, String description, int thumbnail) {
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
    }
}
