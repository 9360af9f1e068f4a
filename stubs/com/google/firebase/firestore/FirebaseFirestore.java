// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore): the cloud
// database is a server that cannot be reached here, so documents are kept in the app's process.
package com.google.firebase.firestore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A local document store: what is written is kept by document path ("UserData/{uid}/LikeID/{id}")
 * and reads are answered from it; a document nobody wrote reads as missing. Content the app only
 * reads (ContentUrls/...) is written by whoever needs it, through the same API.
 *
 * The store is static and lasts for the process; nothing resets it. A test that writes a document
 * other tests must not see removes it afterwards with DocumentReference.delete().
 */
public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
