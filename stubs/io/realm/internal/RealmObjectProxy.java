/*
 * Stand-in for io.realm.internal.RealmObjectProxy (Realm's native library can't run on the JVM):
 * the store keeps plain objects, so no object is a proxy.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
