package app.ixrotix.sectionlist;

import app.data.AppDatabase;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * The transaction body saves results in the shared realm rather than using the realm parameter.
 */
public final class InsertOrUpdateTransaction implements Realm.Transaction {
  @Override
  public final void execute(Realm realm) {
    // The realm argument is ignored; insertOrUpdate goes through AppDatabase.getRealm(), replacing
    // any stored object with the same key.
    AppDatabase.getRealm().insertOrUpdate(results);
  }

    public InsertOrUpdateTransaction(RealmModel results) {
        this.results = results;
    }

  public final RealmModel results;
}
