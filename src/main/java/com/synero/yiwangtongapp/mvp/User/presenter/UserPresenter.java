/*
 * User presenter adding nothing to the contract's Presenter base class.
 */
package com.synero.yiwangtongapp.mvp.User.presenter;

import com.synero.yiwangtongapp.mvp.User.contract.UserContract;

public class UserPresenter extends UserContract.Presenter {

    public UserPresenter() {

    }


}
