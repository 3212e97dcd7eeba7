/*
 * Home presenter adding nothing to the contract's Presenter base class.
 */
package com.synero.yiwangtongapp.mvp.Home.presenter;

import com.synero.yiwangtongapp.mvp.Home.contract.HomeContract;

public class HomePresenter extends HomeContract.Presenter {

    public HomePresenter() {

    }


}
