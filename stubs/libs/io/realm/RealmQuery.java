/*
 * Stand-in for Realm Java's io.realm.RealmQuery (the real library needs its Android native code,
 * which cannot load on this JVM host): a query over the stored objects of one class, narrowed by
 * field equality.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmQuery<E extends RealmObject> {

    private final Realm mRealm;
    private final Class<E> mClass;
    private final Map<String, Object> mEqualTo = new LinkedHashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    /**
     * Keeps the objects whose field of this name equals the value; an unknown field throws
     * IllegalArgumentException.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        RealmStore.field(mClass, fieldName);
        mEqualTo.put(fieldName, value);
        return this;
    }

    /**
     * The matching objects, as live results: they follow later changes to the Realm.
     */
    public RealmResults<E> findAll() {
        mRealm.checkOpen();
        return new RealmResults<>(mRealm, mClass, new LinkedHashMap<>(mEqualTo));
    }
}
