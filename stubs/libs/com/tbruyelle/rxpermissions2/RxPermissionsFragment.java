/*
 * Part of the RxPermissions stand-in (com.tbruyelle.rxpermissions2, not served by any registry
 * here): the headless fragment that asks the platform for permissions and hands the user's answer
 * to the waiting Observable.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private AsyncSubject<Boolean> mPending;

    /**
     * Asks for these permissions; the Observable emits whether all were granted, then completes
     * (also for a subscriber that comes after the answer).
     */
    @SuppressWarnings("deprecation")
    Observable<Boolean> ask(String[] permissions) {
        AsyncSubject<Boolean> subject = AsyncSubject.create();
        mPending = subject;
        requestPermissions(permissions, REQUEST_CODE);
        return subject;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || mPending == null) {
            return;
        }
        // An empty answer means the request was interrupted: nothing was granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        AsyncSubject<Boolean> subject = mPending;
        mPending = null;
        subject.onNext(granted);
        subject.onComplete();
    }
}
