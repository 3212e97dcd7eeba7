/*
 * Fetches one page of business records and routes the outcome to the view. A success code delivers
 * the list. The ERROR_4 code clears the stored login flag and asks the user to log in. Any other
 * code, or a thrown error, triggers a refresh prompt.
 */
package com.synero.yiwangtongapp.mvp.personal_wait.presenter;

import android.util.Log;

import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.mvp.personal_wait.contract.WaitFragmentContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WaitFragmentPresenter extends WaitFragmentContract.Presenter {
    @Override
    public void getBusinesses(int is_done, int row, int current_page) {
        // Skips the request when no view is attached, since every branch below calls methods on
        // view.
        if (!isViewAttached()) return;

        BusinessesRequest businessesRequest = new BusinessesRequest();
        businessesRequest.setIs_done(is_done);
        businessesRequest.setRow(row);
        businessesRequest.setCurrent_page(current_page);

        Disposable disposable = model.getBusinesses(businessesRequest).compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Branches on the result's error code: ERROR_4 is treated as an invalid login
                    // state, and anything else other than SUCCESS as a recoverable failure shown
                    // with the server message.
                    if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        // 获取到数据信息
                        List<BusinessesResponse> mList = bean.getResult().getData();
                        view.getWaitListSuccess(mList);
                    } else if (bean.getResult().getError().equals(ErrorCode.ERROR_4.getCode())) {// 判断是否需要重新登录
                        // 状态异常，提示需要重新登录
                        SharedPreferencesUtil.putData("isLogin", false);
                        Log.i("APP_ISLOGIN", "WaitFragmentPresenter onError4 false");
                        view.showLogin();
                        view.showToast(bean.getResult().getMsg());
                    } else {
                        view.showRefresh();
                        view.showToast(bean.getResult().getMsg());
                    }
                }, throwable -> {
                    view.showRefresh();
                    view.onError(throwable);
                });
        // Registering the subscription in the shared CompositeDisposable lets it be disposed
        // together with the presenter's other requests.
        mCompositeDisposable.add(disposable);
    }
}
