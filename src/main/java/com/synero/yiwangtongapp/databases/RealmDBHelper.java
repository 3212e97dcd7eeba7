/*
 * Keeps one process-wide helper that owns two cached Realm handles: mRealm, opened on the named
 * file by openDB, and mDefaultRealm, taken lazily from the default configuration. getRealm returns
 * null until openDB has run, so openDB must come before DialogHintDao or any other caller of
 * getRealm. The getAsync methods hand out a new instance on each call, and the caller must close
 * it.
 */
package com.synero.yiwangtongapp.databases;

import com.synero.yiwangtongapp.MyApplication;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmDBHelper {

    private Realm mRealm;
    private Realm mDefaultRealm;

    private RealmDBHelper() {
    }

    public Realm getRealm() {
        return mRealm;
    }

    public void openDB() {
        // Closing first drops the old handle and any open transaction on it, so calling openDB
        // again swaps in a fresh instance instead of leaving the old one open.
        closeRealm();
        mRealm = Realm.getInstance(new RealmConfiguration.Builder()
                .name("yiwangtong.realm")
                .schemaVersion(MyApplication.REALM_VERSION)
                .build());
    }

    // 获取默认实例，为空或已关闭时重新获取
    public Realm getDefaultRealm() {
        try {
            if (mDefaultRealm == null || mDefaultRealm.isClosed()) {
                mDefaultRealm = Realm.getDefaultInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Retries once after the failure is logged; if this second call also throws, the
            // exception reaches the caller.
            mDefaultRealm = Realm.getDefaultInstance();
        }

        return mDefaultRealm;
    }

    // 异步获取实例，用于异步事务
    public Realm getAsyncDefaultRealm() {

        return Realm.getDefaultInstance();
    }

    // 异步获取实例，用于异步事务
    public Realm getAsyncRealm() {

        return Realm.getInstance(new RealmConfiguration.Builder()
                .name("yiwangtong.realm")
                .schemaVersion(MyApplication.REALM_VERSION)
                .build());
    }

    public void closeRealm() {
        try {
            if (mRealm != null) {
                // An open transaction is rolled back before close, so unfinished writes are
                // discarded; any error here is swallowed, so closeRealm never throws.
                if (mRealm.isInTransaction()) {
                    mRealm.cancelTransaction();
                }

                if (!mRealm.isClosed()) {
                    mRealm.close();
                }
            }
        } catch (Exception e) {
        }
    }

    public static final RealmDBHelper getInstance() {
        return SingletonHolder.instance;
    }

    private static final class SingletonHolder {
        private static final RealmDBHelper instance = new RealmDBHelper();
    }
}
