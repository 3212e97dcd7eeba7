/*
 * Declares the model, view and presenter roles for one screen as nested types that share seven
 * operations under matching names. The model turns each request bean into an RxJava Flowable of
 * BaseResponseBean. The presenter takes the same request, subscribes to that Flowable, and hands
 * the result to the view's callback of the same name. The three must keep the same names and
 * response types, because the presenter forwards each model result straight to the view.
 */
package com.synero.yiwangtongapp.mvp.AgreementDetail.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiUploadFileRequest;
import com.synero.yiwangtongapp.bean.response.CehckReportResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileAllResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface agreementDetailContract {

    /**
     * These return types fix the generic type that the presenter's subscribe lambda sees and that
     * the view callback receives.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<CehckReportResponse>> doCehckReport(BuuidRequest requestBean);

        Flowable<BaseResponseBean<UploadFileResponse>> uploadZiZhiFile(ZizhiUploadFileRequest requestBean);

        Flowable<BaseResponseBean<SaveRealEstateRegResponse>> 						saveRealEstateReg(SaveRealEstateRegRequest requestBean);

        Flowable<BaseResponseBean<List<ZiZhiFileAllResponse>>>	getZiZhiFileAll(BuuidRequest requestBean);

        Flowable<BaseResponseBean<SaveTransRegResponse>>	saveTransReg(SaveTransRegRequest requestBean);
        /**
         * These two use the raw BaseResponseBean, so the view gets the result with no typed data
         * payload and must read it itself.
         */
        Flowable<BaseResponseBean>	getConcordatHtml(BuuidRequest requestBean);
        Flowable<BaseResponseBean>	getPersonInfoHTML(BuuidRequest requestBean);


    }

    /**
     * Each callback is only the success path for its operation; failures reach the view through
     * onError, which comes from BaseView.
     */
    interface View extends BaseView {
        void doCehckReport(BaseResponseBean<CehckReportResponse> baseResponse);
        void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> baseResponse);
        void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> baseResponse);

        void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> baseResponse);

        void saveTransReg(BaseResponseBean<SaveTransRegResponse> baseResponse);
        void getConcordatHtml(BaseResponseBean baseResponse);
        void getPersonInfoHTML(BaseResponseBean baseResponse);
    }

    /**
     * Binding View and Model as BasePresenter type parameters gives implementations typed view and
     * model fields to call.
     */
    abstract class Presenter extends BasePresenter<agreementDetailContract.View, agreementDetailContract.Model> {
        public abstract void doCehckReport(BuuidRequest requestBean);
        public abstract void uploadZiZhiFile(ZizhiUploadFileRequest requestBean);
        public abstract void saveRealEstateReg(SaveRealEstateRegRequest requestBean);
        public abstract void		getZiZhiFileAll(BuuidRequest requestBean);
        public abstract void		saveTransReg(SaveTransRegRequest requestBean);
        public abstract void		getConcordatHtml(BuuidRequest requestBean);
        public abstract void		getPersonInfoHTML(BuuidRequest requestBean);

    }

}
