/*
 * Model side of the signature upload: it hands the request to the API from RetrofitClient1 and
 * returns the resulting Flowable without subscribing to it.
 */
package com.synero.yiwangtongapp.mvp.handwrite.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.SubmitSignatureRequest;
import com.synero.yiwangtongapp.mvp.handwrite.contract.HandWriteContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class HandWriteModel implements HandWriteContract.Model {

    @Override
    public Flowable<BaseResponseBean> submitSignature(SubmitSignatureRequest request) {
        return RetrofitClient1.getInstance().getApi().submitSignature(request);
    }
}
