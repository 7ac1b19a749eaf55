/* Stand-in for io.realm.FieldAttribute (Realm's native library can't run on the JVM). */
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
