/*
 * Subscribes to the model's two requests, moves the work between threads with
 * RxScheduler.Flo_io_main, and reports each result to the view. A reply whose error code differs
 * from ErrorCode.SUCCESS is turned into a MyException inside the success consumer, so it reaches
 * view.onError just as a network failure does. Each subscription is added to mCompositeDisposable,
 * which clearRequset empties to cancel whatever is still running.
 */
package com.synero.yiwangtongapp.mvp.myestate.item;

import com.synero.yiwangtongapp.bean.request.GetContractRequest;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyEstatePresenter extends MyEstateContract.Presenter {
    @Override
    public void clearRequset() {
        // clear() disposes the pending subscriptions but leaves the container usable, so a later
        // refresh can add new ones.
        mCompositeDisposable.clear();
    }

    @Override
    public void getEquities() {
        Disposable disposable = model.getEquities()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(equitiesResponseBaseResponseBean -> {
                    // Throwing inside this consumer cancels the subscription and hands the
                    // MyException, carrying the server's error code and message, to the error
                    // consumer below.
                    if (!equitiesResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(equitiesResponseBaseResponseBean.getResult().getError(), equitiesResponseBaseResponseBean.getResult().getMsg());
                    }
                    view.getEquities(equitiesResponseBaseResponseBean);
                }, throwable -> {
                    view.onError(throwable);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getContract(GetContractRequest getContractRequest) {
        Disposable disposable = model.getContract(getContractRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(equitiesResponseBaseResponseBean -> {
                    if (!equitiesResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(equitiesResponseBaseResponseBean.getResult().getError(), equitiesResponseBaseResponseBean.getResult().getMsg());
                    }
                    // Only the data list goes to the view; it may be null, and the activity turns
                    // a null list into an empty one.
                    List<GetContractResponse> mdate = equitiesResponseBaseResponseBean.getResult().getData();
                    view.getContract(mdate);
                }, throwable -> {view.onError(throwable);});
        mCompositeDisposable.add(disposable);
    }

}
