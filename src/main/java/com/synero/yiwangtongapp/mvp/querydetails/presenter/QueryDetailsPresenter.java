/*
 * Implements the query-details presenter: each method subscribes to one model request, checks the
 * response's result code against ErrorCode.SUCCESS and hands the bean to the matching view
 * callback. A mismatching code becomes a MyException thrown inside the success consumer, so RxJava
 * routes it to the error consumer, which ends in view.onError. Around that shared path, methods
 * differ in side effects. Some show and hide the view's loading indicator, some dismiss the shared
 * ProgressDialog singleton, some call showRefresh with the failure message, and some record a
 * search key through SharedPreferencesUtil. Every subscription is kept in mCompositeDisposable.
 */
package com.synero.yiwangtongapp.mvp.querydetails.presenter;

import com.synero.yiwangtongapp.bean.request.BDCCertificateRequest;
import com.synero.yiwangtongapp.bean.request.BdcRegBookInfoRequest;
import com.synero.yiwangtongapp.bean.request.CLFRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.FileStateRequest;
import com.synero.yiwangtongapp.bean.request.GetBDCRequest;
import com.synero.yiwangtongapp.bean.request.QueryFileRequest;
import com.synero.yiwangtongapp.bean.request.QueryRequest;
import com.synero.yiwangtongapp.bean.request.RegisterBQPrintRequest;
import com.synero.yiwangtongapp.bean.request.SPFRequest;
import com.synero.yiwangtongapp.bean.request.SendFileToFjbRequest;
import com.synero.yiwangtongapp.bean.request.getPrintRequest;
import com.synero.yiwangtongapp.mvp.querydetails.contract.QueryDetailsContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import io.reactivex.disposables.Disposable;

public class QueryDetailsPresenter extends QueryDetailsContract.Presenter {

    @Override
    public void GetBDCDJJLInfo(QueryFileRequest queryFileRequest) {
        // This is the plain pattern, with no loading state and no attached-view check. The bean
        // reaches view.GetBDCDJJLInfo only when the result code equals the success code.
        Disposable disposable = model.GetBDCDJJLInfo(queryFileRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                // The exception carries the server's error code and message, and
                                // view.onError receives that exception.
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            // The whole bean, not just its data, is passed to the view.
                            view.GetBDCDJJLInfo(bean);
                        },
                        throwable -> {
                            view.onError(throwable);

                        }
                );

