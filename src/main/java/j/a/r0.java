package j.a;

import com.dorrano.hisnulmuslim.modules.prayer.entity.Country;

/**
 * Field accessors of City, as the store's generated code names them.
 */
public interface r0 {
    void D0(double value);
    Country N();
    void a(long value);
    void a1(double value);
    long b();
    void c(String value);
    String d();
    double i0();
    void k(Country value);
    double v0();
}
