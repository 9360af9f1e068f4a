package com.rennerel.affirmationapp.Model;

import io.realm.RealmObject;

/**
 * Realm model for one affirmation of any category, as the home list shows it. Every category row
 * and every own affirmation has a copy here under the same id; the random list, the widget,
 * reminders and stories read this table.
 */
public class GlobalAffirm extends RealmObject {
    private String quote;
    private String id;
    /**
     * Public and false by default, so a copy built with the empty constructor starts unliked.
     */
    public boolean isliked = false;
    private String firebase_id;
    private String className;
    private String uid;

    /**
     * Realm needs this public no-argument constructor to build managed instances.
     */
    public GlobalAffirm() {
    }

    /**
     * id must equal the id of the source category row or own affirmation. Lookups and deletes of
     * the copy match on that id.
     */
    public GlobalAffirm(String quote, String id, boolean isliked, String firebase_id, String className, String uid) {
        this.quote = quote;
        this.id = id;
        this.isliked = isliked;
        this.firebase_id = firebase_id;
        this.className = className;
        this.uid = uid;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIsliked() {
        return isliked;
    }

    public void setIsliked(boolean isliked) {
        this.isliked = isliked;
    }

    public String getFirebase_id() {
        return firebase_id;
    }

    public void setFirebase_id(String firebase_id) {
        this.firebase_id = firebase_id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
