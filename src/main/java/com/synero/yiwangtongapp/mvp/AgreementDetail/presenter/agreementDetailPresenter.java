/*
 * Runs each contract operation as one RxJava subscription: it asks the model for the Flowable,
 * applies RxScheduler.Flo_io_main(), and subscribes with a success consumer and an error consumer.
 * The success consumer compares the response's result error code with ErrorCode.SUCCESS and calls
 * the view callback of the same name only when they match. Otherwise it throws, and RxJava routes
 * that to the error consumer, so every failure ends in view.onError. Each Disposable goes into
 * mCompositeDisposable from BasePresenter. The model and view fields must be set before any method
 * is called.
 */
package com.synero.yiwangtongapp.mvp.AgreementDetail.presenter;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiUploadFileRequest;
import com.synero.yiwangtongapp.mvp.AgreementDetail.contract.agreementDetailContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class agreementDetailPresenter extends agreementDetailContract.Presenter {

    @Override
    public void doCehckReport(BuuidRequest requestBean) {
        Disposable disposable = model.doCehckReport(requestBean).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            // A non-success code never reaches the view callback; the MyException below carries
            // both the code and the server message into onError.
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.doCehckReport(bean);
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        // Keeping the Disposable in the composite lets it be disposed together with the other
        // requests held there, instead of the subscription living on until the call ends.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void uploadZiZhiFile(ZizhiUploadFileRequest requestBean) {
        Disposable disposable = model.uploadZiZhiFile(requestBean).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.uploadZiZhiFile(bean);
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getZiZhiFileAll(BuuidRequest requestBean) {
        Disposable disposable = model.getZiZhiFileAll(requestBean).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.getZiZhiFileAll(bean);
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveRealEstateReg(SaveRealEstateRegRequest requestBean) {
        Disposable disposable = model.saveRealEstateReg(requestBean).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                // Status "2" adds a check beyond the result code: post_to_bdc_result in the
                // response data must be 0. For example, a SUCCESS response with status "2" and
                // post_to_bdc_result 1 goes to view.onError with the server message. The same
                // response with status "1" goes to view.saveRealEstateReg.
                if (requestBean.getStatus_id().equals("2")) {
                    if (bean.getResult().getData().getPost_to_bdc_result() == 0) {
                        view.saveRealEstateReg(bean);
                    }
                    else {
                        // Unlike MyException, this plain Exception carries only the message, with
                        // no error code, into onError.
                        throw new Exception(bean.getResult().getMsg());
                    }
                }else {
                    view.saveRealEstateReg(bean);
                }
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void saveTransReg(SaveTransRegRequest requestBean) {
        Disposable disposable = model.saveTransReg(requestBean).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                // Same status "2" rule as saveRealEstateReg, applied to the post_to_bdc_result in
                // the SaveTransRegResponse data.
                if (requestBean.getStatus_id().equals("2")) {
                    if (bean.getResult().getData().getPost_to_bdc_result() == 0) {
                        view.saveTransReg(bean);
                    }
                    else {
                        throw new Exception(bean.getResult().getMsg());
                    }
                }else {
                    view.saveTransReg(bean);
                }

            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getConcordatHtml(BuuidRequest requestBean) {
        Disposable disposable = model.getConcordatHtml(requestBean).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.getConcordatHtml(bean);
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getPersonInfoHTML(BuuidRequest requestBean) {
        Disposable disposable = model.getPersonInfoHTML(requestBean).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                view.getPersonInfoHTML(bean);
            } else {
                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
            }
        }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }


}
