package com.synero.yiwangtongapp;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.LoginRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.LoginResponse;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;

/**
 * Test set-up for the jobs that need a logged-in user: logs the seed's test person in through the app's
 * own API client (ID number + password, as the 账号 tab does) and keeps what FragmentIDPresenter keeps.
 * The log-in screens themselves have their own tests.
 */
public final class TestUser {
    public static final String CRED_NO = "11010519491231002X";
    public static final String PASSWORD = "Abc12345";

    private TestUser() {
    }

    public static void logIn() throws Exception {
        logIn(CRED_NO);
    }

    /** Logs another seed account (password Abc12345) in the same way. */
    public static void logIn(String credNo) throws Exception {
        StubServers.start();
        LoginRequest request = new LoginRequest();
        request.setLogin_type(3);
        request.setClient_name("");
        request.setCred_type_id(1);
        request.setCred_no(credNo);
        request.setPhone("");
        request.setPassword(PASSWORD);
        request.setValid_code("");
        request.setImg_base64("");
        BaseResponseBean<LoginResponse> login = RetrofitClient1.getInstance().getApi().login(request).blockingFirst();
        SharedPreferencesUtil.putData("isLogin", true);
        SharedPreferencesUtil.putData("token", login.getResult().getData().getToken());
        SharedPreferencesUtil.putData("cred_no", credNo);
        ClientInfoResponse info = RetrofitClient1.getInstance().getApi().getClientInfo().blockingFirst().getResult().getData();
        SharedPreferencesUtil.putData("client_type_id", info.getClient_type_id());
        SharedPreferencesUtil.putData("cred_type_id", info.getCred_type_id());
        SharedPreferencesUtil.putData("client_name", info.getClient_name());
        SharedPreferencesUtil.putData("phone", info.getPhone());
        MyApplication.getInstance().setClientInfoResponse(null);
    }
}
