package j.a;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;

/**
 * Field accessors of Country, as the store's generated code names them.
 */
public interface s0 {
    void E0(PrayerMethod value);
    void I(String value);
    String V0();
    void a(long value);
    long b();
    void c(String value);
    String d();
    PrayerMethod t0();
}
