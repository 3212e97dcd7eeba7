/*
 * Runs each check-center request by subscribing to the matching Model Flowable, checking the
 * server's error code and handing successful results to the View. model, view and
 * mCompositeDisposable come from BasePresenter, so they must be set up before any method here
 * runs. RxJava catches an exception thrown inside a success lambda and delivers it to the error
 * lambda. So every failure, whether from the network, the error code or the post result, ends in
 * view.onError.
 */
package com.synero.yiwangtongapp.mvp.checkCenter.presenter;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiUploadFileRequest;
import com.synero.yiwangtongapp.mvp.checkCenter.contract.checkCenterContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class checkCenterPresenter extends checkCenterContract.Presenter {
    @Override
    public void doCehckReport(BuuidRequest buuidRequest) {
        // compose applies the shared RxScheduler transformer to the Flowable before subscribing.
        Disposable disposable = model.doCehckReport(buuidRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    // Any error code other than ErrorCode.SUCCESS's becomes a MyException carrying
                    // the server's code and message; throwing here lands in the error lambda
                    // below, not in the caller.
                    if (!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(result.getResult().getError(), result.getResult().getMsg());
                    } else {
                        view.doCehckReport(result);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        // Stored so this request can be disposed along with the other subscriptions held by the
        // composite.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void uploadZiZhiFile(ZizhiUploadFileRequest request) {
        Disposable disposable = model.uploadZiZhiFile(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if (!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(result.getResult().getError(), result.getResult().getMsg());
                    } else {
                        view.uploadZiZhiFile(result);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getZiZhiFileAll(BuuidRequest request) {
        Disposable disposable = model.getZiZhiFileAll(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if (!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(result.getResult().getError(), result.getResult().getMsg());
                    } else {
                        // A successful response is passed on even if its list is empty; no data
                        // check is made here.
                        view.getZiZhiFileAll(result);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveRealEstateReg(SaveRealEstateRegRequest request) {
        Disposable disposable = model.saveRealEstateReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if (!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        throw new MyException(result.getResult().getError(), result.getResult().getMsg());
                    }else {
                        //确认提交表单   post_to_bdc_result 0为成功
                         if (request.getStatus_id().equals("2")) {
                             // Reached only when the status id is "2". A post_to_bdc_result of 1,
                             // for example, takes the else branch and throws a plain Exception
                             // with the server message, which reaches the view through onError.
                             if (result.getResult().getData().getPost_to_bdc_result()==0){
                                 view.saveRealEstateReg(result);
                             }else {
                                 throw new Exception(result.getResult().getMsg());
                             }
                        }else {
                            // Any other status id skips the post result check and passes the
                            // response straight on.
                            view.saveRealEstateReg(result);
                        }
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveTransReg(SaveTransRegRequest request) {
        Disposable disposable = model.saveTransReg(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if (!result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(result.getResult().getError(), result.getResult().getMsg());
                    }else {
                        // Same rule as saveRealEstateReg: status id "2" requires a post result of
                        // 0, while other ids pass through; a null status id would throw here and
                        // also end in onError.
                        if (request.getStatus_id().equals("2")) {
                            //确认提交表单   post_to_bdc_result 0为成功
                            if (result.getResult().getData().getPost_to_bdc_result() == 0) {
                                view.saveTransReg(result);
                            }else {
                                throw new Exception(result.getResult().getMsg());
                            }
                        }else {
                            view.saveTransReg(result);
                        }
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }
}
