/*
 * Implements the contract's Model interface and adds no members of its own.
 */
package com.synero.yiwangtongapp.mvp.housePersonInfo.model;

import com.synero.yiwangtongapp.mvp.housePersonInfo.contract.HousePersonInfoContract;

public class HousePersonInfoModel implements HousePersonInfoContract.Model {
}
