/*
 * Stand-in for Realm Java's io.realm.RealmConfiguration (the real library needs its Android native
 * code, which cannot load on this JVM host): which Realm to open (a name in the app's files
 * directory) and the schema version the app expects of it.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final String mPath;
    private final long mSchemaVersion;

    private RealmConfiguration(Builder builder) {
        mPath = new File(builder.mDirectory, builder.mName).getAbsolutePath();
        mSchemaVersion = builder.mSchemaVersion;
    }

    String getPath() {
        return mPath;
    }

    long getSchemaVersion() {
        return mSchemaVersion;
    }

    public static class Builder {

        private final File mDirectory;
        private String mName = Realm.DEFAULT_REALM_NAME;
        private long mSchemaVersion = 0;

        /**
         * Realm.init must have run first: the Realm lives in the files directory of that context.
         */
        public Builder() {
            mDirectory = Realm.filesDirectory();
        }

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            mName = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            mSchemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
