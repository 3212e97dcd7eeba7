package com.synero.yiwangtongapp.mvp.main_personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.MessageListRequest;
import com.synero.yiwangtongapp.bean.response.MessageListResponse;
import com.synero.yiwangtongapp.mvp.handling.HandlingActivity;
import com.synero.yiwangtongapp.mvp.information.InformationActivity;
import com.synero.yiwangtongapp.mvp.login.LoginActivity;
import com.synero.yiwangtongapp.mvp.main_personal.contract.FragmentPersonalContract;
import com.synero.yiwangtongapp.mvp.main_personal.model.FragmentPersonalModel;
import com.synero.yiwangtongapp.mvp.main_personal.presenter.FragmentPersonalPresenter;
import com.synero.yiwangtongapp.mvp.personal_message.MessageFragment;
import com.synero.yiwangtongapp.mvp.personal_reservation.ReservationFragment;
import com.synero.yiwangtongapp.mvp.personal_wait.WaitFragment;
import com.synero.yiwangtongapp.mvp.register.RegisterNewActivity;
import com.synero.yiwangtongapp.mvp.setting.SettingActivity;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * "我的" tab of MainActivity. The header shows who is logged in (or offers login and
 * registration) and leads to settings, personal information and all of the user's businesses;
 * below it three pages list the pending businesses, the reservations and the messages. The pages
 * report their rows to MainActivity, which opens the matching screens.
 */
