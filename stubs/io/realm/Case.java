/* Stand-in for io.realm.Case (Realm's native library can't run on the JVM). */
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
