/*
 * Describes one selectable theme: an id, a weight, light and dark code strings, and a style code.
 * The constructor writes id, weight and both colour codes through their realmSet$ methods between
 * proxy hooks, then sets code by a plain field write. The getters hand back the raw fields;
 * getName returns code.
 */
package com.dorrano.hisnulmuslim.core.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dorrano_hisnulmuslim_core_entity_ThemeRealmProxyInterface;

public class Theme extends RealmObject implements com_dorrano_hisnulmuslim_core_entity_ThemeRealmProxyInterface {
    public long id;
    public int weight;
    public String codeLight;
    public String codeDark;
    /** The style suffix: the theme is the style AppTheme.<code>. */
    public String code;

    public Theme() {
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Setters, not field writes, so a proxy object records the defaults. The weight and both codes
        // start at 0 and empty.
        realmSet$id(0L);
        realmSet$weight(0);
        realmSet$codeLight("");
        realmSet$codeDark("");
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This assignment comes after the second proxy hook and uses no setter. It is the only
        // default in this constructor set that way.
        code = "";
    }

    @Override
    public String realmGet$codeDark() {
        return this.codeDark;
    }

    @Override
    public void realmSet$codeDark(String value) {
        this.codeDark = value;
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
    public void realmSet$weight(int value) {
        this.weight = value;
    }

    @Override
    public int realmGet$weight() {
        return this.weight;
    }

    @Override
    public String realmGet$codeLight() {
        return this.codeLight;
    }

    @Override
    public void realmSet$codeLight(String value) {
        this.codeLight = value;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns codeLight unchanged, which is an empty string until something sets it. getDarkColor
     * does the same for codeDark.
     */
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
