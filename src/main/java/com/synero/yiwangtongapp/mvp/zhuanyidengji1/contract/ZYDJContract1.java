/*
 * Declares the Model, View and Presenter roles for a larger registration flow, bound together
 * through `BasePresenter<View, Model>`. Model methods return RxJava Flowables of
 * `BaseResponseBean`, View callbacks receive those beans, and abstract Presenter methods take the
 * request objects, mostly one per Model call under the same name. Several types are shared:
 * `BuuidRequest` feeds six calls, `GetPdfResponse` comes back from four and `SumitZydjSPResponse`
 * from three. For these, the receiving View callback, not the type, tells which call a result
 * belongs to.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract;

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
import com.synero.yiwangtongapp.bean.request.NewMortFaceRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransAgreeRequest;
import com.synero.yiwangtongapp.bean.request.SpfYugaoAgreeRequest;
import com.synero.yiwangtongapp.bean.request.SubmitYGDJRequest;
import com.synero.yiwangtongapp.bean.request.SubmitZydjSPRequest;
import com.synero.yiwangtongapp.bean.request.YGDJSignRequest;
import com.synero.yiwangtongapp.bean.request.ZydjSPSignRequest;
import com.synero.yiwangtongapp.bean.request.checkZiliaoZjjgRequest;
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
import com.synero.yiwangtongapp.bean.response.SumitZydjSPResponse;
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

public interface ZYDJContract1 {
    /**
     * Eight calls return a raw `BaseResponseBean`: `checkQuality`, `newMortFace`, `spfTransAgree`,
     * `spfYugaoAgree`, `backSP`, `backYGDJ`, `checkSFK` and `ygdjSign`. Their signatures fix no
     * payload type, and their View callbacks take the raw bean too.
     */
    interface Model extends BaseModel {
        Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest);

        Flowable<BaseResponseBean> checkQuality(CheckQualityRequest checkQualityRequest);

        /**
         * `delBusinesses` shares `BuuidRequest` with five lookups further down,
         * `getFileReportForBiz` through `getShenFenZhengMing`, so all six are keyed by that one
         * request type.
         */
        Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest buuidRequest);

        /**
         * Takes an `InitRealEstateRegRequest`, while the Presenter's `initRealEstateReg1` receives
         * only a String. A presenter implementation that calls this therefore has to supply the
         * request object itself.
         */
        Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg1(InitRealEstateRegRequest initRealEstateRegRequest);

        Flowable<BaseResponseBean> newMortFace(NewMortFaceRequest newMortFaceRequest);

        /**
         * `getCredType`, `concordats` and `getGYFS` take no arguments at any of the three layers,
         * so no screen input shapes these requests.
         */
        Flowable<BaseResponseBean<CredTypeResponse>> getCredType();

        Flowable<BaseResponseBean<ConcordatsResponse>> concordats();

        Flowable<BaseResponseBean<GYFSResponse>> getGYFS();

        /**
         * 获取印证信息接口
         * @param saveTransRegRequest
         * @return
         */
        Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(SaveTransRegRequest saveTransRegRequest);

        /**
         * 人脸识别确认接口
         * @param editTransRegRequest
         * @return
         */
        Flowable<BaseResponseBean<editTransRegResponse>> editTransReg(editTransRegRequest editTransRegRequest);

        /**
         * 查询要件打印或获取转移电子卷宗pdf
         * @param getPdfRequest
         * @return
         */
        Flowable<BaseResponseBean<GetPdfResponse>> getPdf(GetPdfRequest getPdfRequest);

        /**
         * 发起转移登记
         * @param setTransRegRequest
         * @return
         */
        Flowable<BaseResponseBean<setTransRegResponse>> setTransReg(setTransRegRequest setTransRegRequest);

        /**
         * 查询转移登记
         * @param getTransRegRequest
         * @return
         */
        Flowable<BaseResponseBean<getTransRegResponse>> getTransReg(getTransRegRequest getTransRegRequest);

        /**
         * 提交转移登记审批
         * @param submitZydjSPRequest
         * @return
         */
        Flowable<BaseResponseBean<SumitZydjSPResponse>> submitZydjSP(SubmitZydjSPRequest submitZydjSPRequest);

        /**
         * 发起预告登记
         * @param setYGDJRequest
         * @return
         */
        Flowable<BaseResponseBean<setYGDJResponse>> setYGDJ(setYGDJRequest setYGDJRequest);

        /**
         * 查询预告登记
         * @param getYGDJRequest
         * @return
         */
        Flowable<BaseResponseBean<getYGDJResponse>> getYGDJ(getYGDJRequest getYGDJRequest);

        /**
         * 提交预告登记审批
         * @param submitYGDJRequest
         * @return
         */
        Flowable<BaseResponseBean<SumitYGDJResponse>> submitYGDJ(SubmitYGDJRequest submitYGDJRequest);

        /**
         * Takes only a `BuuidRequest` and returns `GetPdfResponse`, like `getQSDJForTransReg` and
         * `getReportForTransReg` below and the same response type as `getPdf`.
         */
        Flowable<BaseResponseBean<GetPdfResponse>> getFileReportForBiz(BuuidRequest buuidRequest);

        /**
         * 获取权属登记相关附件接口
         * @param buuidRequest
         * @return
         */
        Flowable<BaseResponseBean<GetPdfResponse>> getQSDJForTransReg(BuuidRequest buuidRequest);

        /**
         * 获取买卖要件相关附件接口
         * @param buuidRequest
         * @return
         */
        Flowable<BaseResponseBean<GetPdfResponse>> getReportForTransReg(BuuidRequest buuidRequest);
        /**
         * Keyed by `BuuidRequest` like the attachment calls above, but returns its own
         * `HeTongFromBDCtoTransResponse` rather than `GetPdfResponse`.
         */
        Flowable<BaseResponseBean<HeTongFromBDCtoTransResponse>> getHeTongFromBDCtoTrans(BuuidRequest buuidRequest);

        /**
         * 获取身份证铭文接口
         * @param buuidRequest
         * @return
         */
        Flowable<BaseResponseBean<ShenFenZhengMingResponse>> getShenFenZhengMing(BuuidRequest buuidRequest);

        /**
         * 获取转移登记所需文件接口
         * @param checkZiliaoZjjgRequest
         * @return
         */
        Flowable<BaseResponseBean<SumitZydjSPResponse>> getSpfTransSignFiles(checkZiliaoZjjgRequest checkZiliaoZjjgRequest);

        /**
         * 预告数据获取
         * @param checkZiliaoZjjgRequest
         * @return
         */
        Flowable<BaseResponseBean<SumitZydjSPResponse>> getSpfYgSignFiles(checkZiliaoZjjgRequest checkZiliaoZjjgRequest);

        /**
         * 转移意愿一致签署接口
         * @param agreeSignmentRequest
         * @return
         */
        Flowable<BaseResponseBean<AgreeSignmentResponse>> agreeSignment(AgreeSignmentRequest agreeSignmentRequest);
        /**
         * Its `ZydjSPSignResponse` is received by the View's `zydjSPSign`. This is the only Model
         * method without a same-named View callback.
         */
        Flowable<BaseResponseBean<ZydjSPSignResponse>> zydjSign(ZydjSPSignRequest zydjSPSignRequest);
        Flowable<BaseResponseBean<setZydjSPResponse>> setZydjSP(setZydjSPRequest setZydjSPRequest);
        Flowable<BaseResponseBean> spfTransAgree(SpfTransAgreeRequest spfTransAgreeRequest);
        Flowable<BaseResponseBean> spfYugaoAgree(SpfYugaoAgreeRequest agreeSignmentRequest);
        Flowable<BaseResponseBean<ChooseFamilyResponse>> chooseFamily(ChooseFamilyRequest chooseFamilyRequest);
        Flowable<BaseResponseBean<getZydjSPResponse>> getZydjSP(getZydjSPRequest getZydjSPRequest);
        Flowable<BaseResponseBean> backSP(BackSPRequest backSPRequest);
        /**
         * Takes a `RealEstateRegRequest`, while the Presenter's `getRealEstateReg` receives a
         * String id, so the request object is built on the presenter side.
         */
        Flowable<BaseResponseBean<RealEstateRegResponse>> getRealEstateReg(RealEstateRegRequest realEstateRegRequest);
        Flowable<BaseResponseBean> backYGDJ(BackYGDJRequest backYGDJRequest);
        Flowable<BaseResponseBean> checkSFK(CheckSFKRequest checkSFKRequest);
        Flowable<BaseResponseBean> ygdjSign(YGDJSignRequest ygdjSignRequest);

    }


    /**
     * `show` takes no result and has no Model counterpart; every other callback takes exactly one
     * response bean.
     */
    interface View extends BaseView {
        void checkFace(BaseResponseBean<PortraitContrastResponse> portraitContrastResult);

        void checkQuality(BaseResponseBean checkQualityResult);

        void delBusinesses(BaseResponseBean<delBusinessesResponse> delBusinessesResult);

        void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> initRealEstateRegResult);

        void newMortFace(BaseResponseBean newMortFaceResult);

        void getCredType(BaseResponseBean<CredTypeResponse> credTypeResult);

        void concordats(BaseResponseBean<ConcordatsResponse> concordatsResult);

        void getGYFS(BaseResponseBean<GYFSResponse> gyfsResult);

        void saveTransReg(BaseResponseBean<SaveTransRegResponse> saveTransRegResult);

        void editTransReg(BaseResponseBean<editTransRegResponse> editTransRegResult);

        void getPdf(BaseResponseBean<GetPdfResponse> getPdfResult);

        void setTransReg(BaseResponseBean<setTransRegResponse> setTransRegResult);

        void getTransReg(BaseResponseBean<getTransRegResponse> getTransRegResult);

        /**
         * `submitZydj` takes a raw bean and matches no Model method. The typed
         * `SumitZydjSPResponse` from `Model.submitZydjSP` has its own `submitZydjSP` callback
         * below.
         */
        void submitZydj(BaseResponseBean submitZydjResult);

        void setYGDJ(BaseResponseBean<setYGDJResponse> setYGDJResult);

        void getYGDJ(BaseResponseBean<getYGDJResponse> getYGDJResult);

        void submitYGDJ(BaseResponseBean<SumitYGDJResponse> submitYGDJResult);

        /**
         * This and the next two callbacks receive `GetPdfResponse`, as `getPdf` does, so a
         * result's source is known only from which callback is invoked.
         */
        void getFileReportForBiz(BaseResponseBean<GetPdfResponse> getPdfResult);

        void getQSDJForTransReg(BaseResponseBean<GetPdfResponse> getPdfResult);

        void getReportForTransReg(BaseResponseBean<GetPdfResponse> getPdfResult);
        void getHeTongFromBDCtoTrans(BaseResponseBean<HeTongFromBDCtoTransResponse> heTongFromBDCtoTransResult);

        void getShenFenZhengMing(BaseResponseBean<ShenFenZhengMingResponse> shenFenZhengMingResult);

        /**
         * `getSpfTransSignFiles` and `getSpfYgSignFiles` receive `SumitZydjSPResponse`, the same
         * type that `submitZydjSP` receives.
         */
        void getSpfTransSignFiles(BaseResponseBean<SumitZydjSPResponse> sumitZydjSPResult);

        void getSpfYgSignFiles(BaseResponseBean<SumitZydjSPResponse> sumitZydjSPResult);

        void agreeSignment(BaseResponseBean<AgreeSignmentResponse> agreeSignmentResult);

        /**
         * Receives the result of `Model.zydjSign`; here the name carries an extra SP.
         */
        void zydjSPSign(BaseResponseBean<ZydjSPSignResponse> zydjSPSignResult);

        void setZydjSP(BaseResponseBean<setZydjSPResponse> setZydjSPResult);

        void submitZydjSP(BaseResponseBean<SumitZydjSPResponse> submitZydjSPResult);

        void spfTransAgree(BaseResponseBean spfTransAgreeResult);

        void chooseFamily(BaseResponseBean<ChooseFamilyResponse> chooseFamilyResult);

        void spfYugaoAgree(BaseResponseBean spfYugaoAgreeResult);

        void getZydjSP(BaseResponseBean<getZydjSPResponse> getZydjSPResult);

        void backSP(BaseResponseBean backSPResult);

        void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> realEstateRegResult);

        void backYGDJ(BaseResponseBean backYGDJResult);

        void checkSFK(BaseResponseBean checkSFKResult);

        void ygdjSign(BaseResponseBean ygdjSignResult);

        void show();

    }


    /**
     * Every method with arguments takes the same request type as its same-named Model call, except
     * `initRealEstateReg1` and `getRealEstateReg`, which take a String. `getCredType`,
     * `concordats` and `getGYFS` take nothing.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void delBusinesses(BuuidRequest buuidRequest);

        public abstract void checkFace(CheckFaceRequest checkFaceRequest);

        public abstract void checkQuality(CheckQualityRequest checkQualityRequest);

        /**
         * Takes a single String named `jymj_name` rather than the `InitRealEstateRegRequest` that
         * `Model.initRealEstateReg1` expects, so that request is assembled inside the
         * implementation before any Model call.
         */
        public abstract void initRealEstateReg1(String jymj_name);

        public abstract void newMortFace(NewMortFaceRequest newMortFaceRequest);

        public abstract void getCredType();

        public abstract void concordats();

        public abstract void getGYFS();

        public abstract void saveTransReg(SaveTransRegRequest saveTransRegRequest);

        public abstract void editTransReg(editTransRegRequest editTransRegRequest);

        public abstract void getPdf(GetPdfRequest getPdfRequest);

        public abstract void setTransReg(setTransRegRequest setTransRegRequest);

        public abstract void getTransReg(getTransRegRequest getTransRegRequest);

        public abstract void submitZydjSP(SubmitZydjSPRequest submitZydjSPRequest);

        public abstract void setYGDJ(setYGDJRequest setYGDJRequest);

        public abstract void getYGDJ(getYGDJRequest getYGDJRequest);

        public abstract void submitYGDJ(SubmitYGDJRequest submitYGDJRequest);

        /**
         * This and the next four methods all take just a `BuuidRequest`. Only
         * `getHeTongFromBDCtoTrans` and `getShenFenZhengMing` lead to a response type other than
         * `GetPdfResponse`.
         */
        public abstract void getFileReportForBiz(BuuidRequest buuidRequest);

        public abstract void getQSDJForTransReg(BuuidRequest buuidRequest);

        public abstract void getReportForTransReg(BuuidRequest buuidRequest);

        public abstract void getHeTongFromBDCtoTrans(BuuidRequest buuidRequest);

        public abstract void getShenFenZhengMing(BuuidRequest buuidRequest);

        /**
         * `getSpfTransSignFiles` and `getSpfYgSignFiles` both take a `checkZiliaoZjjgRequest`;
         * their results reach separate View callbacks.
         */
        public abstract void getSpfTransSignFiles(checkZiliaoZjjgRequest checkZiliaoZjjgRequest);

        public abstract void getSpfYgSignFiles(checkZiliaoZjjgRequest checkZiliaoZjjgRequest);

        public abstract void agreeSignment(AgreeSignmentRequest agreeSignmentRequest);
        /**
         * Mirrors `Model.zydjSign`, whose result is delivered to `View.zydjSPSign`.
         */
        public abstract void zydjSign(ZydjSPSignRequest zydjSPSignRequest);
        public abstract void setZydjSP(setZydjSPRequest setZydjSPRequest);
        public abstract void spfTransAgree(SpfTransAgreeRequest spfTransAgreeRequest);
        public abstract void spfYugaoAgree(SpfYugaoAgreeRequest spfYugaoAgreeRequest);
        public abstract void chooseFamily(ChooseFamilyRequest chooseFamilyRequest);
        public abstract void getZydjSP(getZydjSPRequest getZydjSPRequest);
        public abstract void backSP(BackSPRequest backSPRequest);
        /**
         * Receives an id String instead of the `RealEstateRegRequest` that
         * `Model.getRealEstateReg` needs.
         */
        public abstract void getRealEstateReg(String id);
        public abstract void backYGDJ(BackYGDJRequest backYGDJRequest);
        public abstract void checkSFK(CheckSFKRequest checkSFKRequest);
        public abstract void ygdjSign(YGDJSignRequest ygdjSignRequest);


        /**
         * Takes no arguments and has no Model or View method of the same name.
         */
        public abstract void clearRequset();
    }
}
