/*
 * Static helpers that call backend checks through RetrofitClient1 and turn the results into
 * dialogs or into calls on the Info interface. QRInfo fetches pending confirmation items for the
 * signed-in client's credential number and caches them in the MyApplication singleton. QRInfoShow
 * reads only that cache, so it relies on an earlier QRInfo call having stored a list. JZQHint and
 * JZQHintPlus run a pre-check, and when the server answers with data error 2 they show a
 * confirmation dialog that may resend the request through JzqCheck. Results are delivered through
 * RxScheduler.Flo_io_main, and callers learn the outcome through Info.show, with code 0 for
 * success and 1 for failure.
 */
package com.synero.yiwangtongapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.request.ConfIrMedQueryRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.response.ConfIrMedQueryResponse;
import com.synero.yiwangtongapp.mvp.qrInfos.QrDetailActivity;
import com.synero.yiwangtongapp.mvp.qrInfos.QrInfosActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HintUtil {

    /**
     * Queries items with done type "106" and a done list of just "0" for the current client's
     * credential number. On success it caches the list and passes it to the list overload of
     * info.show; on any failure it toasts the message and calls the String overload with code 1.
     */
    public static void QRInfo(Activity context, Info info){
        ConfIrMedQueryRequest request=new ConfIrMedQueryRequest();
        MyApplication instance = MyApplication.getInstance();
        request.setCredNo(instance.getClientInfoResponse().getCred_no());
        request.setDoneType("106");
        List<String > done=new ArrayList<>();
        done.add("0");
        request.setDoneList(done);
        // Clearing the cache before the request means a failed call does not leave results from an
        // earlier call in place.
        instance.setConfIrMedQueryResponseList(null);
        RetrofitClient1.getInstance().getApi().confIrMedQuery(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // A non-success result code is thrown as MyException, so RxJava routes it to
                    // the error consumer below instead of caching anything.
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    // The list is cached before info.show runs, so a callback that calls
                    // QRInfoShow already sees the new data.
                    instance.setConfIrMedQueryResponseList(bean.getResult().getData());
                    info.show(0,bean.getResult().getData());

                }, throwable -> {
                    ToastUtils.toastLong(context, throwable.getMessage());
                    info.show(1,throwable.getMessage());
                });
    }

    /**
     * Builds and shows the prompt only when the cached list has at least one item; an empty list
     * shows nothing.
     */
    public static void QRInfoShow(Activity context){
        MyApplication instance = MyApplication.getInstance();
        instance.getClientInfoResponse();
        List<ConfIrMedQueryResponse> confIrMedQueryResponseList = instance.getConfIrMedQueryResponseList();
        if (confIrMedQueryResponseList.size()>0){
            QuickDialog.Builder  quickDialog = new QuickDialog.Builder(context, R.layout.dialog_base)
                    .setText(R.id.title, "提示").setText(R.id.message, "有正在申请的抵押登记需进行确认。点击确认直接进入,也可从\"我的确认\"中找到办件。")
                    .setTextScroll(R.id.message)
                    .setOnClickListener(R.id.bt_ok, (v, builder) -> {
                        // The size is read again at click time on the same list. With one item,
                        // that item goes straight to the detail screen as the "data" extra with
                        // readOnly false. With two or more, the list screen opens instead, and it
                        // gets no extras.
                        if (confIrMedQueryResponseList.size() == 1) {
                            Intent intent = new Intent(context, QrDetailActivity.class);
                            intent.putExtra("data", (Serializable) confIrMedQueryResponseList.get(0));
                            intent.putExtra("readOnly",false);
                            context.startActivity(intent);
                        } else if(confIrMedQueryResponseList.size() > 1){
                            context.startActivity(new Intent(context,QrInfosActivity.class));
                        }
                        // The dialog is closed whichever screen was opened.
                        builder.getDialog().dismiss();
                    })
                    .setOnClickListener(R.id.bt_cancel, (v, builder) -> builder.getDialog().dismiss());
            quickDialog.create();
            quickDialog.getDialog().show();
        }

    }

    /**
     * 放置不动产原件
     */
    public static void SPFZYDJShow(Activity context){
        // Shows a notice about photographing original documents, with a single OK button that only
        // closes the dialog.
        new QuickDialog.Builder(context, R.layout.dialog_message)
                .setText(R.id.message, "温馨提示：请您平放实物原件，垂直持手机拍照上传，并确保每张上传的要件照片展示完整、清晰，要件任何位置均无遮挡。请勿手持要件拍照及翻拍其它电子屏幕内的要件照片。")
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                }).create().show();
    }


    /**
     * 界面选择提示
     * @param context 上下文
     * @param realDoCheckRequest  请求对象
     * @param isSendOK  是否直接提交
     * @param info  接口
     */
    public static void JZQHint(Activity context, RealDoCheckRequest realDoCheckRequest, boolean isSendOK, Info info) {
        // The server's data error field picks the path. With 0, info.show(0, "") runs at once.
        // With 2, a dialog shows the server message. Any other value is thrown as an Exception
        // carrying that message, which ends in a toast and info.show(1, message).
        RetrofitClient1.getInstance().getApi().RealDoCheck(realDoCheckRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }
                    if (bean.getResult().getData().getError()==0){
                        info.show(0,"");
                    }else if (bean.getResult().getData().getError() == 2) {
                        QuickDialog.Builder builder = new QuickDialog.Builder(context, R.layout.dialog_message)
                                .setText(R.id.title, "提示").setText(R.id.message, bean.getResult().getData().getMsg())
                                .setTextScroll(R.id.message)
                                .setOnClickListener(R.id.bt_ok, (v, builder1) -> {
                                    // When isSendOK is true, the same request object is changed to
                                    // jzq_check "1" and resent through JzqCheck, so the caller's
                                    // request keeps this flag afterwards.
                                    if (isSendOK) {
                                        realDoCheckRequest.setJzq_check("1");
                                        ProgressDialog.getInstance().show(context);
                                        RetrofitClient1.getInstance().getApi().JzqCheck(realDoCheckRequest)
                                                .compose(RxScheduler.Flo_io_main())
                                                .subscribe(bean1 -> {
                                                    // The dialog is dismissed before the result code is
                                                    // checked, so it also closes when JzqCheck reports a
                                                    // server error.
                                                    builder1.getDialog().dismiss();
                                                    if (!bean1.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                                        throw new MyException(bean1.getResult().getError(), bean1.getResult().getMsg());
                                                    }
                                                     // The message reported on success is the one from
                                                     // the first RealDoCheck response, not from JzqCheck.
                                                     info.show(0,bean.getResult().getData().getMsg());

                                                }, throwable -> {
                                                    ToastUtils.toastLong(context, throwable.getMessage());
                                                    info.show(1,throwable.getMessage());
                                                });
                                    } else {
                                        // When isSendOK is false, nothing more is sent; the caller
                                        // receives code 0 and the server message and decides what
                                        // to do next.
                                        info.show(0,bean.getResult().getData().getMsg());
                                        builder1.getDialog().dismiss();
                                    }
                                });
                        builder.create();
                        builder.getDialog().show();
                        // Of the three outcomes, only this error-2 branch dismisses the shared
                        // ProgressDialog here.
                        ProgressDialog.getInstance().dismiss();

                    } else {
                        throw new Exception(bean.getResult().getData().getMsg());
                    }

                }, throwable -> {
                    ToastUtils.toastLong(context, throwable.getMessage());
                    info.show(1,throwable.getMessage());
                });
    }


    /**
     * 界面选择提示
     * @param context 上下文
     * @param realDoCheckRequest  请求对象
     * @param isSendOK  是否直接提交
     * @param info  接口
     */
    public static void JZQHintPlus(Activity context, RealDoCheckRequest realDoCheckRequest, boolean isSendOK, Info info) {
        // Follows the same steps and codes as JZQHint but starts with RealDoCheckPlus. Confirming
        // in the dialog still resends through the same JzqCheck call.
        RetrofitClient1.getInstance().getApi().RealDoCheckPlus(realDoCheckRequest)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    // With data error 0, info.show(0, "") is called and no dialog appears.
                    if (bean.getResult().getData().getError()==0){
                        info.show(0,"");
                    }else if (bean.getResult().getData().getError() == 2) {
                        QuickDialog.Builder builder = new QuickDialog.Builder(context, R.layout.dialog_message)
                                .setText(R.id.title, "提示").setText(R.id.message, bean.getResult().getData().getMsg())
                                .setTextScroll(R.id.message)
                                .setOnClickListener(R.id.bt_ok, (v, builder1) -> {
                                    if (isSendOK) {
                                        // As in JZQHint, the flag is set on the caller's own
                                        // request object before it is resent.
                                        realDoCheckRequest.setJzq_check("1");
                                        ProgressDialog.getInstance().show(context);
                                        RetrofitClient1.getInstance().getApi().JzqCheck(realDoCheckRequest)
                                                .compose(RxScheduler.Flo_io_main())
                                                .subscribe(bean1 -> {
                                                    builder1.getDialog().dismiss();
                                                    if (!bean1.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                                        throw new MyException(bean1.getResult().getError(), bean1.getResult().getMsg());
                                                    }
                                                    // On success the caller receives the pre-check
                                                    // message, not the JzqCheck response.
                                                    info.show(0,bean.getResult().getData().getMsg());

                                                }, throwable -> {
                                                    ToastUtils.toastLong(context, throwable.getMessage());
                                                    info.show(1,throwable.getMessage());
                                                });
                                    } else {
                                        info.show(0,bean.getResult().getData().getMsg());
                                        builder1.getDialog().dismiss();
                                    }
                                });
                        builder.create();
                        builder.getDialog().show();
                        // The ProgressDialog is dismissed only on this branch, after the
                        // confirmation dialog is shown.
                        ProgressDialog.getInstance().dismiss();

                    } else {
                        // Any data error other than 0 or 2 reaches the error consumer as an
                        // Exception with the server message.
                        throw new Exception(bean.getResult().getData().getMsg());
                    }

                }, throwable -> {
                    ToastUtils.toastLong(context, throwable.getMessage());
                    info.show(1,throwable.getMessage());
                });
    }

    /**
     * Both overloads are empty default methods, so an implementer overrides only the one it needs.
     * QRInfo uses the list overload on success and the String overload on failure. The JZQ helpers
     * use only the String overload.
     */
    public interface Info {
        default void show(int errors, String msg){

        }
        default void show(int errors, List<ConfIrMedQueryResponse> msg){

        }
    }
}
