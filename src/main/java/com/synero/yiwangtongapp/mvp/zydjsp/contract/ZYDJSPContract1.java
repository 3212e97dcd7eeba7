/*
 * Declares the presenter, model and view roles for a screen that makes a series of registration,
 * signing, review and document calls. BasePresenter<View, Model> ties the three together. Most
 * operations appear in all three roles under the same or a close name: a void presenter action, a
 * model method returning an RxJava Flowable of BaseResponseBean, and a view callback that receives
 * that wrapper. Because presenter actions return nothing, a result can reach the screen only
 * through the matching View callback. Some names and payload types differ between roles, so check
 * all three signatures before renaming or retyping one.
 */
package com.synero.yiwangtongapp.mvp.zydjsp.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.AgreeSignmentRequest;
import com.synero.yiwangtongapp.bean.request.BackSPRequest;
import com.synero.yiwangtongapp.bean.request.BackYGDJRequest;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.CheckSFKRequest;
import com.synero.yiwangtongapp.bean.request.ChooseFamilyRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.SubmitYGDJRequest;
import com.synero.yiwangtongapp.bean.request.SubmitZydjSPOLDRequest;
import com.synero.yiwangtongapp.bean.request.YGDJSignRequest;
import com.synero.yiwangtongapp.bean.request.ZydjSPSignRequest;
import com.synero.yiwangtongapp.bean.request.editTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getYGDJRequest;
import com.synero.yiwangtongapp.bean.request.getZydjSPRequest;
import com.synero.yiwangtongapp.bean.request.setTransRegRequest;
import com.synero.yiwangtongapp.bean.request.setYGDJRequest;
import com.synero.yiwangtongapp.bean.request.setZydjSPRequest;
import com.synero.yiwangtongapp.bean.response.AgreeSignmentResponse;
import com.synero.yiwangtongapp.bean.response.ChooseFamilyResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatsResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.HeTongFromBDCtoTransResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.ShenFenZhengMingResponse;
import com.synero.yiwangtongapp.bean.response.SumitYGDJResponse;
import com.synero.yiwangtongapp.bean.response.ZydjSPSignResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.editTransRegResponse;
import com.synero.yiwangtongapp.bean.response.getTransRegResponse;
import com.synero.yiwangtongapp.bean.response.getYGDJResponse;
import com.synero.yiwangtongapp.bean.response.getZydjSPResponse;
import com.synero.yiwangtongapp.bean.response.setTransRegResponse;
import com.synero.yiwangtongapp.bean.response.setYGDJResponse;
import com.synero.yiwangtongapp.bean.response.setZydjSPResponse;

import io.reactivex.Flowable;

/**
 * Groups the three roles as nested types so implementations refer to them as
 * ZYDJSPContract1.Presenter, ZYDJSPContract1.Model and ZYDJSPContract1.View. ZYDJSPModel1 in this
 * document implements Model.
 */
public interface ZYDJSPContract1 {

