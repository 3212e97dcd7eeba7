/*
 * Callbacks for a row of an authorization list, one for cancelling and one for showing details,
 * each passing the row's data and position.
 */
package com.synero.yiwangtongapp.mvp.empower;

import com.synero.yiwangtongapp.bean.response.EmpowerListResponse;

interface EventListener {
    /**
     * 取消授权
     */
    public void onCancelClick(EmpowerListResponse.YhsqListBean yhsq, int positon);

    /**
     * 授权详情
     */
    public void onShowClick(EmpowerListResponse.YhsqListBean yhsq, int positon);
}
