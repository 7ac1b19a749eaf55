/*
 * Stand-in for io.realm.RealmObjectSchema (Realm's native library can't run on the JVM): the fields
 * of one class of a DynamicRealm; added fields fill existing rows with their default. Not Realm's
 * code; written from the app's calls.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

public class RealmObjectSchema {
    private final DynamicRealm realm;
    private final String className;

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    static Object defaultValue(String type, boolean required) {
        switch (type) {
            case "int": case "long": case "short": case "byte": return 0L;
            case "double": case "float": return 0.0;
            case "boolean": return false;
            case "String": return required ? "" : null;
            default: return type.startsWith("list:") ? new ArrayList<>() : null;
        }
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return realm.data().schema.get(className).containsKey(fieldName);
    }

    private RealmObjectSchema add(String fieldName, String type, boolean required) {
        realm.checkInTransaction();
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        realm.data().schema.get(className).put(fieldName, type);
        for (Map<String, Object> row : realm.data().rows.get(className).values()) {
            row.put(fieldName, defaultValue(type, required));
        }
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        // Of the attributes only REQUIRED counts here; INDEXED and PRIMARY_KEY are ignored,
        // whereas Realm adds an index or makes the field the primary key.
        boolean required = fieldType.isPrimitive() || Arrays.asList(attributes).contains(FieldAttribute.REQUIRED);
        return add(fieldName, fieldType == Date.class ? "Date" : RealmStore.typeName(fieldType), required);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, "object:" + objectSchema.className, false);
    }

    public RealmObjectSchema removeField(String fieldName) {
        realm.checkInTransaction();
        if (!hasField(fieldName)) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        realm.data().schema.get(className).remove(fieldName);
        for (Map<String, Object> row : realm.data().rows.get(className).values()) {
            row.remove(fieldName);
        }
        return this;
    }
}
