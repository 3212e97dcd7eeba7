/*
 * Loads news categories for the consultation view, checks the server's result code, and hands
 * titles and ids to ShowCategoryType. Failures go to onError.
 */
package com.synero.yiwangtongapp.mvp.main_consultaion.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.NewsCategoryResponse;
import com.synero.yiwangtongapp.mvp.main_consultaion.contract.FragmentConsultationContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FragmentConsultationPresenter extends FragmentConsultationContract.Presenter {
    @Override
    public void getNewsCategory() {
        // Without an attached view, no request is made at all.
        if (!isViewAttached()) return;
        Disposable disposable = model.getNewsCategory()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // With RxJava 2 lambda subscribers, an exception thrown in the success
                    // consumer reaches the error consumer. So a non-success code ends in
                    // view.onError as a MyException that carries the server's code and message.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // A success response with null data is dropped without a signal: the view gets
                    // neither tabs nor an error.
                    if (bean.getResult().getData()!=null) {
                        List<String> mTitle = new ArrayList<>();
                        List<Integer> mId = new ArrayList<>();
                        for (int i = 0; i < bean.getResult().getData().getCategory().size(); i++) {
                            mTitle.add(bean.getResult().getData().getCategory().get(i).getCategory_name());
                            mId.add(bean.getResult().getData().getCategory().get(i).getId());
                        }
                        view.ShowCategoryType(mTitle, mId);
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
        // Held in the shared composite so it is disposed together with the presenter's other
        // requests.
        mCompositeDisposable.add(disposable);
    }
}