    /**
     * Abstract class rather than interface, so it inherits BasePresenter's handling of the bound
     * View and Model types. Every action is void and fire-and-forget from the caller's side.
     * Adding an operation means adding a matching Model method and View callback as well.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGYFS();
        /**
         * Has no Model method or View callback, so it works only on presenter-side state, not on a
         * server call.
         */
        public abstract void clearRequset();
        public abstract void getCredType();
        /**
         * Takes a bare id string, but Model.initRealEstateReg1 takes an InitRealEstateRegRequest.
         * Any implementation therefore has to build that request from the string before calling
         * the model.
         */
        public abstract void initRealEstateReg1(String qsdjbdcdyid);
        /**
         * The View callback for this result is zydjSPSign, not zydjSign. Renaming either side
         * needs both updated by hand.
         */
        public abstract void zydjSign(ZydjSPSignRequest request);
        public abstract void checkQuality(CheckQualityRequest request);
        /**
         * The Model returns BaseResponseBean<SumitYGDJResponse> for this call, but View.submitYGDJ
         * takes a raw BaseResponseBean. The typed payload is dropped at the view boundary and
         * would need a cast there.
         */
        public abstract void submitYGDJ(SubmitYGDJRequest request);
        /**
         * Like initRealEstateReg1, this takes a string, here a buuid. Model.getRealEstateReg
         * expects a RealEstateRegRequest, so the conversion happens inside the presenter.
         */
        public abstract void getRealEstateReg(String buuid);
        public abstract void getPdf(GetPdfRequest request);
        public abstract void setTransReg(setTransRegRequest request);
        public abstract void getTransReg(getTransRegRequest request);
        public abstract void getZydjSP(getZydjSPRequest request);
        public abstract void setZydjSP(setZydjSPRequest request);
        public abstract void editTransReg(editTransRegRequest request);
        public abstract void backSP(BackSPRequest request);
        public abstract void ygdjSign(YGDJSignRequest request);
        public abstract void saveTransReg(SaveTransRegRequest request);
        /**
         * BuuidRequest is shared by six actions: this one, getHeTongFromBDCtoTrans,
         * getQSDJForTransReg, getReportForTransReg, delBusinesses and getFileReportForBiz. A
         * change to that request class affects all six calls at once.
         */
        public abstract void getShenFenZhengMing(BuuidRequest request);
        public abstract void getHeTongFromBDCtoTrans(BuuidRequest request);
        public abstract void checkFace(CheckFaceRequest request);
        /**
         * The result arrives at View.submitZydj, a name that differs from this action's.
         */
        public abstract void submitZydjSP(SubmitZydjSPOLDRequest request);
        public abstract void getQSDJForTransReg(BuuidRequest request);
        public abstract void getReportForTransReg(BuuidRequest request);
        public abstract void delBusinesses(BuuidRequest request);
        public abstract void getFileReportForBiz(BuuidRequest request);
        public abstract void checkSFK(CheckSFKRequest request);
        public abstract void agreeSignment(AgreeSignmentRequest request);
        public abstract void chooseFamily(ChooseFamilyRequest request);
        /**
         * One of three actions with no input, along with getGYFS and getCredType. Its model call
         * also takes no arguments.
         */
        public abstract void concordats();
        public abstract void setYGDJ(setYGDJRequest request);
        public abstract void getYGDJ(getYGDJRequest request);
        public abstract void backYGDJ(BackYGDJRequest request);
    }

    /**
     * Each method stands for one remote call and hands back a Flowable rather than a value, so the
     * caller decides when to subscribe and on which threads. Six methods use raw BaseResponseBean
     * with no payload type: checkQuality, submitZydjSP, backSP, ygdjSign, checkSFK and backYGDJ.
     * Their callers can read only what the wrapper itself carries.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<GYFSResponse>> getGYFS();
        Flowable<BaseResponseBean<CredTypeResponse>> getCredType();
        /**
         * Named with a trailing 1 here and in the presenter. ZYDJSPModel1 maps it to an API method
         * named initRealEstateReg.
         */
        Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest request);
        Flowable<BaseResponseBean<ZydjSPSignResponse>> zydjSign(ZydjSPSignRequest request);
        Flowable<BaseResponseBean> checkQuality(CheckQualityRequest request);
        Flowable<BaseResponseBean<SumitYGDJResponse>> submitYGDJ(SubmitYGDJRequest request);
        Flowable<BaseResponseBean<RealEstateRegResponse>> getRealEstateReg(RealEstateRegRequest realEstateRegRequest);
        /**
         * GetPdfResponse is the payload for four calls: this one, getQSDJForTransReg,
         * getReportForTransReg and getFileReportForBiz. Those views can handle their results in
         * the same way.
         */
        Flowable<BaseResponseBean<GetPdfResponse>> getPdf(GetPdfRequest request);
        Flowable<BaseResponseBean<setTransRegResponse>> setTransReg(setTransRegRequest transRegRequest);
        Flowable<BaseResponseBean<getTransRegResponse>> getTransReg(getTransRegRequest transRegRequest);
        Flowable<BaseResponseBean<setZydjSPResponse>> setZydjSP(setZydjSPRequest zydjSPRequest);
        Flowable<BaseResponseBean<getZydjSPResponse>> getZydjSP(getZydjSPRequest zydjSPRequest);
        Flowable<BaseResponseBean> submitZydjSP(SubmitZydjSPOLDRequest request);
        Flowable<BaseResponseBean<editTransRegResponse>> editTransReg(editTransRegRequest request);
        Flowable<BaseResponseBean> backSP(BackSPRequest request);
        Flowable<BaseResponseBean> ygdjSign(YGDJSignRequest request);
        Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest request);
        Flowable<BaseResponseBean<ShenFenZhengMingResponse>> getShenFenZhengMing(BuuidRequest request);
        Flowable<BaseResponseBean<HeTongFromBDCtoTransResponse>> getHeTongFromBDCtoTrans(BuuidRequest request);
        /**
         * The face check returns a PortraitContrastResponse payload, not a raw wrapper, so the
         * view gets typed comparison data.
         */
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest request);
        Flowable<BaseResponseBean<GetPdfResponse>> getQSDJForTransReg(BuuidRequest request);
        Flowable<BaseResponseBean<GetPdfResponse>> getReportForTransReg(BuuidRequest request);
        Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request);
        Flowable<BaseResponseBean<GetPdfResponse>> getFileReportForBiz(BuuidRequest request);
        Flowable<BaseResponseBean> checkSFK(CheckSFKRequest request);
        Flowable<BaseResponseBean<AgreeSignmentResponse>> agreeSignment(AgreeSignmentRequest request);
        Flowable<BaseResponseBean<ChooseFamilyResponse>> chooseFamily(ChooseFamilyRequest request);
        Flowable<BaseResponseBean<ConcordatsResponse>> concordats();
        Flowable<BaseResponseBean<setYGDJResponse>> setYGDJ(setYGDJRequest yuangaoRequest);
        Flowable<BaseResponseBean<getYGDJResponse>> getYGDJ(getYGDJRequest yuangaoRequest);
        Flowable<BaseResponseBean> backYGDJ(BackYGDJRequest request);
    }

    /**
     * Callbacks receive the whole BaseResponseBean wrapper, not just its payload. Deciding what to
     * do with the wrapper is left to the view.
     */
    interface View extends BaseView {

        /**
         * The only View method without a response parameter, and it has no presenter or model
         * counterpart.
         */
        void show();

        void getGYFS(BaseResponseBean<GYFSResponse> obj);
        void getCredType(BaseResponseBean<CredTypeResponse> obj);
        void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> obj);
        void zydjSPSign(BaseResponseBean<ZydjSPSignResponse> obj);
        /**
         * Raw-wrapper callback, matching the untyped Model.checkQuality.
         */
        void checkQuality(BaseResponseBean obj);
        /**
         * Receives the result of Presenter.submitZydjSP despite the shorter name. It takes a raw
         * wrapper, as Model.submitZydjSP declares.
         */
        void submitZydj(BaseResponseBean obj);
        void submitYGDJ(BaseResponseBean obj);
        void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> obj);
        void getPdf(BaseResponseBean<GetPdfResponse> obj);
        void setTransReg(BaseResponseBean<setTransRegResponse> obj);
        void getTransReg(BaseResponseBean<getTransRegResponse> obj);
        void getZydjSP(BaseResponseBean<getZydjSPResponse> obj);
        void setZydjSP(BaseResponseBean<setZydjSPResponse> obj);
        void editTransReg(BaseResponseBean<editTransRegResponse> obj);
        void backSP(BaseResponseBean obj);
        void ygdjSign(BaseResponseBean obj);
        void saveTransReg(BaseResponseBean<SaveTransRegResponse> obj);
        void getShenFenZhengMing(BaseResponseBean<ShenFenZhengMingResponse> obj);
        void getHeTongFromBDCtoTrans(BaseResponseBean<HeTongFromBDCtoTransResponse> obj);
        void checkFace(BaseResponseBean<PortraitContrastResponse> obj);
        void getQSDJForTransReg(BaseResponseBean<GetPdfResponse> obj);
        void getReportForTransReg(BaseResponseBean<GetPdfResponse> obj);
        /**
         * Receives the typed delBusinessesResponse from the BuuidRequest-based delete call.
         */
        void delBusinesses(BaseResponseBean<delBusinessesResponse> obj);
        void getFileReportForBiz(BaseResponseBean<GetPdfResponse> obj);
        void checkSFK(BaseResponseBean obj);
        void agreeSignment(BaseResponseBean<AgreeSignmentResponse> obj);
        void chooseFamily(BaseResponseBean<ChooseFamilyResponse> obj);
        void concordats(BaseResponseBean<ConcordatsResponse> obj);
        void setYGDJ(BaseResponseBean<setYGDJResponse> obj);
        void getYGDJ(BaseResponseBean<getYGDJResponse> obj);
        /**
         * Raw-wrapper callback, matching the untyped Model.backYGDJ, as with backSP above.
         */
        void backYGDJ(BaseResponseBean obj);
    }
}
