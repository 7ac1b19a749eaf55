package j.a;

/**
 * Field accessors of FontFace, as the store's generated code names them.
 */
public interface o0 {
    int K();
    void O(int value);
    void a(long value);
    long b();
    void c(String value);
    String d();
    void e(int value);
    int f();
    void k0(int value);
    int r();
}
