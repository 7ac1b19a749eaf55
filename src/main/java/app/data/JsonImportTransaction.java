package app.data;

import io.realm.exceptions.RealmException;

import j.a.w;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Transaction that replaces every object of one model class with the contents of a JSON array.
 */
public final class JsonImportTransaction implements w.a_2 {
    public final Class modelClass;
    public final InputStream json;

    public JsonImportTransaction(Class modelClass, InputStream json) {
        this.modelClass = modelClass;
        this.json = json;
    }

    @Override
    public final void a(w realm) {
        w database = AppDatabase.getRealm();
        Class modelClass = this.modelClass;
        InputStream json = this.json;
        // When either argument is null, nothing is changed.
        if (modelClass != null && json != null) {
            database.a();
            // Deletes all existing rows first, so the import replaces rather than merges.
            database.h(modelClass);

            Scanner scanner = null;
            try {
                // The \A delimiter reads the whole stream as one token; an empty stream makes
                // next() throw.
                scanner = (new Scanner(json, "UTF-8")).useDelimiter("\\A");
                JSONArray array = new JSONArray(scanner.next());
                int index = 0;

                for (int length = array.length(); index < length; ++index) {
                    // The true flag updates by primary key, so a duplicate key within the array
                    // keeps the later entry.
                    database.f.j_3.d(modelClass, database, array.getJSONObject(index), true);
                }
            } catch (JSONException e) {
                // Wrapped so the transaction fails and rolls back the delete.
                throw new RealmException("Failed to read JSON", (Throwable) e);
            } finally {
                if (scanner != null) {
                    scanner.close();
                }
            }
        }

    }
}
