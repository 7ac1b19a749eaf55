package app.data;

import io.realm.Realm;

import java.io.InputStream;

/**
 * Transaction that creates or updates the objects of one model class from a JSON array.
 */
public final class JsonImportTransaction implements Realm.Transaction {
    public final Class modelClass;
    public final InputStream json;

    public JsonImportTransaction(Class modelClass, InputStream json) {
        this.modelClass = modelClass;
        this.json = json;
    }

    @Override
    public final void execute(Realm realm) {
        Realm database = AppDatabase.getRealm();
        Class modelClass = this.modelClass;
        InputStream json = this.json;
        // When either argument is null, nothing is changed. The import updates by primary key,
        // so a duplicate key within the array keeps the later entry; bad JSON throws a
        // RealmException and the transaction rolls back.
        if (modelClass != null && json != null) {
            database.createOrUpdateAllFromJson(modelClass, json);
        }
    }
}
