/*
 * Stand-in for io.realm.DynamicRealmObject (Realm's native library can't run on the JVM): one row
 * of a DynamicRealm, read and written by field name. Not Realm's code; written from the app's calls.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicRealmObject extends RealmObject {
    private final DynamicRealm realm;
    private final String className;
    private final Object id;

    DynamicRealmObject(DynamicRealm realm, String className, Object id) {
        this.realm = realm;
        this.className = className;
        this.id = id;
    }

    private Map<String, Object> row() {
        Map<String, Object> row = realm.table(className).get(id);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row;
    }

    private String type(String fieldName) {
        String type = realm.data().schema.get(className).get(fieldName);
        if (type == null) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return type;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        String type = type(fieldName);
        Object value = row().get(fieldName);
        if (value != null && type.startsWith("object:")) {
            return (E) new DynamicRealmObject(realm, type.substring(7), RealmStore.key(value));
        }
        // A list field comes back as a new ArrayList of row handles, so adding to or removing from
        // it changes nothing stored, unlike Realm, whose getter returns a managed RealmList that
        // writes through.
        if (type.startsWith("list:")) {
            List<DynamicRealmObject> list = new ArrayList<>();
            for (Object element : value == null ? new ArrayList<>() : (List<Object>) value) {
                list.add(new DynamicRealmObject(realm, type.substring(5), RealmStore.key(element)));
            }
            return (E) list;
        }
        return (E) value;
    }

    public long getLong(String fieldName) {
        type(fieldName);
        return ((Number) row().get(fieldName)).longValue();
    }

    public String getString(String fieldName) {
        type(fieldName);
        return (String) row().get(fieldName);
    }

    public boolean getBoolean(String fieldName) {
        type(fieldName);
        return (Boolean) row().get(fieldName);
    }

    public void set(String fieldName, Object value) {
        realm.checkInTransaction();
        String type = type(fieldName);
        if (value instanceof DynamicRealmObject) {
            value = ((DynamicRealmObject) value).id;
        } else if (value == null && RealmObjectSchema.defaultValue(type, true) != null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + fieldName + "' to null.");
        }
        row().put(fieldName, value);
    }

    public void deleteFromRealm() {
        realm.checkInTransaction();
        realm.table(className).remove(id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DynamicRealmObject && ((DynamicRealmObject) other).className.equals(className)
                && ((DynamicRealmObject) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return className.hashCode() * 31 + id.hashCode();
    }
}
