package com.synero.yiwangtongapp.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of every screen. It builds the model and presenter named by the type arguments and attaches
 * them to getViewImpl(), sets the layout of getXMLId(), binds the views and then calls init(). A
 * screen whose loginPermission() is true opens only for a logged-in user; otherwise the user is
 * sent to log in.
 */
public abstract class BaseActivity<M extends BaseModel, P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected P mPresenter;

    /**
     * true: the loading dialog is closed when the screen is destroyed.
     */
    protected boolean isDestroyCloseLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getXMLId());
        ButterKnife.bind(this);
        initPresenter();
        if (loginPermission() && !isLogin()) {
            ToastUtils.toastShort(this, "请先登录");
            toLogin(this);
            finish();
            return;
        }
        init(savedInstanceState);
    }

    /**
     * Model and presenter come from the type arguments of the class that extends BaseActivity; a
     * screen written without them (raw BaseActivity) has no presenter.
     */
    @SuppressWarnings("unchecked")
    private void initPresenter() {
        Class<?> clazz = getClass();
        while (clazz.getSuperclass() != null && clazz.getSuperclass() != BaseActivity.class) {
            clazz = clazz.getSuperclass();
        }
        Type type = clazz.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return;
        }
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        if (!(args[0] instanceof Class) || !(args[1] instanceof Class)) {
            return;
        }
        try {
            M model = ((Class<M>) args[0]).newInstance();
            mPresenter = ((Class<P>) args[1]).newInstance();
            mPresenter.attachView(getViewImpl(), model);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("cannot create the model or presenter of " + getClass().getName(), e);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView(getViewImpl());
        }
        if (isDestroyCloseLoading) {
            ProgressDialog.getInstance().dismiss();
        }
        super.onDestroy();
    }

    public abstract int getXMLId();

    protected abstract BaseView getViewImpl();

    public abstract void init(Bundle savedInstanceState);

    /**
     * true: the screen needs a logged-in user.
     */
    protected boolean loginPermission() {
        return false;
    }

    public Activity getContext() {
        return this;
    }

    public boolean isLogin() {
        return Boolean.TRUE.equals(SharedPreferencesUtil.getData("isLogin", false));
    }

    /**
     * Asks for the permissions not yet granted; the answer comes to
     * onRequestPermissionsResult(int, boolean). When all are granted already, it is called at once.
     */
    protected void requestPermission(String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onRequestPermissionsResult(0, true);
            return;
        }
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            onRequestPermissionsResult(0, true);
        } else {
            requestPermissions(needRequest.toArray(new String[needRequest.size()]), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isSuccess = grantResults.length > 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                isSuccess = false;
                break;
            }
        }
        onRequestPermissionsResult(requestCode, isSuccess);
    }

    /**
     * Answer of requestPermission: isSuccess is true when every permission was granted.
     */
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.toastShort(this, msg);
    }

    @Override
    public void onError(Throwable throwable) {
        showError(this, throwable);
    }

    /**
     * Shows the message of a failed call. A result code "4" (not logged in, or the login expired)
     * also sends the user to log in.
     */
    static void showError(Activity activity, Throwable throwable) {
        if (activity == null || throwable == null) {
            return;
        }
        String msg;
        if (throwable instanceof MyException) {
            String code = ((MyException) throwable).getCode();
            msg = throwable.getMessage();
            if (TextUtils.isEmpty(msg)) {
                msg = activity.getString(ErrorCode.getStringResIdByCode(code));
            }
            ToastUtils.toastShort(activity, msg);
            if (ErrorCode.ERROR_4.getCode().equals(code)) {
                toLogin(activity);
            }
            return;
        }
        if (throwable instanceof IOException) {
            msg = activity.getString(ErrorCode.ERROR__1.getStringResId());
        } else {
            msg = throwable.getMessage();
            if (TextUtils.isEmpty(msg)) {
                msg = activity.getString(ErrorCode.getStringResIdByCode(null));
            }
        }
        ToastUtils.toastShort(activity, msg);
    }

    /**
     * The user counts as logged out from now on; MainActivity opens the login screen when it gets
     * the extra "login".
     */
    static void toLogin(Activity activity) {
        SharedPreferencesUtil.putData("isLogin", false);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("login", true);
        activity.startActivity(intent);
    }
}
