/*
 * Presenter for the ZYDJType contract, with an empty public constructor and no members of its own.
 */
package com.synero.yiwangtongapp.mvp.ZYDJType.presenter;

import com.synero.yiwangtongapp.mvp.ZYDJType.contract.ZYDJTypeContract;

public class ZYDJTypePresenter extends ZYDJTypeContract.Presenter {

    public ZYDJTypePresenter() {
    }
}
