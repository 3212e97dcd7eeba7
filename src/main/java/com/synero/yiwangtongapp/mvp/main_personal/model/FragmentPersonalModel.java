/*
 * Implements the personal-screen model by forwarding each call to the API from the RetrofitClient1
 * singleton, with no caching or transformation; the presenter applies threading.
 */
package com.synero.yiwangtongapp.mvp.main_personal.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.MessageListRequest;
import com.synero.yiwangtongapp.bean.response.MessageListResponse;
import com.synero.yiwangtongapp.mvp.main_personal.contract.FragmentPersonalContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class FragmentPersonalModel implements FragmentPersonalContract.Model {
    @Override
    public Flowable<BaseResponseBean> checkRegTime() {
        return RetrofitClient1.getInstance().getApi().checkRegTime();
    }

    @Override
    public Flowable<BaseResponseBean<MessageListResponse>> getMessage(MessageListRequest messageListRequest) {
        // The request object is passed through unchanged as the call's argument.
        return RetrofitClient1.getInstance().getApi().getMessage(messageListRequest);
    }


}
