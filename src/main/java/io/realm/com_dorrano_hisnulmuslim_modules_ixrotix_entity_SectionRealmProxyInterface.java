/*
 * Declares one setter and one getter for each of Section's five stored fields: id, weight, name,
 * icon and categories.
 */
package io.realm;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;

/**
 * Field accessors of Section, as the store's generated code names them.
 */
public interface com_dorrano_hisnulmuslim_modules_ixrotix_entity_SectionRealmProxyInterface {
    void realmSet$id(long value);
    long realmGet$id();
    void realmSet$weight(int value);
    int realmGet$weight();
    void realmSet$name(String value);
    String realmGet$name();
    void realmSet$icon(String value);
    String realmGet$icon();
    /**
     * The categories accessors pass a whole RealmList of Category, so setting one replaces the
     * list.
     */
    void realmSet$categories(RealmList<Category> value);
    RealmList<Category> realmGet$categories();
}
