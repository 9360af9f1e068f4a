/*
 * Stores an affirmation the user wrote in Realm. It travels between screens inside an Intent by
 * writing its fields to a Parcel and reading them back in the same order.
 */
package com.rennerel.affirmationapp.Model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * Realm model for an affirmation the user wrote. Parcelable, so the edit screen can be handed one
 * as the "class" extra.
 */
public class CustomAffirmation extends RealmObject implements Parcelable {
    private String id;
    private String quotesText;
    public boolean isliked = false;
    private String uid;
    private long dateAdd;
    private String class_name;
    /**
     * Has no setter here; the Parcel constructor is the only code shown that assigns it.
     */
    private String firebase_id;

    public CustomAffirmation() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later field. An object made here is a standalone copy outside Realm,
     * so edits to it must be written back.
     */
    protected CustomAffirmation(Parcel in) {
        id = in.readString();
        quotesText = in.readString();
        // isliked travels as one byte, 1 for true and 0 for false.
        isliked = in.readByte() != 0;
        uid = in.readString();
        dateAdd = in.readLong();
        class_name = in.readString();
        firebase_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(quotesText);
        dest.writeByte((byte) (isliked ? 1 : 0));
        dest.writeString(uid);
        dest.writeLong(dateAdd);
        dest.writeString(class_name);
        dest.writeString(firebase_id);
    }

    @Override
    public int describeContents() {
        // 0, since the Parcel carries no file descriptors.
        return 0;
    }

    /**
     * Static, so Realm keeps it out of the schema. Android uses it to rebuild single objects and
     * arrays from a Parcel.
     */
    public static final Creator<CustomAffirmation> CREATOR = new Creator<CustomAffirmation>() {
        @Override
        public CustomAffirmation createFromParcel(Parcel in) {
            return new CustomAffirmation(in);
        }

        @Override
        public CustomAffirmation[] newArray(int size) {
            return new CustomAffirmation[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuotesText() {
        return quotesText;
    }

    public void setQuotesText(String quotesText) {
        this.quotesText = quotesText;
    }

    public boolean isIsliked() {
        return isliked;
    }

    public void setIsliked(boolean isliked) {
        this.isliked = isliked;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDateAdd(long dateAdd) {
        this.dateAdd = dateAdd;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getFirebase_id() {
        return firebase_id;
    }
}
