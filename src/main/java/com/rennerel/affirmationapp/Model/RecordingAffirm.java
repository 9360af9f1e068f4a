/*
 * Plain, non-persisted pair of a quote string and an id string. Unlike the quote classes above, it
 * does not extend RealmObject and has no liked flag.
 */
package com.rennerel.affirmationapp.Model;

public class RecordingAffirm {
    private String RecQuote;
    private String id;

    public RecordingAffirm() {
    }

    public RecordingAffirm(String recQuote, String id) {
        RecQuote = recQuote;
        this.id = id;
    }

    public String getRecQuote() {
        return RecQuote;
    }

    public void setRecQuote(String recQuote) {
        RecQuote = recQuote;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
