/*
 * Drives the empower screen by subscribing to each Model call, checking the error code in the
 * wrapped result and passing the outcome to the view. Every call takes the same path: the Model's
 * Flowable goes through the RxScheduler.Flo_io_main() transformer, a success consumer compares
 * getResult().getError() with ErrorCode.SUCCESS, and a Throwable consumer forwards failures to
 * view.onError. Each resulting Disposable goes into mCompositeDisposable, the one container shared
 * by all these calls. The list call differs: it returns early when no view is attached and reports
 * a failed code through view.finishLoad instead of as an error.
 */
package com.synero.yiwangtongapp.mvp.empower.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.DelYhsqInfoRequest;
import com.synero.yiwangtongapp.bean.request.EmpowerListRequest;
import com.synero.yiwangtongapp.bean.request.SaveYhsqRequest;
import com.synero.yiwangtongapp.bean.request.YhsqInfoRequest;
import com.synero.yiwangtongapp.bean.request.YhsqTypesRequest;
import com.synero.yiwangtongapp.bean.response.DelYhsqInfoResponse;
import com.synero.yiwangtongapp.bean.response.EmpowerListResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveYhsqResponse;
import com.synero.yiwangtongapp.bean.response.YhsqInfoResponse;
import com.synero.yiwangtongapp.bean.response.YhsqTypesResponse;
import com.synero.yiwangtongapp.mvp.empower.contract.EmpowerContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class EmpowerPresenter extends EmpowerContract.Presenter{
    @Override
    public void getEmpowerList(EmpowerListRequest request) {
        // Only this method checks attachment; without a view nothing is subscribed.
        if (!isViewAttached()) return;
        Disposable disposable = model.getEmpowerList(request)
                .compose(RxScheduler.<BaseResponseBean<EmpowerListResponse>>Flo_io_main())
                .subscribe(new Consumer<BaseResponseBean<EmpowerListResponse>>() {
                    @Override
                    public void accept(@NonNull BaseResponseBean<EmpowerListResponse> bean) throws Exception {
                        // On success the view receives just the unwrapped data. On any other code
                        // the view only ends its loading state, so the server message is not shown
                        // and onError is not called.
                        if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            EmpowerListResponse data = bean.getResult().getData();
                            view.getEmpowerList(data);
                        }else {
                            view.finishLoad();
                        }
                    }

                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.onError(e);
                    }
                });
        // Keeping the Disposable in the shared CompositeDisposable lets all pending subscriptions
        // be disposed together.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkFace(CheckFaceRequest request) {
        // No attachment check is made here, so the request is subscribed whenever this method is
        // called.
        Disposable disposable = model.checkFace(request)
                .compose(RxScheduler.<BaseResponseBean<PortraitContrastResponse>>Flo_io_main())
                .subscribe(new Consumer<BaseResponseBean<PortraitContrastResponse>>() {
                    @Override
                    public void accept(@NonNull BaseResponseBean<PortraitContrastResponse> bean) throws Exception {
                        // A non-success code becomes a MyException carrying the server's code and
                        // message. RxJava 2 catches an exception thrown from the onNext consumer,
                        // cancels the upstream and routes it to the error consumer below, so the
                        // view sees it through onError just like a network failure.
                        if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                        }

                        // Reached only with a success code; the whole response bean is passed on,
                        // not just its data.
                        view.checkFace(bean);
                    }

                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.onError(e);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getYhsqTypes(YhsqTypesRequest request) {
        // The types request has no attachment check and no loading hook; network errors and
        // non-success codes both end in view.onError.
        Disposable disposable = model.getYhsqTypes(request)
                .compose(RxScheduler.<BaseResponseBean<YhsqTypesResponse>>Flo_io_main())
                .subscribe(new Consumer<BaseResponseBean<YhsqTypesResponse>>() {
                    @Override
                    public void accept(@NonNull BaseResponseBean<YhsqTypesResponse> bean) throws Exception {
                        if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                        }

                        // Same check-then-forward pattern as checkFace: the view gets the full
                        // bean only when the code matches SUCCESS.
                        view.getYhsqTypes(bean);
                    }

                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.onError(e);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveYhsq(SaveYhsqRequest request) {
        Disposable disposable = model.saveYhsq(request)
                .compose(RxScheduler.<BaseResponseBean<SaveYhsqResponse>>Flo_io_main())
                .subscribe(new Consumer<BaseResponseBean<SaveYhsqResponse>>() {
                    @Override
                    public void accept(@NonNull BaseResponseBean<SaveYhsqResponse> bean) throws Exception {
                        if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                        }

                        // Save results reach the view only on success; a failed save arrives
                        // through onError as the MyException.
                        view.saveYhsq(bean);
                    }

                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.onError(e);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getYhsqInfo(YhsqInfoRequest request) {
        Disposable disposable = model.getYhsqInfo(request)
                .compose(RxScheduler.<BaseResponseBean<YhsqInfoResponse>>Flo_io_main())
                .subscribe(new Consumer<BaseResponseBean<YhsqInfoResponse>>() {
                    @Override
                    public void accept(@NonNull BaseResponseBean<YhsqInfoResponse> bean) throws Exception {
                        if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                        }

                        view.getYhsqInfo(bean);
                    }

                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.onError(e);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void delYhsqInfo(DelYhsqInfoRequest request) {
        Disposable disposable = model.delYhsqInfo(request)
                .compose(RxScheduler.<BaseResponseBean<DelYhsqInfoResponse>>Flo_io_main())
                .subscribe(new Consumer<BaseResponseBean<DelYhsqInfoResponse>>() {
                    @Override
                    public void accept(@NonNull BaseResponseBean<DelYhsqInfoResponse> bean) throws Exception {
                        if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                        }

                        // The delete outcome is reported the same way, so code handling deletion
                        // must watch onError for the server's code and message.
                        view.delYhsqInfo(bean);
                    }

                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.onError(e);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
