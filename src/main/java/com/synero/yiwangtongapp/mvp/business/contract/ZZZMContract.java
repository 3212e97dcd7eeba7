/*
 * Declares the roles for loading one application's details: the presenter turns a b_uuid into a
 * BuuidRequest for the model's Flowable call and gives the view only the unwrapped ZZZMResponse.
 */
package com.synero.yiwangtongapp.mvp.business.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.response.ZZZMResponse;

import io.reactivex.Flowable;

/**
 * Contract of the certificate-proof business (type 43): the detail of one application, by b_uuid.
 */
public interface ZZZMContract {
    interface Model extends BaseModel {
        /**
         * Emits the whole wrapper, so the caller must check the result code before it reads the
         * data.
         */
        Flowable<BaseResponseBean<ZZZMResponse>> zzzmDetails(BuuidRequest request);
    }

    interface View extends BaseView {
        void zzzmDetails(ZZZMResponse response);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void zzzmDetails(String b_uuid);
    }
}
