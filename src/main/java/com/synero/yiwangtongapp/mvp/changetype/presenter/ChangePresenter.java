/*
 * Concrete change-type presenter; it inherits everything from the contract's abstract Presenter.
 */
package com.synero.yiwangtongapp.mvp.changetype.presenter;

import com.synero.yiwangtongapp.mvp.changetype.contract.ChangeContract;

public class ChangePresenter extends ChangeContract.Presenter {
}
