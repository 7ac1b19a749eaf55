package j.a;

/**
 * Field accessors of PrayerMethod, as the store's generated code names them.
 */
public interface u0 {
    void a(long value);
    long b();
    void c(String value);
    String d();
}
