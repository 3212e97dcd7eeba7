/*
 * Concrete presenter for the contract that adds nothing beyond what BasePresenter already
 * provides.
 */
package com.synero.yiwangtongapp.mvp.housePersonInfo.presenter;

import com.synero.yiwangtongapp.mvp.housePersonInfo.contract.HousePersonInfoContract;

public class HousePersonInfoPresenter extends HousePersonInfoContract.Presenter {
}
