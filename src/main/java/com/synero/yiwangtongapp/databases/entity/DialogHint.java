/*
 * Realm-stored record with a content string and a memo string, keyed by a string id; because id is
 * the @PrimaryKey, no two stored rows can share the same id.
 */
package com.synero.yiwangtongapp.databases.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DialogHint extends RealmObject {

    @PrimaryKey
    private String id;
    private String content;
    private String memo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
