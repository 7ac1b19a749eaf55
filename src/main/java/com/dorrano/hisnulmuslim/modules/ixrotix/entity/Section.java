package com.dorrano.hisnulmuslim.modules.ixrotix.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import j.a.z0;

/**
 * A section of the book: a named group of categories with a drawable icon, ordered by weight.
 */
public class Section extends RealmObject implements z0 {
    public long id;
    public int weight;
    public String name;
    /** Name of the section's drawable. */
    public String icon;
    public RealmList<Category> categories;

    public Section() {
        a(0L);
        e(0);
        c("");
        X0("");
        H0(new RealmList<>());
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
        this.weight = value;
    }

    @Override
    public int f() {
        return this.weight;
    }

    @Override
    public void c(String value) {
        this.name = value;
    }

    @Override
    public String d() {
        return this.name;
    }

    @Override
    public void X0(String value) {
        this.icon = value;
    }

    @Override
    public String J() {
        return this.icon;
    }

    @Override
    public void H0(RealmList<Category> value) {
        this.categories = value;
    }

    @Override
    public RealmList<Category> c0() {
        return this.categories;
    }
}
