/*
 * An empty login Model that adds nothing to LoginContract.Model.
 */
package com.synero.yiwangtongapp.mvp.login.model;

import com.synero.yiwangtongapp.mvp.login.contract.LoginContract;

public class LoginModel implements LoginContract.Model
{
}
