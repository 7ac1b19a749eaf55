package app.data;

import j.a.d0;
import j.a.w;

/**
 * Transaction that writes one object to the shared Realm.
 */
public final class ObjectSaveTransaction implements w.a_2 {
    public final d0 managedObject;

    public ObjectSaveTransaction(d0 managedObject) {
        this.managedObject = managedObject;
    }

    @Override
    public final void a(w realm) {
        AppDatabase.getRealm().o(this.managedObject);
    }
}
