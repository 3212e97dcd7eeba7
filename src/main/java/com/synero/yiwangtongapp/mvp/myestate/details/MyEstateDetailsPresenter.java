/*
 * Drives each server call for the screen. It asks the model for the Flowable, composes it with
 * RxScheduler.Flo_io_main and subscribes. It then checks the result code in the returned bean and
 * either forwards the bean to the same-named View method or sends a failure to view.onError. Every
 * subscription is added to mCompositeDisposable from the base presenter, which clearRequset
 * empties, so view and model must already be set before any request method runs. Requests are
 * independent: calling one twice starts two calls, and both responses reach the View.
 */
package com.synero.yiwangtongapp.mvp.myestate.details;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.GetZizhiListRequest;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.getMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.initMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.saveMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.uploadQualityRequest;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class MyEstateDetailsPresenter extends MyEstateDetailsContract.Presenter {


    @Override
    public void clearRequset() {
        // Empties the container that every request method adds its subscription to, so all calls
        // started here and still pending are cut off at once.
        mCompositeDisposable.clear();
    }

    @Override
    public void saveMyBdc(saveMyBdcRequest request) {
        // Unlike the other ten request methods, this one rejects only a result code equal to
        // ErrorCode.ERROR_4. Any other code, including ones that are not SUCCESS, is passed to
        // view.saveMyBdc, which then has to read the code itself.
        Disposable disposable = model.saveMyBdc(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // If getResult() or its error code is null, this comparison throws, and that
                    // exception takes the same path to onError as a MyException.
                    if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {
                        // Throwing inside the onNext lambda makes RxJava cancel the subscription
                        // and hand the exception to the error lambda. The server's code and
                        // message therefore reach view.onError wrapped in a MyException.
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    view.saveMyBdc(bean);
                }, throwable -> view.onError(throwable));
        // Keeps the subscription so clearRequset can cancel it while the call is still in
        // progress.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void initMyBdc(initMyBdcRequest request) {
        Disposable disposable = model.initMyBdc(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // From here on, each method passes the bean on only when its result code
                    // equals the SUCCESS code. Any other value, for example the ERROR_4 code,
                    // becomes a MyException carrying the server's code and message.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    // Reached only on success, so the View's initMyBdc can read the payload
                    // without checking the code again.
                    view.initMyBdc(bean);
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getMyBdc(getMyBdcRequest request) {
        Disposable disposable = model.getMyBdc(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    view.getMyBdc(bean);
                }, throwable -> view.onError(throwable));
        // Without this, clearRequset could not stop the call and the response would still reach
        // the View afterwards.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delBusinesses(BuuidRequest request) {
        Disposable disposable = model.delBusinesses(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    view.delBusinesses(bean);
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(CheckFaceRequest request) {
        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // A response whose code is not SUCCESS goes to onError, so view.checkFace only
                    // ever sees successful responses.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    view.checkFace(bean);
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getZiZhiFileList(ZiZhiFileListRequest request) {
        Disposable disposable = model.getZiZhiFileList(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    view.getZiZhiFileList(bean);
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void uploadZiZhiTest(uploadZiZhiRequest request) {
        Disposable disposable = model.uploadZiZhiTest(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // Upload errors reported by the server never reach view.uploadZiZhiTest;
                        // the View learns of them only through onError.
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    view.uploadZiZhiTest(bean);
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delZiZhiFile(delZiZhiFileRequest request) {
        Disposable disposable = model.delZiZhiFile(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // delZiZhiFile and delQualityFile deliver the same response type to
                        // different View callbacks, so each action must call its own presenter
                        // method to land in the right callback.
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    view.delZiZhiFile(bean);
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getZizhiList(GetZizhiListRequest request) {
        Disposable disposable = model.getZizhiList(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // A failed list request produces no call to view.getZizhiList at all, so
                        // the View keeps whatever list it showed before.
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    view.getZizhiList(bean);
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delQualityFile(delZiZhiFileRequest request) {
        Disposable disposable = model.delQualityFile(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    view.delQualityFile(bean);
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void uploadQuality(uploadQualityRequest request) {
        Disposable disposable = model.uploadQuality(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                    view.uploadQuality(bean);
                }, throwable -> view.onError(throwable));
        // Every request method ends with this registration, so clearRequset covers all eleven
        // kinds of call.
        mCompositeDisposable.add(disposable);
    }
}
