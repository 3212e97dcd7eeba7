/*
 * Fetches clause details for the attached view. getClause wraps the id in a ClauseRequest, calls
 * the model and subscribes through RxScheduler's Flo_io_main transformer. A result whose error
 * code equals ErrorCode.SUCCESS goes to ShowClauseDetails, any other result becomes a toast of its
 * message, and a thrown error goes to onError. The loading indicator is hidden in every one of
 * these paths.
 */
package com.synero.yiwangtongapp.mvp.userAgreement.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ClauseRequest;
import com.synero.yiwangtongapp.mvp.userAgreement.contract.UserAgreementContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;

import io.reactivex.disposables.Disposable;

public class UserAgreementPresenter extends UserAgreementContract.Presenter {

    /**
     * 获取协议条款详情信息
     * @param clause_id 条款类型
     */
    @Override
    public void getClause(int clause_id){
        // Without an attached view nothing is requested, and no loading indicator is shown.
        if (!isViewAttached()) return;
        view.showLoading();
        ClauseRequest request=new ClauseRequest();
        request.setClause_id(clause_id);
        Disposable subscribe = model.getClause(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(clauseResponseBaseResponseBean -> {
                    // The result's error field is compared to the success code as an object, so
                    // its type must match what ErrorCode.getCode returns.
                    if (clauseResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.ShowClauseDetails(clauseResponseBaseResponseBean);
                    } else {
                        view.showToast(clauseResponseBaseResponseBean.getResult().getMsg());
                    }
                    view.hideLoading();
                }, throwable -> {
                    view.onError(throwable);
                    view.hideLoading();
                });
        // Keeping the subscription in the presenter's composite lets it be disposed together with
        // the others instead of being left running on its own.
        mCompositeDisposable.add(subscribe);


    }
}
