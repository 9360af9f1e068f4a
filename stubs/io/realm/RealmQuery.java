// Stand-in for io.realm.RealmQuery (Realm Java SDK).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** A filter over a fixed list of stored objects. */
public class RealmQuery<E extends RealmObject> {

    private final List<E> candidates;

    RealmQuery(List<E> candidates) {
        this.candidates = candidates;
    }

    /** Keeps the objects whose model field of that name (declared in the model class or a superclass) equals value. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<E> matches = new ArrayList<>();
        for (E object : candidates) {
            // A field that is not a String just never matches here, whereas Realm rejects equalTo
            // on a field of another type.
            if (Objects.equals(fieldValue(object, fieldName), value)) {
                matches.add(object);
            }
        }
        return new RealmQuery<>(matches);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(candidates);
    }

    /** The first match, or null when nothing matches. */
    public E findFirst() {
        return candidates.isEmpty() ? null : candidates.get(0);
    }

    private static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // declared further up, if anywhere
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: " + fieldName);
    }
}
