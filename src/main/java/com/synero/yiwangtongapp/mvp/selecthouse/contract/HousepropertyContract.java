/*
 * Defines the three MVP roles for a house-property screen: a View that receives results, a Model
 * that issues server requests as RxJava Flowables, and an abstract Presenter tied to both through
 * BasePresenter. Most requests appear as a matching triple: a Presenter method taking the request,
 * a Model method returning Flowable<BaseResponseBean<T>>, and a View callback taking that same
 * BaseResponseBean<T>. Two calls break the pattern. Model.geteuq yields a plain
 * List<EquitiesResponse>, which suits View.ShowList. Model.checkFace yields
 * PortraitContrastResponse, and no View method takes that type.
 */
package com.synero.yiwangtongapp.mvp.selecthouse.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckPapersRequest;
import com.synero.yiwangtongapp.bean.request.DoVerifyRequest;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.HouseCheckCodeRequest;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.request.verfFcRequest;
import com.synero.yiwangtongapp.bean.response.CheckPapersResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesBDCResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.HouseCheckCodeResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealDoCheckResponse;
import com.synero.yiwangtongapp.bean.response.selectLoanForConcordatResponse;
import com.synero.yiwangtongapp.bean.response.verfFcResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface HousepropertyContract {
    /**
     * Most callbacks receive the whole BaseResponseBean rather than only its payload, so status
     * and data arrive together.
     */
    interface View extends BaseView {
        /**
         * Unlike the other callbacks it takes a bare list, matching the payload type of
         * Model.geteuq.
         */
        void ShowList(List<EquitiesResponse> list);

        /**
         * Carries no data and has no Model call of the same name in this contract.
         */
        void ShowDetail();

        void getEquity(BaseResponseBean<EquityResponse> response);

        void getHouseCheckCode(BaseResponseBean<HouseCheckCodeResponse> response);

        void checkChangePapers(BaseResponseBean<CheckPapersResponse> response);

        /**
         * Raw BaseResponseBean, because the matching Model call returns no typed payload; doVerify
         * works the same way.
         */
        void checkConcordat(BaseResponseBean response);

        void getEquitiesBDC(BaseResponseBean<List<EquitiesBDCResponse>> response);

        void selectLoanForConcordat(BaseResponseBean<selectLoanForConcordatResponse> response);

        void doVerify(BaseResponseBean response);
        void verfFc(BaseResponseBean<verfFcResponse> response);

        void RealDoCheck(BaseResponseBean<RealDoCheckResponse> response);

        void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> response);
    }

    /**
     * Every method returns a Flowable for the presenter to subscribe to. getEquitiesBDC and geteuq
     * take no request object.
     */
    interface Model extends BaseModel {

        Flowable<BaseResponseBean<EquityResponse>> getEquity(EquityRequest request);

        Flowable<BaseResponseBean<HouseCheckCodeResponse>> getHouseCheckCode(HouseCheckCodeRequest request);

        Flowable<BaseResponseBean> checkConcordat(BuuidRequest request);

        Flowable<BaseResponseBean<CheckPapersResponse>> checkChangePapers(CheckPapersRequest request);

        /**
         * The payload is a list wrapped in BaseResponseBean, which is delivered unchanged to
         * View.getEquitiesBDC.
         */
        Flowable<BaseResponseBean<List<EquitiesBDCResponse>>> getEquitiesBDC();

        Flowable<BaseResponseBean<selectLoanForConcordatResponse>> selectLoanForConcordat(BuuidRequest request);

        Flowable<BaseResponseBean> doVerify(DoVerifyRequest request);

        Flowable<BaseResponseBean<verfFcResponse>> verfFc(verfFcRequest request);

        // ----------------------------- 交易类 -----------------------------------
        Flowable<BaseResponseBean<LinkToBizResponse>> buyerLinkToBiz(LinkToBizRequest request);

        Flowable<BaseResponseBean<RealDoCheckResponse>> RealDoCheck(RealDoCheckRequest request);

        /**
         * No View method in this contract accepts BaseResponseBean<PortraitContrastResponse>, so
         * the presenter decides what reaches the screen.
         */
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request);

        Flowable<BaseResponseBean<List<EquitiesResponse>>> geteuq();

    }

    /**
     * The generic arguments fix which View and Model BasePresenter holds. Each abstract method
     * shares its name with a Model call, and all of them return void, so results can only come
     * back through the View.
     */
    abstract static class Presenter extends BasePresenter<HousepropertyContract.View, HousepropertyContract.Model> {
        public abstract void geteuq();//抵押查封信息查询接口

        public abstract void getEquity(EquityRequest request);//权证信息查询

        public abstract void getHouseCheckCode(HouseCheckCodeRequest request);//限制性信息验证码接口

        public abstract void checkChangePapers(CheckPapersRequest request);//变更证信息接口

        public abstract void checkConcordat(BuuidRequest request);//生成合同接口

        public abstract void getEquitiesBDC(); //权属信息查询(不动产)

        public abstract void selectLoanForConcordat(BuuidRequest request);//获取抵押价及贷款年限接口

        public abstract void doVerify(DoVerifyRequest request);//全自动比对接口

        public abstract void verfFc(verfFcRequest request);//身份证更新接口

        public abstract void RealDoCheck(com.synero.yiwangtongapp.bean.request.RealDoCheckRequest request);//人像比对接口

        /**
         * Takes three strings while Model.checkFace takes a CheckFaceRequest, so an implementation
         * has to build that request from ui, buuid and type.
         */
        public abstract void checkFace(String ui, String buuid, String type);//人像比对接口

        public abstract void buyerLinkToBiz(LinkToBizRequest request);//订房接口

    }
}
