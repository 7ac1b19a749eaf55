/*
 * Stand-in for Realm's native storage (Realm's own library can't run on the JVM): one store per
 * configuration, holding managed objects in memory and a JSON snapshot of them, with the schema
 * version, in the app's files folder. Not Realm's code; written from the app's calls.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.RealmField;
import io.realm.exceptions.RealmMigrationNeededException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RealmStore {
    private static final Map<String, RealmStore> stores = new HashMap<>();
    static Context context;

    final RealmConfiguration configuration;
    final File file;
    long version;
    boolean inTransaction;
    /** Typed tables: managed objects by primary key, in insertion order. */
    final Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables = new LinkedHashMap<>();
    final Map<Object, Class<?>> managed = new IdentityHashMap<>();
    /** Tables not yet opened as a class: rows of field values, links held as primary keys. */
    Map<String, LinkedHashMap<Object, Map<String, Object>>> rows = new LinkedHashMap<>();
    Map<String, LinkedHashMap<String, String>> schema = new LinkedHashMap<>();

    static void reset(Context appContext) {
        synchronized (stores) {
            stores.clear();
            context = appContext;
        }
    }

    static RealmStore get(RealmConfiguration configuration) {
        synchronized (stores) {
            // Stores are looked up by file name alone, so a later configuration for the same file
            // silently gets the store built from the first one. Realm throws
            // IllegalArgumentException when one file is opened with differing configurations.
            RealmStore store = stores.get(configuration.getRealmFileName());
            if (store == null) {
                store = new RealmStore(configuration);
                stores.put(configuration.getRealmFileName(), store);
            }
            return store;
        }
    }

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.file = new File(context.getFilesDir(), configuration.getRealmFileName());
        if (!file.exists()) {
            version = configuration.getSchemaVersion();
            save();
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            version = json.getLong("version");
            JSONObject types = json.getJSONObject("schema");
            JSONObject data = json.getJSONObject("data");
            for (Iterator<String> names = types.keys(); names.hasNext(); ) {
                String name = names.next();
                LinkedHashMap<String, String> fields = new LinkedHashMap<>();
                JSONObject fieldTypes = types.getJSONObject(name);
                for (Iterator<String> keys = fieldTypes.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fields.put(key, fieldTypes.getString(key));
                }
                schema.put(name, fields);
                LinkedHashMap<Object, Map<String, Object>> table = new LinkedHashMap<>();
                JSONArray array = data.optJSONArray(name);
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String key : fields.keySet()) {
                        Object value = object.opt(key);
                        if (value == null || value == JSONObject.NULL) {
                            row.put(key, null);
                        } else if (value instanceof JSONArray) {
                            List<Object> ids = new ArrayList<>();
                            for (int j = 0; j < ((JSONArray) value).length(); j++) {
                                ids.add(((JSONArray) value).get(j));
                            }
                            row.put(key, ids);
                        } else {
                            row.put(key, value);
                        }
                    }
                    table.put(key(row.get("id")), row);
                }
                rows.put(name, table);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Can't read " + file, e);
        }
        // Only the version numbers are compared. Realm also throws RealmMigrationNeededException
        // when the model classes differ from the stored schema at an unchanged version, which this
        // stub never checks. Here, table() drops the stored schema for a class and fills whatever
        // fields match by name.
        long wanted = configuration.getSchemaVersion();
        if (version > wanted) {
            throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + version + ".");
        }
        if (version < wanted) {
            if (configuration.getMigration() == null) {
                throw new RealmMigrationNeededException(file.getPath(), "Migration is required due to schema version change");
            }
            DynamicRealm realm = new DynamicRealm(this);
            realm.begin();
            configuration.getMigration().migrate(realm, version, wanted);
            version = wanted;
            realm.commit();
        }
    }

    static Object key(Object id) {
        return id instanceof Number ? (Object) ((Number) id).longValue() : id;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- typed classes ----

    static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Linking-objects fields are skipped. On managed objects here they therefore keep
                // whatever value the constructor gives them, where Realm fills them with the live
                // results of the objects that link back.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class) || field.isAnnotationPresent(LinkingObjects.class)) {
                    continue;
                }
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }

    static String name(Field field) {
        RealmField alias = field.getAnnotation(RealmField.class);
        return alias != null ? (alias.name().isEmpty() ? alias.value() : alias.name()) : field.getName();
    }

    static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && name(field).equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("Invalid field '" + name + "' in " + type.getSimpleName());
    }

    static Class<?> elementType(Field field) {
        return (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object id(Object object) {
        return key(get(object, field(object.getClass(), "id")));
    }

    static <E> E newInstance(Class<E> type) {
        try {
            java.lang.reflect.Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    synchronized LinkedHashMap<Object, RealmModel> table(Class<?> type) {
        LinkedHashMap<Object, RealmModel> table = tables.get(type);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(type, table);
            LinkedHashMap<Object, Map<String, Object>> stored = rows.remove(type.getSimpleName());
            schema.remove(type.getSimpleName());
            if (stored != null) {
                for (Map.Entry<Object, Map<String, Object>> entry : stored.entrySet()) {
                    RealmModel object = (RealmModel) newInstance(type);
                    table.put(entry.getKey(), object);
                    managed.put(object, type);
                }
                for (Map.Entry<Object, Map<String, Object>> entry : stored.entrySet()) {
                    fill(table.get(entry.getKey()), entry.getValue());
                }
            }
        }
        return table;
    }

    /** Sets a managed object's fields from a stored row; fields the row lacks keep their value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void fill(Object object, Map<String, Object> row) {
        for (Field field : fields(object.getClass())) {
            String name = name(field);
            if (!row.containsKey(name)) {
                continue;
            }
            Object value = row.get(name);
            Class<?> type = field.getType();
            if (RealmModel.class.isAssignableFrom(type)) {
                set(object, field, value == null ? null : table(type).get(key(value)));
            } else if (RealmList.class.isAssignableFrom(type)) {
                RealmList list = new RealmList();
                LinkedHashMap<Object, RealmModel> targets = table(elementType(field));
                for (Object id : value == null ? new ArrayList<>() : (List<Object>) value) {
                    RealmModel target = targets.get(key(id));
                    if (target != null) {
                        list.add(target);
                    }
                }
                set(object, field, list);
            } else {
                set(object, field, convert(value, type, name));
            }
        }
    }

    static Object convert(Object value, Class<?> type, String name) {
        if (value == null || value == JSONObject.NULL) {
            if (type.isPrimitive()) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + name + "' to null.");
            }
            return null;
        }
        if (type == int.class || type == Integer.class) return ((Number) value).intValue();
        if (type == long.class || type == Long.class) return ((Number) value).longValue();
        if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
        if (type == float.class || type == Float.class) return ((Number) value).floatValue();
        if (type == short.class || type == Short.class) return ((Number) value).shortValue();
        if (type == byte.class || type == Byte.class) return ((Number) value).byteValue();
        if (type == boolean.class || type == Boolean.class) return value;
        if (type == String.class) return value.toString();
        if (type == Date.class) return value instanceof Date ? new Date(((Date) value).getTime()) : new Date(((Number) value).longValue());
        return value;
    }

    /** Copies an unmanaged object into the store, updating the managed object with its key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    RealmModel upsert(RealmModel source, Map<Object, RealmModel> done) {
        checkInTransaction();
        if (managed.containsKey(source)) {
            return source;
        }
        RealmModel known = done.get(source);
        if (known != null) {
            return known;
        }
        Class<?> type = source.getClass();
        LinkedHashMap<Object, RealmModel> table = table(type);
        Object id = id(source);
        RealmModel target = table.get(id);
        if (target == null) {
            target = (RealmModel) newInstance(type);
            table.put(id, target);
            managed.put(target, type);
        }
        done.put(source, target);
        for (Field field : fields(type)) {
            Object value = get(source, field);
            if (value instanceof RealmModel) {
                value = upsert((RealmModel) value, done);
            } else if (value instanceof RealmList) {
                RealmList list = new RealmList();
                for (Object element : (RealmList) value) {
                    list.add(upsert((RealmModel) element, done));
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            set(target, field, value);
        }
        return target;
    }

    /** Creates or updates a managed object from one JSON object; absent keys keep their value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    RealmModel upsertJson(Class<?> type, JSONObject json) throws JSONException {
        checkInTransaction();
        if (!json.has("id")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        LinkedHashMap<Object, RealmModel> table = table(type);
        Object id = key(json.get("id"));
        RealmModel target = table.get(id);
        if (target == null) {
            target = (RealmModel) newInstance(type);
            table.put(id, target);
            managed.put(target, type);
        }
        for (Field field : fields(type)) {
            String name = name(field);
            if (!json.has(name)) {
                continue;
            }
            Object value = json.get(name);
            Class<?> fieldType = field.getType();
            // In the Date branch below, a string value loses every non-digit character and the
            // rest is read as milliseconds. For example, "/Date(1000+0100)/" becomes 10000100, and
            // an ISO 8601 string yields an unrelated number. Realm takes only the millisecond part
            // of the /Date()/ form and also parses ISO 8601 dates.
            if (value == JSONObject.NULL) {
                set(target, field, convert(null, fieldType, name));
            } else if (RealmModel.class.isAssignableFrom(fieldType)) {
                set(target, field, upsertJson(fieldType, (JSONObject) value));
            } else if (RealmList.class.isAssignableFrom(fieldType)) {
                RealmList list = new RealmList();
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    list.add(upsertJson(elementType(field), array.getJSONObject(i)));
                }
                set(target, field, list);
            } else if (fieldType == Date.class && value instanceof String) {
                set(target, field, new Date(Long.parseLong(((String) value).replaceAll("\\D", ""))));
            } else {
                set(target, field, convert(value, fieldType, name));
            }
        }
        return target;
    }

    /** A deep unmanaged copy; linking-objects fields stay null, as in Realm. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    Object copy(Object source, Map<Object, Object> done) {
        Object known = done.get(source);
        if (known != null) {
            return known;
        }
        Object copy = newInstance(source.getClass());
        done.put(source, copy);
        for (Field field : fields(source.getClass())) {
            Object value = get(source, field);
            if (value instanceof RealmModel) {
                value = copy(value, done);
            } else if (value instanceof RealmList) {
                RealmList list = new RealmList();
                for (Object element : (RealmList) value) {
                    list.add(copy(element, done));
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            set(copy, field, value);
        }
        return copy;
    }

    /**
     * An object this store doesn't manage is ignored here, where Realm's deleteFromRealm throws
     * IllegalArgumentException. Links and lists on other managed objects keep pointing at the
     * removed object, so dump() still writes its id. Realm instead clears such links, and reading
     * a deleted object there throws.
     */
    void remove(Object object) {
        checkInTransaction();
        Class<?> type = managed.remove(object);
        if (type != null) {
            tables.get(type).remove(id(object));
        }
    }

    // ---- rows: the dynamic view used by migrations and by snapshots ----

    static String typeName(Class<?> type) {
        if (type == Integer.class) return "int";
        if (type == Long.class) return "long";
        if (type == Boolean.class) return "boolean";
        if (type == Double.class) return "double";
        if (type == Float.class) return "float";
        return type.getSimpleName();
    }

    /** The whole store as rows and schema, typed tables included. */
    @SuppressWarnings("rawtypes")
    synchronized Snapshot dump() {
        Snapshot snapshot = new Snapshot();
        for (Map.Entry<String, LinkedHashMap<String, String>> entry : schema.entrySet()) {
            snapshot.schema.put(entry.getKey(), new LinkedHashMap<>(entry.getValue()));
        }
        for (Map.Entry<String, LinkedHashMap<Object, Map<String, Object>>> entry : rows.entrySet()) {
            LinkedHashMap<Object, Map<String, Object>> table = new LinkedHashMap<>();
            for (Map.Entry<Object, Map<String, Object>> row : entry.getValue().entrySet()) {
                table.put(row.getKey(), new LinkedHashMap<>(row.getValue()));
            }
            snapshot.rows.put(entry.getKey(), table);
        }
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> entry : tables.entrySet()) {
            LinkedHashMap<String, String> types = new LinkedHashMap<>();
            List<Field> fields = fields(entry.getKey());
            for (Field field : fields) {
                Class<?> type = field.getType();
                types.put(name(field), RealmModel.class.isAssignableFrom(type) ? "object:" + type.getSimpleName()
                        : RealmList.class.isAssignableFrom(type) ? "list:" + elementType(field).getSimpleName() : typeName(type));
            }
            LinkedHashMap<Object, Map<String, Object>> table = new LinkedHashMap<>();
            for (Map.Entry<Object, RealmModel> object : entry.getValue().entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (Field field : fields) {
                    Object value = get(object.getValue(), field);
                    if (value instanceof RealmModel) {
                        value = id(value);
                    } else if (value instanceof RealmList) {
                        List<Object> ids = new ArrayList<>();
                        for (Object element : (RealmList) value) {
                            ids.add(id(element));
                        }
                        value = ids;
                    } else if (value instanceof Date) {
                        value = ((Date) value).getTime();
                    }
                    row.put(name(field), value);
                }
                table.put(object.getKey(), row);
            }
            snapshot.schema.put(entry.getKey().getSimpleName(), types);
            snapshot.rows.put(entry.getKey().getSimpleName(), table);
        }
        return snapshot;
    }

    /** Makes the store equal to a snapshot, updating managed objects in place. */
    synchronized void restore(Snapshot snapshot) {
        rows = new LinkedHashMap<>();
        schema = new LinkedHashMap<>();
        Map<Class<?>, LinkedHashMap<Object, Map<String, Object>>> typed = new LinkedHashMap<>();
        for (Map.Entry<String, LinkedHashMap<Object, Map<String, Object>>> entry : snapshot.rows.entrySet()) {
            Class<?> type = null;
            for (Class<?> known : tables.keySet()) {
                if (known.getSimpleName().equals(entry.getKey())) {
                    type = known;
                }
            }
            if (type == null) {
                rows.put(entry.getKey(), entry.getValue());
                schema.put(entry.getKey(), snapshot.schema.get(entry.getKey()));
            } else {
                typed.put(type, entry.getValue());
            }
        }
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> entry : tables.entrySet()) {
            LinkedHashMap<Object, Map<String, Object>> stored = typed.get(entry.getKey());
            LinkedHashMap<Object, RealmModel> table = entry.getValue();
            LinkedHashMap<Object, RealmModel> old = new LinkedHashMap<>(table);
            table.clear();
            for (Object id : stored == null ? new ArrayList<>() : stored.keySet()) {
                RealmModel object = old.remove(id);
                if (object == null) {
                    object = (RealmModel) newInstance(entry.getKey());
                    managed.put(object, entry.getKey());
                }
                table.put(id, object);
            }
            for (RealmModel gone : old.values()) {
                managed.remove(gone);
            }
        }
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Map<String, Object>>> entry : typed.entrySet()) {
            for (Map.Entry<Object, Map<String, Object>> row : entry.getValue().entrySet()) {
                fill(tables.get(entry.getKey()).get(row.getKey()), row.getValue());
            }
        }
    }

    synchronized void save() {
        try {
            Snapshot snapshot = dump();
            JSONObject types = new JSONObject();
            JSONObject data = new JSONObject();
            for (Map.Entry<String, LinkedHashMap<String, String>> entry : snapshot.schema.entrySet()) {
                types.put(entry.getKey(), new JSONObject(entry.getValue()));
                JSONArray array = new JSONArray();
                for (Map<String, Object> row : snapshot.rows.get(entry.getKey()).values()) {
                    JSONObject object = new JSONObject();
                    for (Map.Entry<String, Object> value : row.entrySet()) {
                        Object v = value.getValue();
                        object.put(value.getKey(), v == null ? JSONObject.NULL : v instanceof List ? new JSONArray((List<?>) v) : v);
                    }
                    array.put(object);
                }
                data.put(entry.getKey(), array);
            }
            JSONObject json = new JSONObject().put("version", version).put("schema", types).put("data", data);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Can't write " + file, e);
        }
    }

    static final class Snapshot {
        final Map<String, LinkedHashMap<String, String>> schema = new LinkedHashMap<>();
        final Map<String, LinkedHashMap<Object, Map<String, Object>>> rows = new LinkedHashMap<>();
    }
}
