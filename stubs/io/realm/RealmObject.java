/* Stand-in for io.realm.RealmObject (Realm's native library can't run on the JVM). */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
