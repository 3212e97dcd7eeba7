/*
 * Stand-in for Realm Java's io.realm.RealmResults (the real library needs its Android native code,
 * which cannot load on this JVM host): the live result of a query, re-read from the Realm at each
 * access, unusable once that Realm instance is closed.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;
import java.util.Map;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm mRealm;
    private final Class<E> mClass;
    private final Map<String, Object> mEqualTo;

    RealmResults(Realm realm, Class<E> clazz, Map<String, Object> equalTo) {
        mRealm = realm;
        mClass = clazz;
        mEqualTo = equalTo;
    }

    private List<E> current() {
        mRealm.checkOpen();
        return mRealm.store().select(mClass, mEqualTo);
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    /**
     * The first result; throws IndexOutOfBoundsException when there is none.
     */
    public E first() {
        List<E> objects = current();
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(0);
    }

    /**
     * Deletes every matching object from the Realm (inside a write transaction); true when any was
     * deleted.
     */
    public boolean deleteAllFromRealm() {
        mRealm.checkInTransaction();
        return mRealm.store().delete(mClass, current());
    }
}
