package com.dorrano.hisnulmuslim.core.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.RealmField;
import j.a.q0;

/**
 * Theme entry holding an index plus light and dark code strings, stored as codeLight and codeDark.
 */
public class Theme extends RealmObject implements q0 {
    public long id;
    @RealmField("weight")
    public int themeIndex;
    public String codeLight;
    public String codeDark;
    /** The style suffix: the theme is the style AppTheme.<code>. */
    public String code;

    public Theme() {
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Setters, not field writes, so an n object records the defaults. The index and both codes
        // start at 0 and empty.
        a(0L);
        e(0);
        s0("");
        V("");
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        code = "";
    }

    @Override
    public String S() {
        return this.codeDark;
    }

    @Override
    public void V(String value) {
        this.codeDark = value;
    }

    @Override
    public void a(long value) {
        this.id = value;
    }

    @Override
    public long b() {
        return this.id;
    }

    @Override
    public void e(int value) {
        this.themeIndex = value;
    }

    @Override
    public int f() {
        return this.themeIndex;
    }

    @Override
    public String f0() {
        return this.codeLight;
    }

    @Override
    public void s0(String value) {
        this.codeLight = value;
    }

    public long getId() {
        return id;
    }

    public String getLightColor() {
        return codeLight;
    }

    public String getDarkColor() {
        return codeDark;
    }

    public String getName() {
        return code;
    }
}
