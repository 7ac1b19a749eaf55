/* Stand-in for io.realm.exceptions.RealmMigrationNeededException (Realm's native library can't run on the JVM). */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String path, String message) {
        // Here the path is appended to the message; Realm keeps it apart.
        super(message + ": " + path);
    }
}
