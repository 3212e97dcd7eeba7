/*
 * Presenter for a transfer-registration screen that sends requests through the model and reports
 * the outcomes to the view. Each method subscribes to one model request, or to a chain of
 * requests, and moves the work onto threads with RxScheduler.Flo_io_main. It compares each
 * result's error code with ErrorCode.SUCCESS and passes a successful bean to the view method of
 * the same name. Any other code becomes a MyException, which reaches view.onError. Every
 * subscription goes into mCompositeDisposable so that clearRequset can cancel it, and initReq and
 * saveDlr share the response fields between calls.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.GetContractRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransAgentSaveRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransBusInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransClintInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransHouseInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransHouseSaveRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransInitRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransPayCodeInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransSignSaveRequest;
import com.synero.yiwangtongapp.bean.response.SpfTransAgentSaveResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransBusInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransClintInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransHouseInfoResponse;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.JxdZYDJContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

public class JxdZYDJPresenter extends JxdZYDJContract.Presenter {

    /**
     * These hold the latest successful responses from initReq, because its final subscriber
     * receives only the house response. The fields outlive each call, so if the chain fails part
     * way, the earlier steps' fields keep their new values. saveDlr also overwrites the client
     * list.
     */
    BaseResponseBean<SpfTransBusInfoResponse> spfTransBusInfoResponse;
    BaseResponseBean<List<SpfTransClintInfoResponse>> spfTransClintInfoResponse;
    BaseResponseBean<SpfTransHouseInfoResponse> spfTransHouseInfoResponse;

    @Override
    public void clearRequset() {
        // clear() disposes every pending subscription but leaves the container usable for later
        // requests, unlike dispose(). A request still in flight then produces no view callback at
        // all, not even onError.
        mCompositeDisposable.clear();
    }

    @Override
    public void spfTransInit(SpfTransInitRequest request) {

        // This is the only method here that drives the view's loading state. Both the success path
        // and the error path hide it, so the view never keeps a spinner after either outcome.
        view.showLoading();

        Disposable disposable = model.spfTransInit(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.hideLoading();
                view.spfTransInit(bean);
            } else {
                // RxJava catches an exception thrown inside the onNext consumer, cancels the
                // upstream and calls the error consumer. A server-side failure code therefore
                // takes the same path as a network error and still hides the loading state.
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> {

            view.hideLoading();

            view.onError(throwable);

        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void initReq(SpfTransBusInfoRequest busInfoRequest, SpfTransClintInfoRequest clientInfoRequest, SpfTransHouseInfoRequest houseInfoRequest) {
        // The three requests run strictly in sequence: business info, then client info, then house
        // info. Each flatMap starts the next request only when the previous code is success.
        // Throwing skips the remaining requests and goes straight to view.onError, so view.initReq
        // is called only when all three succeed.
        Disposable disposable = model.spfTransBusInfo(busInfoRequest).flatMap(new Function<BaseResponseBean<SpfTransBusInfoResponse>, Flowable<BaseResponseBean<List<SpfTransClintInfoResponse>>>>() {
            @Override
            public Flowable<BaseResponseBean<List<SpfTransClintInfoResponse>>> apply(BaseResponseBean<SpfTransBusInfoResponse> spfTransBusInfoResponseBaseResponseBean) throws Exception {
                if (spfTransBusInfoResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                    // The response is stored before the next request starts, because later stages
                    // only see their own step's response.
                    spfTransBusInfoResponse = spfTransBusInfoResponseBaseResponseBean;
                    return model.spfTransClintInfo(clientInfoRequest);
                } else {
                    throw new MyException(spfTransBusInfoResponseBaseResponseBean.getResult().getError(), spfTransBusInfoResponseBaseResponseBean.getResult().getMsg());
                }
            }
        }).flatMap(new Function<BaseResponseBean<List<SpfTransClintInfoResponse>>, Flowable<BaseResponseBean<SpfTransHouseInfoResponse>>>() {
            @Override
            public Flowable<BaseResponseBean<SpfTransHouseInfoResponse>> apply(BaseResponseBean<List<SpfTransClintInfoResponse>> listBaseResponseBean) throws Exception {
                if (listBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                    spfTransClintInfoResponse = listBaseResponseBean;
                    return model.spfTransHouseInfo(houseInfoRequest);
                } else {
                    throw new MyException(listBaseResponseBean.getResult().getError(), listBaseResponseBean.getResult().getMsg());
                }
            }
        }).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                spfTransHouseInfoResponse = bean;
                // The view gets the same objects the fields hold, not copies, so saveDlr can later
                // replace the client list without touching what was already passed here.
                view.initReq(spfTransBusInfoResponse, spfTransClintInfoResponse, spfTransHouseInfoResponse);
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void submit(SpfTransSignSaveRequest request) {
        // submit and huiqian send the identical spfTransSignSave request. They differ only in
        // which view callback receives the result, which lets the view tell the two actions apart.
        Disposable disposable = model.spfTransSignSave(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.submit(bean);
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void save(SpfTransHouseSaveRequest request) {
        Disposable disposable = model.spfTransHouseSave(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.save(bean);
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void huiqian(SpfTransSignSaveRequest request) {
        Disposable disposable = model.spfTransSignSave(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.huiqian(bean);
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void payCode(SpfTransHouseSaveRequest request, SpfTransPayCodeInfoRequest payCodeInfoRequest) {
        Disposable disposable = model.spfTransPayCodeInfo(payCodeInfoRequest).compose(RxScheduler.Flo_io_main()).subscribe(billQRCodeResponseBean -> {
            if (billQRCodeResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.payCode(billQRCodeResponseBean);
            } else {
                throw new MyException(billQRCodeResponseBean.getResult().getError(), billQRCodeResponseBean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveDlr(SpfTransAgentSaveRequest request, SpfTransClintInfoRequest clientInfoRequest, QuickDialog.Builder builder) {
        // The agent is saved first, and only if that save returns success is the client list
        // fetched again, so the view receives the list as it stands after the save. The builder is
        // not used here and is passed through unchanged to view.saveDlr.
        Disposable disposable = model.spfTransAgentSave(request).flatMap(new Function<BaseResponseBean<SpfTransAgentSaveResponse>, Flowable<BaseResponseBean<List<SpfTransClintInfoResponse>>>>() {
            @Override
            public Flowable<BaseResponseBean<List<SpfTransClintInfoResponse>>> apply(BaseResponseBean<SpfTransAgentSaveResponse> spfTransAgentSaveResponseBaseResponseBean) throws Exception {
                if (spfTransAgentSaveResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                    return model.spfTransClintInfo(clientInfoRequest);
                } else {
                    throw new MyException(spfTransAgentSaveResponseBaseResponseBean.getResult().getError(), spfTransAgentSaveResponseBaseResponseBean.getResult().getMsg());
                }
            }
        }).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                // This replaces any client list stored earlier by initReq, so the field always
                // reflects the most recent successful fetch.
                spfTransClintInfoResponse = bean;
                view.saveDlr(spfTransClintInfoResponse, builder);
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(CheckFaceRequest request) {
        Disposable disposable = model.checkFace(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.checkFace(bean);
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void checkQuality(CheckQualityRequest request) {
        // The shared ProgressDialog instance is not dismissed on success; here it is closed only
        // on failure.
        Disposable disposable = model.checkQuality(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.checkQuality(bean);
            } else {
                // For a failure code, dismiss() runs here and then again in the error consumer
                // after the throw. A network error runs only the second call.
                ProgressDialog.getInstance().dismiss();
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> {
            ProgressDialog.getInstance().dismiss();
            view.onError(throwable);
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * delBusinesses and getContract follow the single-request pattern: on a success code the view
     * callback gets the bean, otherwise the error goes to view.onError, and neither changes the
     * shared fields.
     */
    @Override
    public void delBusinesses(BuuidRequest request) {
        Disposable disposable = model.delBusinesses(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.delBusinesses(bean);
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getContract(GetContractRequest request) {
        Disposable disposable = model.getContract(request).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.getContract(bean);
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }
}
