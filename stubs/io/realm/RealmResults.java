/*
 * Stand-in for io.realm.RealmResults (Realm's native library can't run on the JVM): a snapshot of
 * the matching managed objects, which stay live. Not Realm's code; written from the app's calls.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final List<E> objects;

    RealmResults(RealmQuery<E> query, List<E> objects) {
        this.query = query;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        List<E> sorted = new ArrayList<>(objects);
        sorted.sort(query.comparator(fieldNames, sortOrders));
        return new RealmResults<>(query, sorted);
    }

    public E first() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(0);
    }

    public E last() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(objects.size() - 1);
    }

    /**
     * Unlike Realm, whose results update live and are empty after this call, this stub's list
     * still holds the deleted objects, so size() and get() are unchanged afterwards.
     */
    public boolean deleteAllFromRealm() {
        for (E object : objects) {
            if (object instanceof DynamicRealmObject) {
                ((DynamicRealmObject) object).deleteFromRealm();
            } else {
                query.store().remove(object);
            }
        }
        return !objects.isEmpty();
    }
}
