package app.ixrotix.sectionlist;

import app.data.DatabaseUtils;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * The transaction body hands results to the shared realm's o method rather than using the realm
 * parameter.
 */
public final class ObjectDeleteCallback implements Realm.Transaction {
  @Override
  public final void execute(Realm realm) {
    DatabaseUtils.getRealm().o(results);
  }

    public ObjectDeleteCallback(RealmModel results) {
        this.results = results;
    }

  public final RealmModel results;
}
