/*
 * Submits a signature request through the model and reports the outcome to the view. The response
 * is switched with the shared RxScheduler io-to-main transform. A success error code goes to
 * view.submitSignature, and any other code is rethrown as MyException. The subscription is added
 * to the inherited composite disposable.
 */
package com.synero.yiwangtongapp.mvp.handwrite.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.SubmitSignatureRequest;
import com.synero.yiwangtongapp.mvp.handwrite.contract.HandWriteContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HandWritePresenter extends HandWriteContract.Presenter {

    @Override
    public void submitSignature(SubmitSignatureRequest body) {

        Disposable mdis = model.submitSignature(body)
                .compose(RxScheduler.<BaseResponseBean>Flo_io_main())
                .subscribe(new Consumer<BaseResponseBean>() {
                    @Override
                    public void accept(BaseResponseBean data) throws Exception {
                        // Throwing inside the success consumer makes RxJava route the server error
                        // to the error consumer below, so the view handles server rejections and
                        // transport failures through the same onError.
                        if (data.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            view.submitSignature(data);
                        } else {
                            throw new MyException(data.getResult().getError(), data.getResult().getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable);
                    }
                });
        mCompositeDisposable.add(mdis);
    }


}
