/*
 * Wraps several backend calls so that callers receive only the useful payload or an error. Each
 * static method fetches through the shared RetrofitClient1 API, applies RxScheduler.Flo_io_main()
 * and subscribes. A result whose error code differs from ErrorCode.SUCCESS becomes a MyException,
 * which RxJava's lambda subscriber passes to the caller's onError. A success is unwrapped and
 * handed to onNext. The methods share no state and can be called in any order; each returns at
 * once and reports later through its callbacks.
 */
package com.synero.yiwangtongapp.utils;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CommonEmpowerRequest;
import com.synero.yiwangtongapp.bean.request.EmpowerUserListRequest;
import com.synero.yiwangtongapp.bean.response.EmpowerUserListResponse;
import com.synero.yiwangtongapp.bean.response.EnterpriseResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.RegisterBQPrintBDCALLResponse;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CommonService {
    /**
     * Builds the request from the single type_id and delivers the data part of the result, not the
     * envelope around it.
     */
    public static void EmpowerUserList(int type_id, Consumer<? super EmpowerUserListResponse> onNext, Consumer<? super Throwable> onError) {
        EmpowerUserListRequest request = new EmpowerUserListRequest();
        request.setType_id(type_id);

        RetrofitClient1.getInstance().getApi().getEmpowerUserList(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(empowerList -> {
                    // A response can arrive normally yet still carry a failure code; any code
                    // other than the success code stops here, before onNext runs.
                    if (!empowerList.getResult().getError().
                            equals(ErrorCode.SUCCESS.getCode())) {
                        // Throwing inside the onNext lambda makes RxJava cancel the stream and
                        // pass this exception, with the server's code and message, to the error
                        // consumer. Callers therefore see server-reported failures and transport
                        // failures through the same onError.
                        throw new MyException(empowerList.getResult().getError(), empowerList.getResult().getMsg());
                    }
                    onNext.accept(empowerList.getResult().getData());
                }, throwable -> onError.accept(throwable));
    }

    /**
     * Follows the same pattern, except that the caller builds the request; onNext gets the data
     * part of the result.
     */
    public static void GetRegisterBQPrintBDCALL(CommonEmpowerRequest request, Consumer<? super RegisterBQPrintBDCALLResponse> onNext,
                                       Consumer<? super Throwable> onError){
        RetrofitClient1.getInstance().getApi().GetRegisterBQPrintBDCALL(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(response -> {
                    if (!response.getResult().getError().
                            equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(response.getResult().getError(),response.getResult().getMsg());
                    }
                    onNext.accept(response.getResult().getData());
                }, throwable -> onError.accept(throwable));
    }

    /**
     * Delivers the equities list held in the result data, as returned by the server.
     */
    public static void geteuq(CommonEmpowerRequest request, Consumer<? super List<EquitiesResponse>> onNext,
                                   Consumer<? super Throwable> onError){
        RetrofitClient1.getInstance().getApi().getEquities(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(equitiesLbBeanBaseResponseBean -> {
                    if (!equitiesLbBeanBaseResponseBean.getResult().getError().
                            equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(equitiesLbBeanBaseResponseBean.getResult().getError(),equitiesLbBeanBaseResponseBean.getResult().getMsg());
                    }
                    onNext.accept(equitiesLbBeanBaseResponseBean.getResult().getData());
                }, throwable -> onError.accept(throwable));

    }

    /**
     * Unlike the other methods, this one hands onNext the whole response bean rather than just its
     * data, so callers read the list and any other result fields themselves.
     */
    public static void geEnterprisList(CommonEmpowerRequest request, Consumer<? super BaseResponseBean<List<EnterpriseResponse>>> onNext,
                                       Consumer<? super Throwable> onError) {
        RetrofitClient1.getInstance().getApi().geEnterprisList(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(enterpriseBaseResponseBean -> {
                    if (!enterpriseBaseResponseBean.getResult().getError().
                            equals(ErrorCode.SUCCESS.getCode())) {
                       throw new MyException(enterpriseBaseResponseBean.getResult().getError(),enterpriseBaseResponseBean.getResult().getMsg());
                    }
                    onNext.accept(enterpriseBaseResponseBean);
                },throwable -> onError.accept(throwable));
    }

    /**
     * Takes no request; only success or failure of the check matters to the caller.
     */
    public static void checkHasEnt(Consumer<? super String> onNext, Consumer<? super Throwable> onError) {
        RetrofitClient1.getInstance().getApi().checkHasEnt()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(response -> {
                    if (!response.getResult().getError().
                            equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(response.getResult().getError(),response.getResult().getMsg());
                    }

                    // No payload is passed on; the call to onNext is itself the success signal.
                    onNext.accept("");
                }, throwable -> onError.accept(throwable));
    }


}
