/*
 * Home model that adds no members beyond the BaseModel contract.
 */
package com.synero.yiwangtongapp.mvp.Home.model;

import com.synero.yiwangtongapp.mvp.Home.contract.HomeContract;

public class HomeModel implements HomeContract.Model {

    public HomeModel() {
    }
}
