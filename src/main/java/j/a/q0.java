package j.a;

/**
 * Field accessors of Theme, as the store's generated code names them.
 */
public interface q0 {
    String S();
    void V(String value);
    void a(long value);
    long b();
    void e(int value);
    int f();
    String f0();
    void s0(String value);
}
