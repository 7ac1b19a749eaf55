/* Stand-in for io.realm.exceptions.RealmException (Realm's native library can't run on the JVM). */
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message, Throwable cause) {
        super(message, cause);
    }
}
