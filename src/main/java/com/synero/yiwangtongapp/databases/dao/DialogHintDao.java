/*
 * Reads and writes DialogHint objects through the one Realm that RealmDBHelper.getRealm returns,
 * so RealmDBHelper.openDB must have run first and calls must come from that Realm's thread. Each
 * write wraps a single insertOrUpdate or delete in its own transaction. It commits on success, and
 * on failure it prints the trace and cancels. Queries return live RealmResults tied to that Realm,
 * which become unusable after closeRealm.
 */
package com.synero.yiwangtongapp.databases.dao;

import com.synero.yiwangtongapp.databases.RealmDBHelper;
import com.synero.yiwangtongapp.databases.entity.DialogHint;

import io.realm.RealmResults;

import java.util.List;

public class DialogHintDao {

    /**
     * Set to DialogHint.class at construction and used as the target of every where query.
     */
    private Class<DialogHint> mClass;

    private DialogHintDao() {
        mClass = DialogHint.class;
    }

    public void add(DialogHint object) {
        // beginTransaction sits outside the try, so if it throws, for example because a
        // transaction is already open, the exception reaches the caller rather than being handled
        // here.
        RealmDBHelper.getInstance().getRealm().beginTransaction();
        try {
            RealmDBHelper.getInstance().getRealm().insertOrUpdate(object);
            RealmDBHelper.getInstance().getRealm().commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            if (RealmDBHelper.getInstance().getRealm().isInTransaction()) {
                RealmDBHelper.getInstance().getRealm().cancelTransaction();
            }
        }
    }

    /**
     * Uses one transaction for the whole list, so on failure none of the elements are written.
     */
    public void addAll(List<DialogHint> object) {
        RealmDBHelper.getInstance().getRealm().beginTransaction();
        try {
            RealmDBHelper.getInstance().getRealm().insertOrUpdate(object);
            RealmDBHelper.getInstance().getRealm().commitTransaction();


        } catch (Exception e) {
            e.printStackTrace();
            if (RealmDBHelper.getInstance().getRealm().isInTransaction()) {
                RealmDBHelper.getInstance().getRealm().cancelTransaction();
            }
        }
    }

    /**
     * Makes the same calls as add, so add and update behave the same.
     */
    public void update(DialogHint object) {
        RealmDBHelper.getInstance().getRealm().beginTransaction();
        try {
            RealmDBHelper.getInstance().getRealm().insertOrUpdate(object);
            RealmDBHelper.getInstance().getRealm().commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            if (RealmDBHelper.getInstance().getRealm().isInTransaction()) {
                RealmDBHelper.getInstance().getRealm().cancelTransaction();
            }
        }
    }

    public void update(List<DialogHint> object) {
        RealmDBHelper.getInstance().getRealm().beginTransaction();
        try {
            RealmDBHelper.getInstance().getRealm().insertOrUpdate(object);
            RealmDBHelper.getInstance().getRealm().commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            if (RealmDBHelper.getInstance().getRealm().isInTransaction()) {
                RealmDBHelper.getInstance().getRealm().cancelTransaction();
            }
        }
    }

    public RealmResults<DialogHint> queryById(String id) {
        // The read runs inside a begin and commit pair, and the results returned are live,
        // following later changes to matching rows.
        RealmDBHelper.getInstance().getRealm().beginTransaction();
        RealmResults<DialogHint> results = RealmDBHelper.getInstance().getRealm().where(mClass).equalTo("id", id).findAll();
        RealmDBHelper.getInstance().getRealm().commitTransaction();
        return results;
    }


    public RealmResults<DialogHint> queryAll() {

        // Runs without a transaction, unlike queryById; an empty table gives empty results rather
        // than null.
        return RealmDBHelper.getInstance().getRealm().where(mClass).findAll();
    }

    public void deleteById(String id) {
        RealmDBHelper.getInstance().getRealm().beginTransaction();
        try {
            // Removes every row whose id equals the argument; when nothing matches, nothing is
            // removed and the commit still runs.
            RealmDBHelper.getInstance().getRealm().where(mClass).equalTo("id", id).findAll().deleteAllFromRealm();
            RealmDBHelper.getInstance().getRealm().commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            if (RealmDBHelper.getInstance().getRealm().isInTransaction()) {
                RealmDBHelper.getInstance().getRealm().cancelTransaction();
            }

        }
    }

    public void deleteAll() {
        RealmDBHelper.getInstance().getRealm().beginTransaction();
        try {
            RealmDBHelper.getInstance().getRealm().where(mClass).findAll().deleteAllFromRealm();
            RealmDBHelper.getInstance().getRealm().commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            if (RealmDBHelper.getInstance().getRealm().isInTransaction()) {
                RealmDBHelper.getInstance().getRealm().cancelTransaction();
            }
        }
    }

    public static final DialogHintDao getInstance() {
        return SingletonHolder.instance;
    }

    private static final class SingletonHolder {
        private static final DialogHintDao instance = new DialogHintDao();
    }
}
