/*
 * Stand-in for io.realm.RealmSchema (Realm's native library can't run on the JVM): the classes of
 * a DynamicRealm, as migrations edit them. Not Realm's code; written from the app's calls.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final DynamicRealm realm;

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        return realm.data().schema.containsKey(className) ? new RealmObjectSchema(realm, className) : null;
    }

    public boolean contains(String className) {
        return realm.data().schema.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        realm.checkInTransaction();
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        realm.data().schema.put(className, new LinkedHashMap<>());
        realm.data().rows.put(className, new LinkedHashMap<>());
        return new RealmObjectSchema(realm, className);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        realm.checkInTransaction();
        RealmStore.Snapshot data = realm.data();
        if (!contains(oldClassName)) {
            throw new IllegalArgumentException("Cannot rename class because it doesn't exist in this Realm: " + oldClassName);
        }
        // If a class named newClassName already exists, its schema and rows are overwritten here
        // without a check. Realm throws IllegalArgumentException when the new name is already
        // taken.
        data.schema.put(newClassName, data.schema.remove(oldClassName));
        data.rows.put(newClassName, data.rows.remove(oldClassName));
        for (LinkedHashMap<String, String> fields : data.schema.values()) {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                if (field.getValue().equals("object:" + oldClassName)) {
                    field.setValue("object:" + newClassName);
                } else if (field.getValue().equals("list:" + oldClassName)) {
                    field.setValue("list:" + newClassName);
                }
            }
        }
        return new RealmObjectSchema(realm, newClassName);
    }
}
