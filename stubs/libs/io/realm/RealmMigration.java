/*
 * Stand-in for Realm Java's io.realm.RealmMigration (the real library needs its Android native
 * code, which cannot load on this JVM host): brings a stored Realm's schema from one schema
 * version up to a newer one (see Realm.migrateRealm).
 */
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
