// Stand-in for com.unsplash.pickerandroid.photopicker.data.UnsplashUrls (Unsplash photo picker).
package com.unsplash.pickerandroid.photopicker.data;

/** The addresses of one photo; only the regular size is known here. */
public class UnsplashUrls {

    private final String regular;

    public UnsplashUrls(String regular) {
        this.regular = regular;
    }

    public String getRegular() {
        return regular;
    }
}
