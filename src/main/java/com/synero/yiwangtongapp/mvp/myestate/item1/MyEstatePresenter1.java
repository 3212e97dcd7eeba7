/*
 * Runs each server call for the estate screen by subscribing to the matching Model Flowable,
 * composed with RxScheduler.Flo_io_main(), and routes the outcome to the View. Every success
 * consumer first compares the result's error code with ErrorCode.SUCCESS. On a match it hands the
 * bean to the View, or only its data list for getContract. Otherwise it throws MyException with
 * the server's code and message. RxJava sends an exception thrown in the success consumer to the
 * error consumer, so server failures and transport errors both end in view.onError. Each
 * Disposable goes into the inherited mCompositeDisposable, which clearRequset clears.
 */
package com.synero.yiwangtongapp.mvp.myestate.item1;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckGYFSRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.EditGYFSRequest;
import com.synero.yiwangtongapp.bean.request.GetContractRequest;
import com.synero.yiwangtongapp.bean.request.HouseCheckCodeRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveGYFSRequest;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyEstatePresenter1 extends MyEstateContract1.Presenter {

    @Override
    public void clearRequset() {
        // CompositeDisposable.clear disposes every held subscription but leaves the container
        // usable, so calls started later are still added and tracked; dispose would instead make
        // later additions dispose at once.
        mCompositeDisposable.clear();
    }

    @Override
    public void getContract(GetContractRequest request) {
        // If clearRequset runs while this call is still pending, the call is disposed, so neither
        // consumer fires and the view is not touched.
        Disposable disposable = model.getContract(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe((bean) -> {
                    // getResult() must be non-null. If getError() is null, equals throws
                    // NullPointerException, which takes the same route to view.onError as the
                    // MyException below.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Thrown inside the consumer: RxJava catches it, cancels the subscription
                        // and calls the error consumer, so a code other than
                        // ErrorCode.SUCCESS.getCode() produces view.onError instead of
                        // view.getContract.
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // Only this method unwraps the payload. getData() may be null or empty and is
                    // passed on as it is.
                    List<GetContractResponse> data = bean.getResult().getData();
                    view.getContract(data);
                }, (throwable) -> {
                    // A server refusal arrives here as a MyException, so the view tells it apart
                    // from a transport error only by the throwable's type.
                    view.onError(throwable);
                });
        // Storing the Disposable is what lets clearRequset cancel this call.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void editGYFS(EditGYFSRequest request) {
        Disposable disposable = model.editGYFS(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe((bean) -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // Receives the whole bean, already known to carry a success code.
                    view.editGYFS(bean);
                }, (throwable) -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveGYFS(SaveGYFSRequest request) {
        Disposable disposable = model.saveGYFS(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe((bean) -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // Reached only after the code check, so a failed save never reaches
                    // view.saveGYFS.
                    view.saveGYFS(bean);
                }, (throwable) -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkGYFS(CheckGYFSRequest request) {
        Disposable disposable = model.checkGYFS(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe((bean) -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // The whole bean goes to the view, which reads the CheckGYFSResponse payload
                    // itself.
                    view.checkGYFS(bean);
                }, (throwable) -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void initRealEstateReg1(String bdc_serial_no) {
        // The request is built from the serial number alone. No other field of
        // InitRealEstateRegRequest is set, so those fields keep the class's defaults.
        InitRealEstateRegRequest request = new InitRealEstateRegRequest();
        request.setBdc_serial_no(bdc_serial_no);
        Disposable disposable = model.initRealEstateReg1(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe((bean) -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // The serial number passed in is not echoed back; the view gets only the
                    // response bean.
                    view.initRealEstateReg1(bean);
                }, (throwable) -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delBusinesses(BuuidRequest request) {
        Disposable disposable = model.delBusinesses(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe((bean) -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // The view is told of the deletion only on a success code; any other code goes
                    // to onError instead.
                    view.delBusinesses(bean);
                }, (throwable) -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(CheckFaceRequest request) {
        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe((bean) -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // The PortraitContrastResponse reaches the view only when the result code
                    // matches success. A non-matching comparison code lands in onError.
                    view.checkFace(bean);
                }, (throwable) -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkQuality(CheckQualityRequest request) {
        // The bean here is raw, so only its result code and message mean anything to this check.
        Disposable disposable = model.checkQuality(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe((bean) -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // The view gets the raw bean, so it has only the code and message to work
                    // with.
                    view.checkQuality(bean);
                }, (throwable) -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getHouseCheckCode(HouseCheckCodeRequest request) {
        Disposable disposable = model.getHouseCheckCode(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe((bean) -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // Same flow as the other calls: the HouseCheckCodeResponse bean is passed on
                    // only after the success check.
                    view.getHouseCheckCode(bean);
                }, (throwable) -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getEquitiesBDC() {
        Disposable disposable = model.getEquitiesBDC()
                .compose(RxScheduler.Flo_io_main())
                .subscribe((bean) -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // Kept separate from view.getEquities, so a screen that calls both gets two
                    // independent results, in whichever order they finish.
                    view.getEquitiesBDC(bean);
                }, (throwable) -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getEquities() {
        Disposable disposable = model.getEquities()
                .compose(RxScheduler.Flo_io_main())
                .subscribe((bean) -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // The list stays inside the bean here, unlike getContract, so the view unwraps
                    // it and must handle a null or empty payload itself.
                    view.getEquities(bean);
                }, (throwable) -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }
}
