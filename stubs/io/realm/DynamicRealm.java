/*
 * Stand-in for io.realm.DynamicRealm (Realm's native library can't run on the JVM): string-named
 * classes and fields over a snapshot of the store, written back on commit. Migrations run on it.
 * Not Realm's code; written from the app's calls.
 */
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DynamicRealm {
    final RealmStore store;
    RealmStore.Snapshot data;
    private boolean inTransaction;

    public interface Transaction {
        void execute(DynamicRealm realm);
    }

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(Realm.store(configuration));
    }

    RealmStore.Snapshot data() {
        if (data == null) {
            data = store.dump();
        }
        return data;
    }

    void begin() {
        data = store.dump();
        inTransaction = true;
    }

    void commit() {
        inTransaction = false;
        store.restore(data);
        store.save();
        data = null;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public RealmConfiguration getConfiguration() {
        return store.configuration;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            if (inTransaction) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            begin();
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                inTransaction = false;
                data = null;
                throw e;
            }
            commit();
        }
    }

    LinkedHashMap<Object, Map<String, Object>> table(String className) {
        LinkedHashMap<Object, Map<String, Object>> table = data().rows.get(className);
        if (table == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
        }
        return table;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        List<DynamicRealmObject> objects = new ArrayList<>();
        // The ids are read when where is called, so rows created before findAll are missed here,
        // whereas a Realm query reads the table when it runs.
        for (Object id : table(className).keySet()) {
            objects.add(new DynamicRealmObject(this, className, id));
        }
        return new RealmQuery<>(store, objects);
    }

    public void delete(String className) {
        checkInTransaction();
        table(className).clear();
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkInTransaction();
        Object id = RealmStore.key(primaryKeyValue);
        if (table(className).containsKey(id)) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : data().schema.get(className).entrySet()) {
            row.put(field.getKey(), RealmObjectSchema.defaultValue(field.getValue(), false));
        }
        row.put("id", primaryKeyValue);
        table(className).put(id, row);
        return new DynamicRealmObject(this, className, id);
    }

    /**
     * close does nothing here; in Realm it releases the instance, which can't be used afterwards.
     */
    public void close() {
    }
}
