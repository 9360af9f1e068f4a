// Stand-in for io.realm.Realm (Realm Java SDK): Realm's native library does not run on this JVM,
// so the database is a small store in the app's memory.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An in-memory database: objects copied in are kept per exact class and handed back by queries
 * as the stored objects themselves, so a setter on a query result changes the store. Nothing is
 * written to disk, so the data lasts as long as the process.
 *
 * Store lifetime: one static store is shared by every Realm instance in the process. Realm.init
 * with an application context other than the last one seen starts a fresh, empty store.
 * Robolectric gives each test a new Application, so each test starts with an empty store, while
 * every DatabaseHelper within one run shares the same objects.
 *
 * Transactions run at once on the calling thread; there is no rollback and no rule about where
 * writes may happen.
 */
public class Realm {

    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final ThreadLocal<Realm> INSTANCES = ThreadLocal.withInitial(Realm::new);
    private static Context applicationContext;

    private Realm() {
    }

    public static void init(Context context) {
        Context application = context.getApplicationContext();
        synchronized (STORE) {
            if (application != applicationContext) {
                applicationContext = application;
                STORE.clear();
            }
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** The in-memory store has no file, schema version or thread rule for a configuration to set. */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    /** The same instance for every call on one thread. */
    public static Realm getDefaultInstance() {
        // Real Realm throws here if Realm.init was never called; this stub returns an instance
        // anyway.
        return INSTANCES.get();
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    /** Stores a copy of the object and returns that stored copy; the argument stays unmanaged. */
    public <E extends RealmObject> E copyToRealm(E object) {
        E stored = copyOf(object);
        synchronized (STORE) {
            STORE.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(stored);
        }
        return stored;
    }

    /** A query over the stored objects whose class is exactly the given class. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (STORE) {
            List<RealmObject> stored = STORE.getOrDefault(clazz, Collections.emptyList());
            return new RealmQuery<>((List<E>) new ArrayList<>(stored));
        }
    }

    static void remove(RealmObject object) {
        synchronized (STORE) {
            List<RealmObject> stored = STORE.get(object.getClass());
            if (stored != null) {
                stored.removeIf(o -> o == object);
            }
        }
    }

    /** A new object of the same class with every instance field of the model copied over. */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copyOf(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        // Shallow copy: a linked model is kept by reference and left unmanaged,
                        // whereas Realm's copyToRealm also copies linked objects.
                        field.set(copy, field.get(object));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
