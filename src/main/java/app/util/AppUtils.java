/*
 * Stateless static helpers, each working only on its arguments. They build and run Realm queries,
 * read integer-keyed map entries, read a binder from a Parcel, apply a linear formula, and join
 * strings through StringBuilder.
 */
package app.util;

import android.os.Parcel;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {
    /**
     * The query is built on targetRealm.
     */
    public static RealmQuery createRealmQuery(Realm realm, Realm targetRealm, Class clazz, String str) {
        // realm and str are not used; the query is filtered by clazz alone.
        return targetRealm.where(clazz);
    }

    public static void logFragment(StringBuilder sb, Fragment fragment, String str) {
        sb.append(fragment);
        Log.d(str, sb.toString());
    }

    /**
     * The int key is boxed to Integer so it matches Integer-keyed maps. The result is null when
     * the key is absent, and nothing here checks for it.
     */
    public static Object getNonNull(int i, HashMap hashMap) {
        Object obj = hashMap.get(Integer.valueOf(i));
        return obj;
    }

    /**
     * String.valueOf turns a null str into "null", so lengthPlus(null, 1) gives 5.
     */
    public static int lengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    /**
     * The equality condition is added to the caller's own query, so that query stays changed.
     * findFirst returns the first match, or null when nothing matches.
     */
    public static Object findFirstByLong(long value, RealmQuery realmQuery, String str) {
        realmQuery.equalTo(str, value);
        return realmQuery.findFirst();
    }

    /**
     * i only sets the builder's initial capacity and is never appended, here and in the concat
     * helpers that take a leading int.
     */
    public static StringBuilder builderWithFour(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWithInt(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    /**
     * Computes (f2 - f3) * f4 + f5; for example (5, 1, 0.5, 2) gives 4 * 0.5 + 2 = 4.
     */
    public static float lerp(float f2, float f3, float f4, float f5) {
        return ((f2 - f3) * f4) + f5;
    }

    public static StringBuilder newBuilderTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static StringBuilder newBuilderThree(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * The parcel is recycled once the binder is read, so the caller must not use it afterwards.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * For example, (8, "x", 3) gives "x3".
     */
    public static String concatIntString(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    public static String concatMixed5(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    public static String concatTwo(int i, String str, String str2) {
        return new StringBuilder(i).append(str).append(str2).toString();
    }

    public static String concatThreeCapacity(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    public static String concatStringInt(String str, int i) {
        return str + i;
    }

    /**
     * The caller's builder keeps the appended position text and suffix. The returned string also
     * holds whatever the builder held before.
     */
    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    public static String concatThreeStrings(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * The builder passed in is changed in place, and the returned string includes its earlier
     * contents.
     */
    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
