/*
 * Stand-in for io.realm.RealmQuery (Realm's native library can't run on the JVM): predicates and
 * sorts evaluated in memory over the store's objects, following link, list and linking-objects
 * paths. Not Realm's code; written from the app's calls.
 */
package io.realm;

import io.realm.annotations.LinkingObjects;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final RealmStore store;
    private final List<E> candidates;
    private final List<Predicate<Object>> predicates = new ArrayList<>();
    private Comparator<Object> order;

    @SuppressWarnings("unchecked")
    RealmQuery(RealmStore store, Class<?> clazz) {
        this.store = store;
        // The class's objects are copied into candidates when the query is built, so objects
        // stored between where and findAll are not seen, whereas Realm evaluates the query against
        // the table when findAll runs.
        this.candidates = new ArrayList<>((Collection<E>) store.table(clazz).values());
    }

    RealmQuery(RealmStore store, List<E> candidates) {
        this.store = store;
        this.candidates = candidates;
    }

    /** Every value that a dotted path reaches from an object, through links and lists. */
    List<Object> values(Object object, String path) {
        List<Object> current = Collections.singletonList(object);
        for (String segment : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object item : current) {
                if (item == null) {
                    continue;
                }
                Object value;
                if (item instanceof DynamicRealmObject) {
                    value = ((DynamicRealmObject) item).get(segment);
                } else {
                    Field field = RealmStore.field(item.getClass(), segment);
                    LinkingObjects inverse = field.getAnnotation(LinkingObjects.class);
                    value = inverse != null ? linking(item, RealmStore.elementType(field), inverse.value())
                            : RealmStore.get(item, field);
                }
                if (value instanceof List) {
                    next.addAll((List<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    /** The objects of a class whose link or list field points at the target. */
    List<Object> linking(Object target, Class<?> source, String property) {
        List<Object> result = new ArrayList<>();
        Field field = RealmStore.field(source, property);
        for (Object object : store.table(source).values()) {
            Object value = RealmStore.get(object, field);
            if (value == target || (value instanceof List && ((List<?>) value).contains(target))) {
                result.add(object);
            }
        }
        return result;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    private RealmQuery<E> equal(String field, Object value) {
        predicates.add(object -> {
            for (Object found : values(object, field)) {
                if (same(found, value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        predicates.add(object -> {
            for (Object found : values(object, fieldName)) {
                if (found instanceof String && (casing == Case.SENSITIVE ? ((String) found).contains(value)
                        : ((String) found).toLowerCase().contains(value.toLowerCase()))) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        order = comparator(fieldNames, sortOrders);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Comparator<Object> comparator(String[] fieldNames, Sort[] sortOrders) {
        Comparator<Object> result = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String field = fieldNames[i];
            Comparator<Object> key = (a, b) -> {
                Object x = values(a, field).get(0);
                Object y = values(b, field).get(0);
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : -1) : 1;
                }
                if (x instanceof Number && y instanceof Number) {
                    return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
                }
                return ((Comparable) x).compareTo(y);
            };
            result = result.thenComparing(sortOrders[i] == Sort.DESCENDING ? key.reversed() : key);
        }
        return result;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E candidate : candidates) {
            boolean matches = true;
            for (Predicate<Object> predicate : predicates) {
                matches = matches && predicate.test(candidate);
            }
            if (matches) {
                found.add(candidate);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return new RealmResults<>(this, found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return findAll().size();
    }

    RealmStore store() {
        return store;
    }
}
