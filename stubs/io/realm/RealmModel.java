/* Stand-in for io.realm.RealmModel (Realm's native library can't run on the JVM). */
package io.realm;

public interface RealmModel {
}
