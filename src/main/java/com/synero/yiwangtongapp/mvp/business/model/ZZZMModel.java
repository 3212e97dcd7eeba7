/*
 * Forwards the details request to the shared RetrofitClient1 API, with no mapping or error
 * handling of its own.
 */
package com.synero.yiwangtongapp.mvp.business.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.response.ZZZMResponse;
import com.synero.yiwangtongapp.mvp.business.contract.ZZZMContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class ZZZMModel implements ZZZMContract.Model {
    @Override
    public Flowable<BaseResponseBean<ZZZMResponse>> zzzmDetails(BuuidRequest request) {
        // The request object is handed over as it came from the presenter.
        return RetrofitClient1.getInstance().getApi().zzzmDetails(request);
    }
}