        // Adding the disposable lets the presenter's composite dispose this request together with
        // the others.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void bdcPaperNoCheck(QueryRequest queryFileRequest) {
        // Same check-then-deliver flow as GetBDCDJJLInfo, passing the QueryRequest straight to the
        // model.
        Disposable disposable = model.bdcPaperNoCheck(queryFileRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            view.bdcPaperNoCheck(bean);
                        },
                        throwable -> {
                            view.onError(throwable);

                        }
                );

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void fdcPaperNoCheck(QueryRequest queryFileRequest) {
        // Mirrors bdcPaperNoCheck, differing only in the model method and the view callback it
        // reaches.
        Disposable disposable = model.fdcPaperNoCheck(queryFileRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }

                            view.fdcPaperNoCheck(bean);
                        },
                        throwable -> {

                            view.onError(throwable);
                        }
                );

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void GetBDCCertificate(BDCCertificateRequest bdcCertificateRequest) {
        // Returns before showLoading when no view is attached, so this method never shows loading
        // without a view to hide it.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Disposable disposable = model.GetBDCCertificate(bdcCertificateRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            // On a failing code the message is first shown through showRefresh.
                            // The throw then sends control to the error consumer, which hides
                            // loading and calls onError.
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                view.showRefresh(bean.getResult().getMsg());
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            view.GetBDCCertificate(bean);
                            // The GR_BDC_TS key is saved after the view callback on success and
                            // again in the error branch, so it is recorded whichever way the
                            // request ends.
                            SharedPreferencesUtil.setSearchData("GR_BDC_TS");
                            // Loading is hidden after delivery; on failure the error consumer
                            // hides it instead.
                            view.hideLoading();
                        },
                        throwable -> {
                            SharedPreferencesUtil.setSearchData("GR_BDC_TS");
                            view.hideLoading();
                            // showRefresh gets the throwable's message here, which also covers
                            // failures that never reached the success consumer.
                            view.showRefresh(throwable.getMessage());
                            view.onError(throwable);
                        }
                );

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void GetFileStatus(FileStateRequest fileStateRequest) {
        // Same attached-view guard as GetBDCCertificate; loading is shown only after it passes.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Disposable disposable = model.getFileStatus(fileStateRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            // BJXX is saved before the result check, so a failing code records it
                            // in both this consumer and the error consumer.
                            SharedPreferencesUtil.setSearchData("BJXX");
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                // A failing code is shown via showRefresh before the throw. The
                                // error consumer then hides loading, calls showRefresh with the
                                // throwable's message and finally calls onError.
                                view.showRefresh(bean.getResult().getMsg());
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            // Delivery happens before hideLoading, so the view gets the bean while
                            // loading is still shown.
                            view.GetFileStatus(bean);
                            view.hideLoading();
                        },
                        throwable -> {
                            SharedPreferencesUtil.setSearchData("BJXX");
                            view.hideLoading();
                            view.showRefresh(throwable.getMessage());
                            view.onError(throwable);
                        }
                );

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getMMBankList() {
        // The view's loading indicator is not used here; instead the shared ProgressDialog
        // singleton is dismissed on every outcome.
        Disposable disposable = model.getMMBankList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                // Dismissing before the throw closes the dialog even though the
                                // exception skips the rest of this consumer; the error consumer
                                // dismisses it again.
                                ProgressDialog.getInstance().dismiss();
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            // On success the dialog is closed before the view callback runs.
                            ProgressDialog.getInstance().dismiss();
                            view.getMMBank(bean);
                        },
                        throwable -> {
                            ProgressDialog.getInstance().dismiss();
                            view.onError(throwable);

                        }
                );

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getMMBankList2() {
        // Same as getMMBankList, but calls getMMBankList2 and reports to view.getMMBank2.
        Disposable disposable = model.getMMBankList2()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                ProgressDialog.getInstance().dismiss();
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            ProgressDialog.getInstance().dismiss();
                            view.getMMBank2(bean);
                        },
                        throwable -> {
                            ProgressDialog.getInstance().dismiss();
                            view.onError(throwable);

                        }
                );

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void SendFileToFjb(SendFileToFjbRequest sendFileToFjbRequest) {
        // Follows the ProgressDialog pattern of getMMBankList: the dialog is dismissed on success,
        // on a failing code and on any stream error.
        Disposable disposable = model.SendFileToFjb(sendFileToFjbRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                ProgressDialog.getInstance().dismiss();
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            ProgressDialog.getInstance().dismiss();
                            view.SendFileToFjb(bean);
                        },
                        throwable -> {
                            ProgressDialog.getInstance().dismiss();
                            view.onError(throwable);

                        }
                );

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void GetRegisterBQPrint(RegisterBQPrintRequest registerBQPrintRequest) {
        // Reports failures through showRefresh, first with the server message on a failing code
        // and then with the throwable's message in the error consumer. It uses no loading state or
        // dialog.
        Disposable disposable = model.GetRegisterBQPrint(registerBQPrintRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                view.showRefresh(bean.getResult().getMsg());
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            view.GetRegisterBQPrint(bean);
                        },
                        throwable -> {
                            view.showRefresh(throwable.getMessage());
                            view.onError(throwable);
                        }
                );

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void GetBdcRegBookInfo(BdcRegBookInfoRequest bdcRegBookInfoRequest) {    //登记簿记录
        // Same showRefresh-based failure reporting as GetRegisterBQPrint.
        Disposable disposable = model.GetBdcRegBookInfo(bdcRegBookInfoRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                // The server's message is shown first, and the thrown MyException
                                // then reaches the consumer below.
                                view.showRefresh(bean.getResult().getMsg());
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            view.GetBdcRegBookInfo(bean);
                        },
                        throwable -> {
                            view.showRefresh(throwable.getMessage());
                            view.onError(throwable);
                        }
                );

        mCompositeDisposable.add(disposable);
    }

    @Override  //商品房信息
    public void GetSpfContractInfo(SPFRequest spfRequest) {
        Disposable disposable = model.GetSpfContractInfo(spfRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            // SPF_HT is written at the start of the success consumer and in the
                            // error consumer, so it is stored for successful, rejected and failed
                            // requests alike.
                            SharedPreferencesUtil.setSearchData("SPF_HT");
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                view.showRefresh(bean.getResult().getMsg());
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            // The view receives the bean only after the key has been stored.
                            view.GetSpfContractInfo(bean);
                        },
                        throwable -> {
                            SharedPreferencesUtil.setSearchData("SPF_HT");
                            view.showRefresh(throwable.getMessage());
                            view.onError(throwable);
                        }
                );

        mCompositeDisposable.add(disposable);
    }


    @Override //存量房信息
    public void GetCunLiangInfo(CLFRequest clfRequest) {
        Disposable disposable = model.GetCunLiangInfo(clfRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            // Same handling as GetSpfContractInfo, using the CLF_XY key.
                            SharedPreferencesUtil.setSearchData("CLF_XY");
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                view.showRefresh(bean.getResult().getMsg());
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            view.GetCunLiangInfo(bean);
                        },
                        throwable -> {
                            // The key is written again here because a stream error never runs the
                            // success consumer.
                            SharedPreferencesUtil.setSearchData("CLF_XY");
                            view.showRefresh(throwable.getMessage());
                            view.onError(throwable);
                        }
                );

        mCompositeDisposable.add(disposable);
    }

    @Override  //房产证信息
    public void getequity(String property_no) {
        // The attached-view check comes before the request is built, so nothing is sent without a
        // view.
        if (!isViewAttached()) {
            return;
        }
        EquityRequest request = new EquityRequest();
        // The given property_no is sent as the request's FILE_ID; no other field of EquityRequest
        // is set here.
        request.setFILE_ID(property_no);

        Disposable disposable = model.getequity(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            // Unlike the other guarded methods, no loading indicator is shown, so
                            // nothing needs hiding on either path.
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            view.getequity(bean);
                        },
                        throwable -> {
                            view.onError(throwable);
                        }
                );

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getPrint(getPrintRequest getPrintRequest) {
        // Uses showRefresh on failure like GetRegisterBQPrint, without loading state.
        Disposable disposable = model.getPrint(getPrintRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                view.showRefresh(bean.getResult().getMsg());
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            view.getPrint(bean);
                        },
                        throwable -> {
                            view.showRefresh(throwable.getMessage());
                            view.onError(throwable);
                        }
                );

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getbdc(GetBDCRequest getBDCRequest) {
        // Plain check-then-deliver flow with no loading, dialog or showRefresh.
        Disposable disposable = model.getbdc(getBDCRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {

                                // The throw is the only failure handling in the success consumer;
                                // the error consumer just forwards to onError.
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            view.getbdc(bean);
                        },
                        throwable -> {

                            view.onError(throwable);
                        }
                );

        mCompositeDisposable.add(disposable);
    }


    /**
     * 校验头像
     */
    @Override
    public void checkFace(String client_name, String cred_no, String img_base64) {
        // Returns before showLoading or building the request when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The three arguments are copied into a new CheckFaceRequest, one setter each, before the
        // model call.
        CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
        checkFaceRequest.setClient_name(client_name);
        checkFaceRequest.setCred_no(cred_no);
        checkFaceRequest.setImg_base64(img_base64);
        Disposable disposable = model.checkFace(checkFaceRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        bean -> {
                            // A matching code toasts the server message and calls ShowDetail. Any
                            // other code toasts the message without throwing, so the error
                            // consumer sees only stream failures.
                            if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                view.showToast(bean.getResult().getMsg());
                                view.ShowDetail();
                            } else {
                                // Only the rejected path and the error path dismiss the
                                // ProgressDialog; the success path relies on hideLoading alone.
                                ProgressDialog.getInstance().dismiss();
                                view.showToast(bean.getResult().getMsg());
                            }
                            // hideLoading runs after either branch, so loading ends whether or not
                            // the face check passed.
                            view.hideLoading();
                        },
                        throwable -> {
                            // A stream error dismisses the dialog and hides loading before
                            // reporting through onError.
                            ProgressDialog.getInstance().dismiss();
                            view.hideLoading();
                            view.onError(throwable);

                        }
                );
        mCompositeDisposable.add(disposable);
    }
}
