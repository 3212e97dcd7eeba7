/*
 * Declares the Model, Presenter and View roles of the query-condition screens. Each Presenter
 * action has a Model method returning a Flowable of BaseResponseBean, and results come back
 * through View methods. ShowList and ShowBAList receive payloads already unwrapped. getbdc,
 * GetRegisterBQPrint and GetBdcRegBookInfo receive the whole BaseResponseBean, while getTax
 * receives a bare TaxResponse. showError carries failures as a plain string.
 */
package com.synero.yiwangtongapp.mvp.queryCondition.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BdcRegBookInfoRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.GetBDCRequest;
import com.synero.yiwangtongapp.bean.request.RegisterBQPrintRequest;
import com.synero.yiwangtongapp.bean.request.TaxRequest;
import com.synero.yiwangtongapp.bean.request.TaxResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GetBDCResponse;
import com.synero.yiwangtongapp.bean.response.GetBdcRegBookInfoResponse;
import com.synero.yiwangtongapp.bean.response.GetRegisterBQPrintResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RegisterBQPrintBDCALLResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface QueryConditionContract {
    interface View extends BaseView {

        void ShowList(List<EquitiesResponse> equities);

        void ShowDetail();

        void getTax(TaxResponse taxResponse);

        void showError(String s);

        void getbdc(BaseResponseBean<GetBDCResponse> bdcResponse);

        void GetRegisterBQPrint(BaseResponseBean<GetRegisterBQPrintResponse> baseResponseBean);

        void ShowBAList(RegisterBQPrintBDCALLResponse baseResponseBean);

        void GetBdcRegBookInfo(BaseResponseBean<GetBdcRegBookInfoResponse> mBdcRegBookInfoResponseBaseResponseBean);
    }

    abstract class Presenter extends BasePresenter<QueryConditionContract.View, QueryConditionContract.Model> {

        /**
         * Like LicenseContract's checkFace, this takes raw strings; the implementation must wrap
         * them in the CheckFaceRequest that Model.checkFace expects. No View callback is declared
         * for its result.
         */
        public abstract void checkFace(String sfzh, String xm, String bitmap);

        public abstract void getTax(TaxRequest params);

        /**
         * Takes no arguments; its Model counterpart geteuq yields the List<EquitiesResponse> type
         * that View.ShowList accepts.
         */
        public abstract void geteuq();

        public abstract void getbdc(GetBDCRequest request);

        public abstract void GetRegisterBQPrint(RegisterBQPrintRequest request);

        /**
         * Takes no request either; its Model result type matches the one View.ShowBAList accepts.
         */
        public abstract void GetRegisterBQPrintBDCALL();

        public abstract void GetBdcRegBookInfo(BdcRegBookInfoRequest bdcRegBookInfoRequest);
    }

    interface Model extends BaseModel {

       Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest);

       /**
        * TaxResponse is imported from the request bean package, not the response one.
        */
       Flowable<BaseResponseBean<TaxResponse>> getTax(TaxRequest params);

       Flowable<BaseResponseBean<List<EquitiesResponse>>> geteuq();

       Flowable<BaseResponseBean<GetBDCResponse>> getbdc(GetBDCRequest request);

       Flowable<BaseResponseBean<GetRegisterBQPrintResponse>> GetRegisterBQPrint(RegisterBQPrintRequest request);

       Flowable<BaseResponseBean<RegisterBQPrintBDCALLResponse>> GetRegisterBQPrintBDCALL();

       Flowable<BaseResponseBean<GetBdcRegBookInfoResponse>> GetBdcRegBookInfo(BdcRegBookInfoRequest bdcRegBookInfoRequest);
    }

}
