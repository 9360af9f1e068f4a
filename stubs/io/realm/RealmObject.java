// Stand-in for io.realm.RealmObject (Realm Java SDK).
package io.realm;

/** Base class of the app's stored models (plain classes with a no-argument constructor). */
public abstract class RealmObject {

    /** Removes this stored object from the in-memory store. */
    public final void deleteFromRealm() {
        // An unmanaged or already deleted object is silently ignored, whereas Realm throws
        // IllegalStateException.
        Realm.remove(this);
    }
}
