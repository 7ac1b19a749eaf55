package j.a;

/**
 * Field accessors of Prayer, as the store's generated code names them.
 */
public interface v0 {
    void a(long value);
    long b();
    void c(String value);
    String d();
    void d0(String value);
    String i();
}
