// Stand-in for com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto (Unsplash photo picker).
package com.unsplash.pickerandroid.photopicker.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A picked photo, passed back in the picker's result intent. */
public class UnsplashPhoto implements Parcelable {

    public static final Creator<UnsplashPhoto> CREATOR = new Creator<UnsplashPhoto>() {
        @Override
        public UnsplashPhoto createFromParcel(Parcel source) {
            return new UnsplashPhoto(new UnsplashUrls(source.readString()));
        }

        @Override
        public UnsplashPhoto[] newArray(int size) {
            return new UnsplashPhoto[size];
        }
    };

    /**
     * Only field kept; the library's photo also carries an id, dimensions and user, among others.
     */
    private final UnsplashUrls urls;

    public UnsplashPhoto(UnsplashUrls urls) {
        this.urls = urls;
    }

    public UnsplashUrls getUrls() {
        return urls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(urls.getRegular());
    }
}
