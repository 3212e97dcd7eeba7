/*
 * Stand-in for Realm Java's io.realm.DynamicRealm (the real library needs its Android native code,
 * which cannot load on this JVM host): the schema-level view of a stored Realm that a
 * RealmMigration works on.
 */
package io.realm;

public class DynamicRealm {

    private final RealmStore mStore;

    DynamicRealm(RealmStore store) {
        mStore = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(mStore);
    }
}
