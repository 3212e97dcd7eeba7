/*
 * Subscribes to the model's Flowables on RxScheduler's io/main schedulers and routes each response
 * by its result error code to the matching view callback. Every subscription is added to
 * mCompositeDisposable.
 */
package com.synero.yiwangtongapp.mvp.main_personal.presenter;

import com.synero.yiwangtongapp.bean.request.MessageListRequest;
import com.synero.yiwangtongapp.mvp.main_personal.contract.FragmentPersonalContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class FragmentPersonalPresenter extends FragmentPersonalContract.Presenter {

    @Override
    public void checkRegTime() {
        Disposable disposable = model.checkRegTime()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Three outcomes: SUCCESS shows the register view, ERROR_1 shows the server
                    // message as a toast, and any other code is thrown as MyException, which
                    // RxJava passes to the error consumer and so to view.onError.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.ShowRegisterView();

                    } else if(bean.getResult().getError().equals(ErrorCode.ERROR_1.getCode())){
                        view.showToast(bean.getResult().getMsg());
                    }else{
                        throw new MyException(bean.getResult().getError(),bean.getResult().getMsg());
                    }
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void getMessage(MessageListRequest messageListRequest) {
        Disposable disposable = model.getMessage(messageListRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Only a SUCCESS code reaches the view; any other code is dropped without a
                    // callback.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.getMessage(bean);
                    }
                }, throwable -> view.onError(throwable));
        mCompositeDisposable.add(disposable);
    }


}
