package com.dorrano.hisnulmuslim.core.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.RealmField;
import j.a.o0;

/**
 * Stored font settings. Each accessor reads or writes one public field. The no-argument
 * constructor starts with id 0, empty name and zero size, weight and line height.
 */
public class FontFace extends RealmObject implements o0 {

    public long id;
    @RealmField("name")
    public String fontName;
    @RealmField("weight")
    public int fontSize;
    @RealmField("sizeScale")
    public int fontWeight;
    @RealmField("lineSpacing")
    public int lineHeight;

    public FontFace() {
        // Computed once so the n hooks around the setter calls run only when this object is an n.
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the setters rather than the fields, so an n sees every initial
        // value.
        a(0L);
        e(0);
        c("");
        k0(0);
        O(0);
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int K() {
        return this.fontWeight;
    }

    @Override
    public void O(int value) {
        this.lineHeight = value;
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
    public void c(String value) {
        this.fontName = value;
    }

    @Override
    public String d() {
        return this.fontName;
    }

    @Override
    public void e(int value) {
        this.fontSize = value;
    }

    @Override
    public int f() {
        return this.fontSize;
    }

    @Override
    public void k0(int value) {
        this.fontWeight = value;
    }

    @Override
    public int r() {
        return this.lineHeight;
    }

    public long getId() {
        return id;
    }

    public String getFontName() {
        return fontName;
    }

    public String getFileName() {
        return fontName;
    }

    public int getSizeScale() {
        return fontWeight;
    }

    public int getLineSpacing() {
        return lineHeight;
    }
}
