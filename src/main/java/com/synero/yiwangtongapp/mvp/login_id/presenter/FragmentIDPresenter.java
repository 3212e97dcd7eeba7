/*
 * Drives the ID login screen: each method calls the model, moves results onto the main thread with
 * RxScheduler.Flo_io_main, reports back through the view, and adds its subscription to
 * mCompositeDisposable. A successful login stores flags and token in SharedPreferences, opens the
 * Realm database and asks the view to fetch client info. getClientInfo then routes either to the
 * main screen or to a phone-change step. A 60-second countdown starts only after a verification
 * code is confirmed sent. Server rejections on login, client info and tips clear all stored
 * preferences.
 */
package com.synero.yiwangtongapp.mvp.login_id.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.synero.yiwangtongapp.bean.request.ChangePhoneRequest;
import com.synero.yiwangtongapp.bean.request.LoginRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.TipsResponse;
import com.synero.yiwangtongapp.databases.RealmDBHelper;
import com.synero.yiwangtongapp.databases.dao.DialogHintDao;
import com.synero.yiwangtongapp.databases.entity.DialogHint;
import com.synero.yiwangtongapp.mvp.login_id.contract.FragmentIDContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.AccountValidatorUtil;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FragmentIDPresenter extends FragmentIDContract.Presenter {

    /**
     * Built on the first confirmed code request and reused for later ones.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Popup display names; the entry at index k pairs with mPopIdList at index k.
     */
    private ArrayList<String> mPopTypeList = new ArrayList<>(); //文件种类
    /**
     * Ids for the popup entries; 99 is paired with the last, catch-all name.
     */
    private ArrayList<Integer> mPopIdList = new ArrayList<>();  //文件种类ID列表
    private Integer i = 300;

    /**
     * Clears both lists before refilling them with eight fixed pairs, so repeated calls never pile
     * up duplicates; getCredType relies on this reset before merging server entries.
     */
    void addPopMenuList(){

        mPopIdList.clear();
        mPopTypeList.clear();

        mPopTypeList.add("身份证");
        mPopTypeList.add("港澳台身份证");
        mPopTypeList.add("护照");
        mPopTypeList.add("户口薄");
        mPopTypeList.add("军官证（士兵证）");
        mPopTypeList.add("组织机构代码");
        mPopTypeList.add("营业执照");
        mPopTypeList.add("其它");
        mPopIdList.add(1);
        mPopIdList.add(2);
        mPopIdList.add(3);
        mPopIdList.add(4);
        mPopIdList.add(5);
        mPopIdList.add(6);
        mPopIdList.add(7);
        mPopIdList.add(99);

    }

    /**
     * Copies the arguments one-to-one into a LoginRequest with no validation; when no view is
     * attached it returns before anything is shown or sent.
     */
    @Override
    public void login(int LoginType, String ClientName, int CredTypeId, String CardNo, String Phone, String Password, String ValidCode, String Img){

        if (!isViewAttached())
            return;

        view.showLoading();

        LoginRequest param = new LoginRequest();
        param.setLogin_type(LoginType);
        param.setClient_name(ClientName);
        param.setCred_type_id(CredTypeId);
        param.setCred_no(CardNo);
        param.setPhone(Phone);
        param.setPassword( Password);
        param.setValid_code( ValidCode);
        param.setImg_base64( Img);

        Disposable disposable = model.login(param)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        (result -> {
                            // The success branch leaves the loading indicator showing; the flow
                            // continues through view.GetClientInfo, and only the failure paths
                            // hide it here.
                            if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                // These two flags are written on every successful login,
                                // overwriting values from any earlier session.
                                SharedPreferencesUtil.putData("qy_alert", result.getResult().getData().getQy_alert());
                                SharedPreferencesUtil.putData("upload_cred", result.getResult().getData().getNeed_upload_cred());

                                // 提示内容只在 qy_alert 为 "1" 时保存
                                if(result.getResult().getData().getQy_alert().equals("1"))
                                    SharedPreferencesUtil.putData("qy_alert_msg", result.getResult().getData().getQy_alert_msg());

                                SharedPreferencesUtil.putData("isLogin", true);
                                SharedPreferencesUtil.putData("token", result.getResult().getData().getToken());
                                SharedPreferencesUtil.putData("verify", result.getResult().getData().getVerify());
                                // Stores the number as typed; getClientInfo later overwrites
                                // cred_no with the server's value.
                                SharedPreferencesUtil.putData("cred_no", CardNo );

                                //登陆成功，打开数据库
                                RealmDBHelper.getInstance().openDB();

                                view.GetClientInfo();

                            } else {
                                // A rejected login wipes every stored preference, not just login
                                // keys, including any token from a previous session.
                                SharedPreferencesUtil.clear();
                                Log.i("APP_ISLOGIN","FragmentIDPresenter clear");
                                view.hideLoading();
                                view.showToast(result.getResult().getMsg());
                            }
                        }), throwable -> {
                            // Network or parsing failures leave preferences untouched, unlike a
                            // server rejection.
                            view.onError(throwable);
                            view.hideLoading();
                        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void changePhone(ChangePhoneRequest param) {

        // Unlike login, there is no attached-view check before the view is used.
        view.showLoading();

        Disposable disposable = model.changePhone(param)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        (result -> {
                            if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                view.changePhone();
                                view.showToast(result.getResult().getMsg());
                            }else {
                                // On rejection and on error, countDownOnFinish takes the view out
                                // of its countdown state; the timer object itself is not
                                // cancelled.
                                view.countDownOnFinish();
                                view.showToast(result.getResult().getMsg());
                            }
                            // Loading is hidden on both server outcomes.
                            view.hideLoading();

                        }), throwable -> {
                            view.countDownOnFinish();
                            view.onError(throwable);
                            view.hideLoading();
                        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Reached after login through view.GetClientInfo; copies identity fields from the server into
     * preferences before choosing where to navigate.
     */
    @Override
    public void getClientInfo(){

        Disposable disposable = model.getClientInfo()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        (result -> {
                            if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {

                                SharedPreferencesUtil.putData("client_type_id", result.getResult().getData().getClient_type_id() );
                                SharedPreferencesUtil.putData("cred_type_id", result.getResult().getData().getCred_type_id() );
                                SharedPreferencesUtil.putData("cred_no", result.getResult().getData().getCred_no() );
                                SharedPreferencesUtil.putData("client_name", result.getResult().getData().getClient_name());
                                //手机号码
                                if(result.getResult().getData().getPhone()!=null){//存在手机号码
                                    SharedPreferencesUtil.putData("phone", result.getResult().getData().getPhone());
                                    // The login is announced as successful only when the server
                                    // returns a phone number.
                                    view.showToast("登录成功");
                                    view.ShowMainView();
                                }else{//需要修改手机号码
                                    view.ShowPhone();
                                }
                                //其他信息
                                view.SaveUserInfo(result.getResult().getData());
                            } else {
                                // A failure here also clears the token and isLogin flag that login
                                // just stored.
                                SharedPreferencesUtil.clear();
                                Log.i("APP_ISLOGIN","FragmentIDPresenter clear");
                                view.hideLoading();
                                view.showToast(result.getResult().getMsg());
                            }
                        }), throwable -> {
                            view.hideLoading();
                            view.onError(throwable);
                        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 客户端注册
     */

    @Override
    public void checkRegTime(){

        // Success opens registration and ERROR_1 shows the server message. Any other code throws
        // MyException inside the consumer, which RxJava delivers to the error handler below.
        Disposable disposable = model.checkRegTime()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        (result -> {
                            if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                                ((FragmentIDContract.View) view).ShowRegisterView();
                            }else if (result.getResult().getError().equals(ErrorCode.ERROR_1.getCode())){
                                ((FragmentIDContract.View) view).showToast(result.getResult().getMsg());
                            }else {
                                throw  new MyException(result.getResult().getError(), result.getResult().getMsg());
                            }
                        }), throwable -> {
                            ((FragmentIDContract.View) view).onError(throwable);
                        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getTips() {
        Disposable disposable = model.getTips()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        (result -> {
                            if(result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                                List<TipsResponse.TipsBean> list = result.getResult().getData().getTips();
                                // A null or empty list skips storage but the view is still
                                // notified through getTips.
                                if(list!=null && list.size()>0){
                                    //保存数据
                                    List<DialogHint> listTips=new ArrayList<>();
                                    DialogHint hint;
                                    for (TipsResponse.TipsBean tipsBean : list) {
                                        // A fresh DialogHint is created for each tip, copying id,
                                        // content and memo.
                                        hint=new DialogHint();
                                        hint.setId(tipsBean.getId());
                                        hint.setContent(tipsBean.getContent());
                                        hint.setMemo(tipsBean.getMemo());

                                        listTips.add(hint);
                                    }
                                    // All hints are handed to the DAO in a single call.
                                    DialogHintDao.getInstance().addAll(listTips);
                                }
                                view.getTips();
                            }else {
                                // A rejected tips request also clears every stored preference.
                                SharedPreferencesUtil.clear();
                                view.showToast(result.getResult().getMsg());
                            }
                            view.hideLoading();
                        }), throwable -> {
                            view.hideLoading();
                            view.onError(throwable);
                        });
        mCompositeDisposable.add(disposable);

    }

    /**
     * Checks run in order: empty, then length, then format. For example "12345" stops at the
     * length check and sends no request.
     */
    @Override
    public void getValidCode(String phone) {
        if (!isViewAttached())
            return;

        // Each rejected case calls countDownOnFinish before the toast, so the view leaves its
        // countdown state without a network call.
        if (TextUtils.isEmpty(phone)){
            view.countDownOnFinish();
            view.showToast("手机号不能为空");
            return;
        }else if (phone.length() != 11){
            view.countDownOnFinish();
            view.showToast("手机号长度必须为11位纯数字");
            return;
        }else if (!AccountValidatorUtil.isChinaPhoneLegal(phone)){
            view.countDownOnFinish();
            view.showToast("手机号码格式不正确");
            return;
        }
        view.showLoading();

        ValidCodeRequest param = new ValidCodeRequest();
        param.setPhone(phone);

        Disposable disposable =model.getValidCode(param)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        (result -> {
                            if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                                view.showToast("验证码已下发");
                                // The countdown starts only once the server confirms the code was
                                // sent.
                                startCountDown();
                            }else {
                                view.showToast(result.getResult().getMsg());
                            }
                            view.hideLoading();
                        }), throwable -> {
                            view.onError(throwable);
                            view.hideLoading();
                        });
        mCompositeDisposable.add(disposable);

    }

    /**
     * Counts down 60,000 ms in 1,000 ms steps. onTick divides the remaining milliseconds by 1000
     * with integer division, so 59,400 ms is shown as "59".
     */
    private void startCountDown(){

        if (mCountDownTimer == null){
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    view.countDownOnTick(String.valueOf(millisUntilFinished/1000));
                }

                @Override
                public void onFinish() {
                    view.countDownOnFinish();
                }
            };
        }
        // Called on the shared instance each time, so a later confirmed request starts the same
        // 60-second timer again.
        mCountDownTimer.start();
    }

    /**
     * Resets the popup lists to their defaults, then merges the server's credential types in front
     * of them.
     */
    @Override
    public void getCredType() {
        if (!isViewAttached())
            return;

        addPopMenuList();
        view.showLoading();

        Disposable disposable = model.getCredType()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(
                        (result -> {
                            if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                                // Null data skips the popup entirely, though loading is still
                                // hidden below.
                                if(result.getResult().getData()!=null){
                                    ArrayList<String> typeList = new ArrayList<>();
                                    List<CredTypeResponse.ItemsBean> itemsBeanList = result.getResult().getData().getItems();
                                    for (int i = 0; i <itemsBeanList.size(); i++) {

                                        // Inserting at index i shifts the defaults right, so
                                        // server entries come first. With two server items the
                                        // lists become [s0, s1, then the eight defaults], ten
                                        // entries in all, and names and ids stay aligned.
                                        mPopTypeList.add(i, itemsBeanList.get(i).getCred_type());
                                        mPopIdList.add(i, itemsBeanList.get(i).getId());
                                    }
                                    // The same list objects held by this presenter are passed to
                                    // the view, not copies.
                                    view.ShowPopMenuList(mPopTypeList, mPopIdList);
                                }
                            }else {
                                view.showToast(result.getResult().getMsg());
                            }
                            view.hideLoading();
                        }), throwable -> {
                            view.hideLoading();
                            view.onError(throwable);
                        });
        mCompositeDisposable.add(disposable);
    }
}
