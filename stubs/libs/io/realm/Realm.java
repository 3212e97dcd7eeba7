/*
 * Stand-in for Realm Java's io.realm.Realm (the real library needs its Android native code, which
 * cannot load on this JVM host): an object store kept in memory per configuration for the life of
 * the process, with write transactions that commit or roll back, primary-key upserts, equality
 * queries and schema migration.
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm {

    static final String DEFAULT_REALM_NAME = "default.realm";

    private static File sFilesDirectory;
    private static RealmConfiguration sDefaultConfiguration;

    private final RealmStore mStore;
    private boolean mClosed;
    private Map<String, LinkedHashMap<Object, RealmObject>> mRollback;

    private Realm(RealmStore store) {
        mStore = store;
    }

    /**
     * Must run before any RealmConfiguration is built: Realms live in this context's files
     * directory. Also resets the default configuration to one named "default.realm".
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        sFilesDirectory = context.getFilesDir();
        sDefaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File filesDirectory() {
        if (sFilesDirectory == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return sFilesDirectory;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        sDefaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = sDefaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /**
     * Opens the Realm of this configuration, creating it empty (at the configuration's schema
     * version) the first time.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(RealmStore.open(configuration));
    }

    /**
     * Runs the migration when the stored Realm is at an older schema version than the
     * configuration's, then records the new version. A Realm that was never created throws
     * FileNotFoundException.
     */
    public static void migrateRealm(RealmConfiguration configuration, RealmMigration migration)
            throws FileNotFoundException {
        RealmStore store = RealmStore.find(configuration);
        if (store == null) {
            throw new FileNotFoundException("Cannot migrate a Realm file which doesn't exist: "
                    + configuration.getPath());
        }
        long oldVersion;
        synchronized (store) {
            oldVersion = store.schemaVersion;
        }
        long newVersion = configuration.getSchemaVersion();
        if (oldVersion < newVersion) {
            if (migration == null) {
                throw new IllegalArgumentException("RealmMigration must be provided.");
            }
            migration.migrate(new DynamicRealm(store), oldVersion, newVersion);
            synchronized (store) {
                store.schemaVersion = newVersion;
            }
        }
    }

    public void beginTransaction() {
        checkOpen();
        if (mRollback != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        mRollback = mStore.snapshot();
    }

    public void commitTransaction() {
        checkInTransaction();
        mRollback = null;
    }

    /**
     * Drops every change made since beginTransaction.
     */
    public void cancelTransaction() {
        checkInTransaction();
        mStore.restore(mRollback);
        mRollback = null;
    }

    public boolean isInTransaction() {
        return !mClosed && mRollback != null;
    }

    /**
     * Stores a copy of the object, replacing the stored one with the same primary key.
     */
    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        mStore.insertOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        for (RealmObject object : objects) {
            insertOrUpdate(object);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public boolean isClosed() {
        return mClosed;
    }

    /**
     * Closes this instance; a write transaction still open is rolled back. The stored data stays.
     */
    public void close() {
        if (mClosed) {
            return;
        }
        if (mRollback != null) {
            mStore.restore(mRollback);
            mRollback = null;
        }
        mClosed = true;
    }

    RealmStore store() {
        return mStore;
    }

    void checkOpen() {
        if (mClosed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (mRollback == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
