package com.dorrano.hisnulmuslim.core.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dorrano_hisnulmuslim_core_entity_FontFaceRealmProxyInterface;

/**
 * Stored font settings. Each accessor reads or writes one public field. The no-argument
 * constructor starts with id 0, empty name and zero weight, size scale and line spacing.
 */
public class FontFace extends RealmObject implements com_dorrano_hisnulmuslim_core_entity_FontFaceRealmProxyInterface {

    public long id;
    public String name;
    public int weight;
    public int sizeScale;
    public int lineSpacing;

    public FontFace() {
        // Computed once so the proxy hooks around the setter calls run only when this object is a
        // proxy.
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the setters rather than the fields, so a proxy sees every initial
        // value.
        realmSet$id(0L);
        realmSet$weight(0);
        realmSet$name("");
        realmSet$sizeScale(0);
        realmSet$lineSpacing(0);
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$sizeScale() {
        return this.sizeScale;
    }

    @Override
    public void realmSet$lineSpacing(int value) {
        this.lineSpacing = value;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$weight(int value) {
        this.weight = value;
    }

    @Override
    public int realmGet$weight() {
        return this.weight;
    }

    @Override
    public void realmSet$sizeScale(int value) {
        this.sizeScale = value;
    }

    @Override
    public int realmGet$lineSpacing() {
        return this.lineSpacing;
    }

    public long getId() {
        return id;
    }

    public String getFontName() {
        return name;
    }

    public String getFileName() {
        return name;
    }

    public int getSizeScale() {
        return sizeScale;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }
}
