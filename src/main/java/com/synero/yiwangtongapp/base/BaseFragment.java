/*
 * Gives fragments the same wiring as the screens. In onCreate the model and presenter are built by
 * reflection from the type arguments. In onCreateView the layout of getXmlId() is inflated and
 * bound, then onInitView runs. In onDestroy the presenter is detached. Loading, toast and error
 * calls go through the activity stored in onAttach.
 */
package com.synero.yiwangtongapp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Base of the fragments: model and presenter come from the type arguments, the view from
 * getXmlId(); onInitView() runs each time the view has been created and bound.
 */
public abstract class BaseFragment<M extends BaseModel, P extends BasePresenter> extends Fragment implements BaseView {

    protected P mPresenter;

    /**
     * The activity the fragment was last attached to.
     */
    protected Activity activity;

    private View rootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only an Activity context is kept; otherwise the field keeps its earlier value, which is
        // null at first.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which runs before onCreateView, so mPresenter is ready when
        // onInitView runs.
        initPresenter();
    }

    @SuppressWarnings("unchecked")
    private void initPresenter() {
        Class<?> clazz = getClass();
        // Climbs to the class whose direct superclass is BaseFragment, because only that class's
        // generic superclass holds M and P. For example, with A extends B and B extends
        // BaseFragment<XModel, XPresenter>, the loop stops at B.
        while (clazz.getSuperclass() != null && clazz.getSuperclass() != BaseFragment.class) {
            clazz = clazz.getSuperclass();
        }
        Type type = clazz.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return;
        }
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        // Type variables instead of concrete classes leave mPresenter null.
        if (!(args[0] instanceof Class) || !(args[1] instanceof Class)) {
            return;
        }
        try {
            M model = ((Class<M>) args[0]).newInstance();
            mPresenter = ((Class<P>) args[1]).newInstance();
            // getViewImpl() is called here in onCreate, before any view exists.
            mPresenter.attachView(getViewImpl(), model);
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("cannot create the model or presenter of " + getClass().getName(), e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is not attached to the container here, because the fragment manager
        // adds it.
        rootView = inflater.inflate(getXmlId(), container, false);
        ButterKnife.bind(this, rootView);
        onInitView(savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            // The presenter is detached in onDestroy rather than onDestroyView, so it and its
            // model outlive a recreated view.
            mPresenter.detachView(getViewImpl());
        }
        super.onDestroy();
    }

    public abstract int getXmlId();

    protected abstract BaseView getViewImpl();

    protected abstract void onInitView(Bundle savedInstanceState);

    public View getRootView() {
        return rootView;
    }

    /**
     * Returns the activity stored in onAttach, which is null before the first attach.
     */
    public Activity getActivity1() {
        return activity;
    }

    public boolean isLogin() {
        return Boolean.TRUE.equals(SharedPreferencesUtil.getData("isLogin", false));
    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(getActivity1());
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.toastShort(getActivity1(), msg);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are shown with the screens' handler, so result code "4" also sends the user to
        // log in here.
        BaseActivity.showError(getActivity1(), throwable);
    }
}
