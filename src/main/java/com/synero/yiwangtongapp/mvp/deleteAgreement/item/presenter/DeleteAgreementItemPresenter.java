/*
 * Loads the agreement list by subscribing to the model's Flowable through
 * RxScheduler.Flo_io_main(). A non-success result code is turned into a MyException so it reaches
 * view.onError instead of view.getConcordatList. Each subscription is kept in mCompositeDisposable
 * so that clearRequset can cancel it.
 */
package com.synero.yiwangtongapp.mvp.deleteAgreement.item.presenter;

import com.synero.yiwangtongapp.mvp.deleteAgreement.item.contract.DeleteAgreementItemContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

public class DeleteAgreementItemPresenter extends DeleteAgreementItemContract.Presenter {


    /**
     * 清除请求队列
     */
    @Override
    public void clearRequset() {
        // clear() disposes the tracked subscriptions but leaves the container usable, so
        // getConcordatList still works afterwards.
        mCompositeDisposable.clear();
    }

    /**
     * 获取协议列表
     */
    @Override
    public void getConcordatList() {
        Disposable disposable = model.getConcordatList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Throwing inside onNext ends the stream and sends the MyException to the
                    // error consumer below.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    view.getConcordatList(bean);
                }, (Throwable t) -> {
                    view.onError(t);
                });
        mCompositeDisposable.add(disposable);
    }

}
