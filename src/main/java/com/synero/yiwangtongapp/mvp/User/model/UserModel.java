/*
 * User model that adds no members beyond the BaseModel contract.
 */
package com.synero.yiwangtongapp.mvp.User.model;

import com.synero.yiwangtongapp.mvp.User.contract.UserContract;

public class UserModel implements UserContract.Model {

    public UserModel() {
    }
}
