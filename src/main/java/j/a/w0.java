package j.a;

import com.dorrano.hisnulmuslim.core.entity.FontFace;
import com.dorrano.hisnulmuslim.core.entity.Theme;
import com.dorrano.hisnulmuslim.modules.prayer.entity.City;
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan;
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;

/**
 * Field accessors of Setting, as the store's generated code names them.
 */
public interface w0 {
    void A(boolean value);
    int A0();
    City B0();
    void D(int value);
    void F(double value);
    void G(boolean value);
    boolean G0();
    void H(boolean value);
    void J0(Theme value);
    boolean L();
    void L0(PrayerMethod value);
    boolean N0();
    void O0(City value);
    double P0();
    boolean R();
    PrayerAthan T();
    void U(FontFace value);
    void W(boolean value);
    void X(boolean value);
    PrayerMethod Y();
    double Y0();
    void Z0(boolean value);
    void a(long value);
    long b();
    void c1(int value);
    void g0(boolean value);
    boolean j();
    void j0(double value);
    Theme l();
    int m0();
    boolean n0();
    void r0(PrayerAthan value);
    boolean t();
    boolean v();
    FontFace x();
    void y0(boolean value);
}
