package com.synero.yiwangtongapp.mvp.main_first.presenter;

import com.synero.yiwangtongapp.mvp.main_first.contract.MainFirstContract;

/**
 * Presenter of the home tab; the tab makes no requests.
 */
public class MainFirstPresenter extends MainFirstContract.Presenter {
}
