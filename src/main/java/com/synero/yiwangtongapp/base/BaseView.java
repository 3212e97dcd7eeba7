package com.synero.yiwangtongapp.base;

/**
 * What every presenter may ask of its screen besides its own contract.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showToast(String msg);

    void onError(Throwable throwable);
}
