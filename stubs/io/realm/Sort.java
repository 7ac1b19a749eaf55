/* Stand-in for io.realm.Sort (Realm's native library can't run on the JVM). */
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
