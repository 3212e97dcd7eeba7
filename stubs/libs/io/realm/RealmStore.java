/*
 * Part of the Realm Java stand-in (the real library needs its Android native code, which cannot
 * load on this JVM host): the contents of one Realm, kept in memory for the life of the process,
 * one per files directory and configuration name. Model objects are stored as field-by-field copies
 * keyed by their @PrimaryKey value.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    long schemaVersion;
    /** class simple name -> (primary key value, or a fresh key for classes without one) -> object */
    Map<String, LinkedHashMap<Object, RealmObject>> tables = new LinkedHashMap<>();
    /** class simple name -> field name -> field type */
    final Map<String, Map<String, Class<?>>> schema = new LinkedHashMap<>();

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    static synchronized RealmStore find(RealmConfiguration configuration) {
        return STORES.get(configuration.getPath());
    }

    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore(configuration.getSchemaVersion());
            STORES.put(configuration.getPath(), store);
        }
        return store;
    }

    /** A copy of the table map for rolling a transaction back (stored objects are never changed in place). */
    synchronized Map<String, LinkedHashMap<Object, RealmObject>> snapshot() {
        Map<String, LinkedHashMap<Object, RealmObject>> copy = new LinkedHashMap<>();
        for (Map.Entry<String, LinkedHashMap<Object, RealmObject>> e : tables.entrySet()) {
            copy.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
        }
        return copy;
    }

    synchronized void restore(Map<String, LinkedHashMap<Object, RealmObject>> snapshot) {
        tables = snapshot;
    }

    synchronized void insertOrUpdate(RealmObject object) {
        Class<?> type = object.getClass();
        List<Field> fields = fields(type);
        RealmObject copy = newInstance(type);
        Object key = new Object();
        try {
            for (Field field : fields) {
                Object value = field.get(object);
                field.set(copy, value);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = value;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        table(type).put(key, copy);
    }

    /** The stored objects of this class whose fields equal the given values, in insertion order. */
    synchronized <E extends RealmObject> List<E> select(Class<E> type, Map<String, Object> equalTo) {
        List<E> result = new ArrayList<>();
        for (RealmObject object : table(type).values()) {
            boolean match = true;
            for (Map.Entry<String, Object> condition : equalTo.entrySet()) {
                Object value = read(field(type, condition.getKey()), object);
                Object wanted = condition.getValue();
                if (wanted == null ? value != null : !wanted.equals(value)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                result.add(type.cast(object));
            }
        }
        return result;
    }

    synchronized boolean delete(Class<?> type, List<? extends RealmObject> objects) {
        boolean removed = false;
        LinkedHashMap<Object, RealmObject> table = table(type);
        for (RealmObject object : objects) {
            removed |= table.values().remove(object);
        }
        return removed;
    }

    /** The table of this class, registering the class and its fields in the schema on first use. */
    private LinkedHashMap<Object, RealmObject> table(Class<?> type) {
        String name = type.getSimpleName();
        if (!schema.containsKey(name)) {
            Map<String, Class<?>> names = new LinkedHashMap<>();
            for (Field field : fields(type)) {
                names.put(field.getName(), field.getType());
            }
            schema.put(name, names);
        }
        LinkedHashMap<Object, RealmObject> table = tables.get(name);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(name, table);
        }
        return table;
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' does not exist in class "
                + type.getSimpleName());
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmObject newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a no-argument constructor", e);
        }
    }
}
