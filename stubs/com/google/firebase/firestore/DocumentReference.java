// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/** A document path in the local document store; every operation applies at once. */
public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Replaces the whole document with these fields. */
    public Task<Void> set(Map<String, Object> data) {
        firestore.documents.put(path, new HashMap<>(data));
        return new Task<>(null, null);
    }

    /** Sets one field of an existing document; fails when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        Map<String, Object> data = firestore.documents.get(path);
        if (data == null) {
            return new Task<>(null, new Exception("NOT_FOUND: No document to update: " + path));
        }
        // A dotted field name is stored as one key here; Firestore treats dots as a nested path.
        data.put(field, value);
        return new Task<>(null, null);
    }

    public Task<Void> delete() {
        firestore.documents.remove(path);
        return new Task<>(null, null);
    }

    /** A snapshot of the document as it is now; missing when nobody wrote it. */
    public Task<DocumentSnapshot> get() {
        Map<String, Object> data = firestore.documents.get(path);
        return new Task<>(new DocumentSnapshot(data == null ? null : new HashMap<>(data)), null);
    }
}
