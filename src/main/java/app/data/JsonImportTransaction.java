package app.data;

import io.realm.exceptions.RealmException;

import io.realm.Realm;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;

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
        // When either argument is null, nothing is changed.
        if (modelClass != null && json != null) {

            Scanner scanner = null;
            try {
                // The \A delimiter reads the whole stream as one token; an empty stream makes
                // next() throw.
                scanner = (new Scanner(json, "UTF-8")).useDelimiter("\\A");
                JSONArray array = new JSONArray(scanner.next());
                int index = 0;

                for (int length = array.length(); index < length; ++index) {
                    // Updates by primary key, so a duplicate key within the array
                    // keeps the later entry.
                    database.createOrUpdateObjectFromJson(modelClass, array.getJSONObject(index));
                }
            } catch (JSONException e) {
                // Wrapped so the transaction fails and rolls back.
                throw new RealmException("Failed to read JSON", (Throwable) e);
            } finally {
                if (scanner != null) {
                    scanner.close();
                }
            }
        }

    }
}