public class PersonalFragment extends BaseFragment<FragmentPersonalModel, FragmentPersonalPresenter>
        implements FragmentPersonalContract.View {

    /**
     * MainActivity handles this request code: after a login it shows the pending confirmations.
     */
    private static final int REQUEST_LOGIN = 8888;
    private static final int REQUEST_SETTING = 100;
    /**
     * Index of the message page, whose title carries the unread count.
     */
    private static final int PAGE_MESSAGE = 2;

    @BindView(R.id.personal_tv_setting)
    TextView personalTvSetting;
    @BindView(R.id.personal_tv_name)
    TextView personalTvName;
    @BindView(R.id.personal_tv_credno)
    TextView personalTvCredno;
    @BindView(R.id.personal_tv_register)
    TextView personalTvRegister;
    @BindView(R.id.personal_tv_info)
    TextView personalTvInfo;
    @BindView(R.id.personal_tv_handling)
    TextView personalTvHandling;
    @BindView(R.id.personal_tab_layout)
    TabLayout personalTabLayout;
    @BindView(R.id.personal_view_pager)
    ViewPager personalViewPager;

    private final List<String> mTitle_personal = new ArrayList<>();
    private final List<Fragment> mFragment_personal = new ArrayList<>();
    /**
     * Set when the pages are made: they load themselves, so the resume that shows them skips the reload.
     */
    private boolean mPagesNew;

    public static Fragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The pages live in the same fragment manager as this fragment, where they look it up to
        // refresh the header. They are new for every view of this tab (see onDestroyView).
        mTitle_personal.clear();
        mFragment_personal.clear();
        mTitle_personal.add("待办");
        mTitle_personal.add("预约");
        mTitle_personal.add("消息");
        mFragment_personal.add(new WaitFragment());
        mFragment_personal.add(new ReservationFragment());
        mFragment_personal.add(new MessageFragment());
        personalViewPager.setOffscreenPageLimit(mFragment_personal.size());
        personalViewPager.setAdapter(new PersonalFragmentAdapter(getFragmentManager(), mTitle_personal, mFragment_personal));
        personalTabLayout.setupWithViewPager(personalViewPager);
        mPagesNew = true;
        refreshUserName();
    }

    /**
     * MainActivity removes this fragment when another tab is chosen, which destroys the pager. The
     * pages sit in the activity's fragment manager and would stay attached to the old pager, so a
     * new pager would find them by tag and show blank pages: they are removed with the view.
     */
    @Override
    public void onDestroyView() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : mFragment_personal) {
                if (fragment.isAdded()) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from login, settings or a business screen may have changed the login state,
        // the businesses or the unread messages. The pages reload on every return.
        if (personalTvName != null) {
            refreshUserName();
            if (mPagesNew) {
                mPagesNew = false;
            } else {
                refreshPages();
            }
        }
    }

    /**
     * Shows the logged-in user's name and ID number, or the login and registration offer. When
     * logged in, the unread messages are counted again for the message page title.
     */
    public void refreshUserName() {
        if (personalTvName == null) {
            return;
        }
        if (isLogin()) {
            String name = (String) SharedPreferencesUtil.getData("client_name", "");
            String credNo = (String) SharedPreferencesUtil.getData("cred_no", "");
            personalTvName.setText(name);
            personalTvCredno.setText(credNo);
            personalTvCredno.setVisibility(View.VISIBLE);
            personalTvRegister.setVisibility(View.GONE);
            MessageListRequest request = new MessageListRequest();
            request.setCurrent_page(1);
            request.setRows(10);
            mPresenter.getMessage(request);
        } else {
            personalTvName.setText("点击登录");
            personalTvCredno.setVisibility(View.GONE);
            personalTvRegister.setVisibility(View.VISIBLE);
            setMessageTitle(0);
        }
    }

    /**
     * The message page title gets the number of unread messages among the newest ones.
     */
    @Override
    public void getMessage(BaseResponseBean<MessageListResponse> bean) {
        int unread = 0;
        MessageListResponse data = bean.getResult().getData();
        if (data != null && data.getList() != null) {
            for (MessageListResponse.ListBean item : data.getList()) {
                if (item.getIs_readed() == 0) {
                    unread++;
                }
            }
        }
        setMessageTitle(unread);
    }

    private void setMessageTitle(int unread) {
        if (personalTabLayout == null || personalTabLayout.getTabCount() <= PAGE_MESSAGE) {
            return;
        }
        TabLayout.Tab tab = personalTabLayout.getTabAt(PAGE_MESSAGE);
        if (tab != null) {
            tab.setText(unread > 0 ? "消息(" + unread + ")" : "消息");
        }
    }

    /**
     * checkRegTime answered that registration is open.
     */
    @Override
    public void ShowRegisterView() {
        startActivity(new Intent(getActivity(), RegisterNewActivity.class));
    }

    @OnClick({R.id.personal_tv_setting, R.id.personal_tv_name, R.id.personal_tv_register,
            R.id.personal_tv_info, R.id.personal_tv_handling})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.personal_tv_setting:
                startActivityForResult(new Intent(getActivity(), SettingActivity.class), REQUEST_SETTING);
                break;
            case R.id.personal_tv_name:
                if (!isLogin()) {
                    showLoginScreen();
                }
                break;
            case R.id.personal_tv_register:
                mPresenter.checkRegTime();
                break;
            case R.id.personal_tv_info:
                if (isLogin()) {
                    startActivity(new Intent(getActivity(), InformationActivity.class));
                } else {
                    ToastUtils.toastLong(getActivity1(), "请先登录");
                }
                break;
            case R.id.personal_tv_handling:
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), HandlingActivity.class);
                    // HandlingActivity parses this as the page to open: 0 pending, 1 done.
                    intent.putExtra("in1", "0");
                    startActivity(intent);
                } else {
                    ToastUtils.toastLong(getActivity1(), "请先登录");
                }
                break;
        }
    }

    /**
     * Login is started by the activity so that MainActivity receives the result (code 8888).
     */
    private void showLoginScreen() {
        getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), REQUEST_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings answers 1 after logging out: the header switches to the logged-out state (the
        // pages reload in onResume).
        if (requestCode == REQUEST_SETTING && resultCode == 1) {
            refreshUserName();
        }
    }

    /**
     * Reloads the three pages, each of which shows the login prompt when logged out.
     */
    private void refreshPages() {
        for (Fragment fragment : mFragment_personal) {
            if (!fragment.isAdded()) {
                continue;
            }
            if (fragment instanceof WaitFragment) {
                ((WaitFragment) fragment).listRefresh();
            } else if (fragment instanceof ReservationFragment) {
                ((ReservationFragment) fragment).listRefresh();
            } else if (fragment instanceof MessageFragment) {
                ((MessageFragment) fragment).listRefresh();
            }
        }
    }
}
