/*
 * An empty login presenter with no methods beyond those inherited from BasePresenter.
 */
package com.synero.yiwangtongapp.mvp.login.presenter;

import com.synero.yiwangtongapp.mvp.login.contract.LoginContract;

public class LoginPresenter extends LoginContract.Presenter
{
}
