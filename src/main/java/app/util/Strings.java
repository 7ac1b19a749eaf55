package app.util;

/**
 * String building as the data binding mapper calls it.
 */
public final class Strings {
    public static String concat(String str, Object obj) {
        // This delegates to AppUtils.concatObject and passes both arguments unchanged.
        return AppUtils.concatObject(str, obj);
    }
}
