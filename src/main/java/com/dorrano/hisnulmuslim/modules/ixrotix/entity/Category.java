/*
 * Stores one category of supplications in Realm, with its favourite flag, an optional reminder and
 * the list of its supplications. Its sections are found by a query on the sections' category
 * lists.
 */
package com.dorrano.hisnulmuslim.modules.ixrotix.entity;

import app.data.AppDatabase;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

/**
 * A category of supplications, listed by weight with favourites first. nameSearch is the name as
 * the search matches it.
 */
public class Category extends RealmObject {
    public long id;
    public int weight;
    public String name;
    public String nameSearch;
    public boolean favorite;
    public CategoryNotification notification;
    /**
     * This is set in the constructor, so a new category never has a null list.
     */
    public RealmList<Ixrotix> supplications;
    /** The sections whose categories hold this one. */
    @LinkingObjects("categories")
    public final RealmResults<Section> sections = null;

    /**
     * The empty strings keep name and nameSearch non-null until data is loaded.
     */
    public Category() {
        name = "";
        nameSearch = "";
        supplications = new RealmList<>();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean value) {
        favorite = value;
    }

    public CategoryNotification getNotification() {
        return notification;
    }

    public void setNotification(CategoryNotification value) {
        notification = value;
    }

    public RealmList<Ixrotix> getSupplications() {
        return supplications;
    }

    public RealmResults<Section> getSections() {
        // The query matches sections by this id rather than reading the sections backlink, so it
        // also works on a detached copy. It returns the live query result.
        return AppDatabase.getRealm().where(Section.class).equalTo("categories.id", id).findAll();
    }
}
