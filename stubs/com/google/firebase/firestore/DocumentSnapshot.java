// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore).
package com.google.firebase.firestore;

import java.util.Map;

/** The fields of a document at the time it was read; no fields when the document is missing. */
public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The field's value, or null when the field or the document is missing. */
    public Object get(String field) {
        // Dots are not path separators here, unlike Firestore.
        return data == null ? null : data.get(field);
    }
}
