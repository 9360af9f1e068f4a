/*
 * Plain, non-persisted holder for one music entry: a display name, an int image value, a checked
 * flag and two further strings, musicName and musNaame, each with its own accessor pair. The full
 * constructor takes all five values, and the empty one leaves the strings null, image 0 and the
 * flag false.
 */
package com.rennerel.affirmationapp.Model;

public class ModelMusic {
    private String name;
    private int image;
    private boolean isMusicChecked;
    private boolean isPlaying;

    private String musicName;

    /**
     * musNaame is a separate field from musicName, and the constructor takes them in that order,
     * so swapping the two arguments silently swaps the stored values.
     */
    private String musNaame;

    public ModelMusic() {
        isMusicChecked = false;
    }

    public ModelMusic(String name, int image, boolean isMusicChecked, String musicName, String musNaame) {
        this.name = name;
        this.image = image;
        this.isMusicChecked = isMusicChecked;
        this.musicName = musicName;
        this.musNaame = musNaame;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public boolean isMusicChecked() {
        return this.isMusicChecked;
    }

    public void setMusicChecked(boolean musicChecked) {
        isMusicChecked = musicChecked;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusNaame() {
        return musNaame;
    }

    public void setMusNaame(String musNaame) {
        this.musNaame = musNaame;
    }
}
