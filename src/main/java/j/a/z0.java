package j.a;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;

import io.realm.RealmList;

/**
 * Field accessors of Section, as the store's generated code names them.
 */
public interface z0 {
    void a(long value);
    long b();
    void e(int value);
    int f();
    void c(String value);
    String d();
    void X0(String value);
    String J();
    void H0(RealmList<Category> value);
    RealmList<Category> c0();
}
