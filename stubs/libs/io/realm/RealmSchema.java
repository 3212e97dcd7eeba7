/*
 * Stand-in for Realm Java's io.realm.RealmSchema (the real library needs its Android native code,
 * which cannot load on this JVM host): the classes a stored Realm knows, by class name.
 */
package io.realm;

public class RealmSchema {

    private final RealmStore mStore;

    RealmSchema(RealmStore store) {
        mStore = store;
    }

    /**
     * The schema of the class with this simple name, or null when the Realm has never held it.
     */
    public RealmObjectSchema get(String className) {
        synchronized (mStore) {
            if (!mStore.schema.containsKey(className)) {
                return null;
            }
        }
        return new RealmObjectSchema(mStore, className);
    }
}
