// Stand-in for io.realm.RealmResults (Realm Java SDK).
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored objects a query found, as a list taken when the query ran. The elements are the
 * stored objects themselves, so changing one changes the store.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    /**
     * Unlike Realm's live results, this list can be modified and never updates.
     */
    RealmResults(List<E> objects) {
        super(objects);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }

    /** Removes every listed object from the store and empties this list; true if there was any. */
    public boolean deleteAllFromRealm() {
        for (E object : this) {
            Realm.remove(object);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
