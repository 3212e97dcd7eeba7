/*
 * Upgrades the stored schema when the data was written at version 0, adding the String fields id,
 * content and memo to the DialogHint class. Each field is added only if absent, so running it
 * again changes nothing, and data at any other old version passes through untouched.
 */
package com.synero.yiwangtongapp.databases;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class Migration implements RealmMigration {

    @Override
    public void migrate(final DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        if (oldVersion == 0) {
            RealmObjectSchema dialogHintSchema = schema.get("DialogHint");

            if (!dialogHintSchema.hasField("id")) {
                dialogHintSchema.addField("id", String.class);
            }

            if (!dialogHintSchema.hasField("content")) {
                dialogHintSchema.addField("content", String.class);
            }

            if (!dialogHintSchema.hasField("memo")) {
                dialogHintSchema.addField("memo", String.class);
            }
        }

    }
}
