/*
 * Stores one section of the book in Realm. The class implements the store's accessor interface
 * itself: each realmSet$ or realmGet$ method writes or reads the plain field of the same name, and
 * the public getters read those same fields. Category.getSections finds the sections that hold a
 * category by querying the categories list.
 */
package com.dorrano.hisnulmuslim.modules.ixrotix.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dorrano_hisnulmuslim_modules_ixrotix_entity_SectionRealmProxyInterface;

/**
 * A section of the book: a named group of categories with a drawable icon, ordered by weight.
 */
public class Section extends RealmObject implements com_dorrano_hisnulmuslim_modules_ixrotix_entity_SectionRealmProxyInterface {
    public long id;
    public int weight;
    public String name;
    /** Name of the section's drawable. */
    public String icon;
    /**
     * Category.getSections queries this list through categories.id, so a category belongs to every
     * section whose list holds its id.
     */
    public RealmList<Category> categories;

    /**
     * The defaults are set through the accessors, so a new section has zero id and weight, empty
     * name and icon, and an empty list rather than nulls.
     */
    public Section() {
        realmSet$id(0L);
        realmSet$weight(0);
        realmSet$name("");
        realmSet$icon("");
        realmSet$categories(new RealmList<>());
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public RealmList<Category> getCategories() {
        return categories;
    }

    /**
     * Each accessor pair reads and writes only its field, with no checks, so a null name or list
     * passed here is stored as it is.
     */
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
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$icon(String value) {
        this.icon = value;
    }

    @Override
    public String realmGet$icon() {
        return this.icon;
    }

    /**
     * The list is replaced, not merged, so categories held by the old list are no longer held by
     * this section.
     */
    @Override
    public void realmSet$categories(RealmList<Category> value) {
        this.categories = value;
    }

    @Override
    public RealmList<Category> realmGet$categories() {
        return this.categories;
    }
}
