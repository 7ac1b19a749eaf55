/*
 * Realm transaction that writes one object through AppDatabase's shared Realm, inserting it or
 * updating the stored object with the same primary key.
 */
package app.data;

import io.realm.Realm;
import io.realm.RealmModel;

public final class ObjectSaveTransaction implements Realm.Transaction {
    public final RealmModel managedObject;

    public ObjectSaveTransaction(RealmModel managedObject) {
        this.managedObject = managedObject;
    }

    @Override
    public final void execute(Realm realm) {
        AppDatabase.getRealm().insertOrUpdate(this.managedObject);
    }
}
