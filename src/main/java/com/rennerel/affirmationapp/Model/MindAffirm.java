/*
 * Holds one quote as a Realm-persisted record next to its id, a liked flag and the firebase_id and
 * className strings, exposed through plain accessors. The five-argument constructor sets every
 * field, and the empty one leaves the strings null and the flag false.
 */
package com.rennerel.affirmationapp.Model;

import io.realm.RealmObject;

public class MindAffirm extends RealmObject {

    private String mindquote;
    /**
     * No primary key annotation is present, so Realm will store two records with the same id
     * without complaint.
     */
    private String id;
    public boolean isliked = false;
    private String firebase_id;
    private String className;


    public MindAffirm() {
    }//For realm database

    public MindAffirm(String mindquote, String id,boolean isliked,String firebase_id,String className) {
        this.mindquote = mindquote;
        this.id = id;
        this.isliked = isliked;
        this.firebase_id=firebase_id;
        this.className=className;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMindquote() {
        return mindquote;
    }

    public void setMindquote(String mindquote) {
        this.mindquote = mindquote;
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
}
