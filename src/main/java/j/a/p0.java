package j.a;

import java.util.Date;

/**
 * Field accessors of Review, as the store's generated code names them.
 */
public interface p0 {
    void F0(Date value);
    boolean M();
    Date S0();
    void a(long value);
    long b();
    void y(boolean value);
}
