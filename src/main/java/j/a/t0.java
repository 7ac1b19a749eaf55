package j.a;

/**
 * Field accessors of PrayerAthan, as the store's generated code names them.
 */
public interface t0 {
    void B(int value);
    int P();
    int R0();
    void a(long value);
    long b();
    void x0(int value);
}
