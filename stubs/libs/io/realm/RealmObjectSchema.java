/*
 * Stand-in for Realm Java's io.realm.RealmObjectSchema (the real library needs its Android native
 * code, which cannot load on this JVM host): the fields one stored class has.
 */
package io.realm;

import java.util.Map;

public class RealmObjectSchema {

    private final RealmStore mStore;
    private final String mClassName;

    RealmObjectSchema(RealmStore store, String className) {
        mStore = store;
        mClassName = className;
    }

    public boolean hasField(String fieldName) {
        synchronized (mStore) {
            return mStore.schema.get(mClassName).containsKey(fieldName);
        }
    }

    /**
     * Adds a field of this type; adding a field the class already has throws
     * IllegalArgumentException.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        synchronized (mStore) {
            Map<String, Class<?>> fields = mStore.schema.get(mClassName);
            if (fields.containsKey(fieldName)) {
                throw new IllegalArgumentException("Field already exists in '" + mClassName + "': " + fieldName);
            }
            fields.put(fieldName, fieldType);
        }
        return this;
    }
}
