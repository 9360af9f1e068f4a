/*
 * Holds one relationship quote as a Realm-persisted record with its id, a liked flag and the
 * firebase_id and className strings, all reached through plain getters and setters.
 */
package com.rennerel.affirmationapp.Model;

import io.realm.RealmObject;

public class RelationshipAffirm extends RealmObject {
    private String relationshipQuote;

    private String id;
    /**
     * Defaults to false by Java's rules, since no initializer is given.
     */
    public boolean isliked ;

    private String firebase_id;
    private String className;

    /**
     * Realm builds instances through this public no-argument constructor, so it has to stay.
     */
    public RelationshipAffirm(){}


    /**
     * Assigns each argument as passed, with no null or duplicate-id checks. Once Realm manages the
     * object, changes through setters need a write transaction.
     */
    public  RelationshipAffirm(String relationshipQuote, String id, boolean isliked,String firebase_id,String className){
        this.relationshipQuote=relationshipQuote;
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

    public String getRelationshipQuote() {
        return relationshipQuote;
    }

    public void setRelationshipQuote(String relationshipQuote) {
        this.relationshipQuote = relationshipQuote;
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
