/*
 * Stand-in for io.realm.Realm (Realm's native library can't run on the JVM): the members the app
 * calls, over RealmStore. Not Realm's code; written from the app's calls.
 */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Scanner;

public class Realm {
    private static RealmConfiguration defaultConfiguration;
    private final RealmConfiguration configuration;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        // init leaves no default configuration here, so getDefaultInstance throws until
        // setDefaultConfiguration is called, whereas Realm's init sets a default configuration
        // itself.
        RealmStore.reset(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        defaultConfiguration = null;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            if (RealmStore.context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        store(configuration);
        return new Realm(configuration);
    }

    /** A handle kept across Realm.init finds the store of the current default configuration of its name. */
    static RealmStore store(RealmConfiguration configuration) {
        RealmConfiguration current = getDefaultConfiguration();
        if (current != null && current.getRealmFileName().equals(configuration.getRealmFileName())) {
            configuration = current;
        }
        return RealmStore.get(configuration);
    }

    RealmStore store() {
        return store(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return store().configuration;
    }

    public boolean isInTransaction() {
        return store().inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        RealmStore store = store();
        synchronized (store) {
            if (store.inTransaction) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            RealmStore.Snapshot before = store.dump();
            store.inTransaction = true;
            try {
                transaction.execute(this);
                store.inTransaction = false;
                store.save();
            } catch (RuntimeException | Error e) {
                store.inTransaction = false;
                store.restore(before);
                throw e;
            }
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store(), clazz);
    }

    public void insertOrUpdate(RealmModel object) {
        store().upsert(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        return (E) store().copy(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add((E) store().copy(object, done));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        try {
            return (E) store().upsertJson(clazz, json);
        } catch (JSONException e) {
            throw new RealmException("Could not map Json", e);
        }
    }

    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, InputStream json) throws IOException {
        // The JSON is upserted here, so an object whose primary key is already stored overwrites
        // that row, whereas Realm's createAllFromJson throws on a duplicate primary key.
        createOrUpdateAllFromJson(clazz, json);
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, InputStream json) {
        try (Scanner scanner = new Scanner(json, "UTF-8").useDelimiter("\\A")) {
            JSONArray array = new JSONArray(scanner.next());
            for (int i = 0; i < array.length(); i++) {
                store().upsertJson(clazz, array.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw new RealmException("Failed to read JSON", e);
        }
    }
}
