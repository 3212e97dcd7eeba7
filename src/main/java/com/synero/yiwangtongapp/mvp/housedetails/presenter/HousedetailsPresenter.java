/*
 * Turns a file identifier into owner or equity requests, runs them through the model with the
 * RxScheduler io-to-main transformer, and delivers the results to the attached view. Both methods
 * return immediately when no view is attached and copy the argument into FILE_ID. The two paths
 * handle a non-success result code differently: equity turns it into an error, while owner shows
 * the server message.
 */
package com.synero.yiwangtongapp.mvp.housedetails.presenter;

import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.mvp.housedetails.contract.HousedetailsContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

public class HousedetailsPresenter extends HousedetailsContract.Presenter {

    @Override
    public void getequity(String property_no) {
        if (!isViewAttached()) {
            return;
        }
        EquityRequest equityRequest = new EquityRequest();
        equityRequest.setFILE_ID(property_no);
        model.getequity(equityRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(dataresponse -> {
                    if (dataresponse.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {

                        view.getequity(dataresponse);
                    } else {
                        // RxJava routes an exception thrown in this consumer to the error consumer
                        // below, so the view gets a MyException carrying the code and message
                        // through onError.
                        throw new MyException(dataresponse.getResult().getError(), dataresponse.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
    }

    @Override
    public void getowner(String property_no) {
        if (!isViewAttached()) {
            return;
        }
        OwnerRequest ownerRequest = new OwnerRequest();
        ownerRequest.setFILE_ID(property_no);
        model.getowner(ownerRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(ownerResponse -> {
                    if (ownerResponse.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        view.owner(ownerResponse);

                    } else {
                        // Here a failing code is not treated as an error; onError only receives
                        // failures raised by the stream itself.
                        view.showToast(ownerResponse.getResult().getMsg());
                    }
                }, throwable -> {
                    view.onError(throwable);
                });
    }
}
