/*
 * Hosts the login screen: two login fragments in a NoSlidingViewPager linked to a TabLayout, plus
 * a back button. getXMLId names the layout, and getViewImpl hands this activity to the base class
 * as its view. init then builds the title and fragment lists, sets the adapter and links the tabs
 * to the pager. LoginModel and LoginPresenter are empty, so this class does nothing beyond page
 * setup and closing with result code 1.
 */
package com.synero.yiwangtongapp.mvp.login;

import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.login.contract.LoginContract;
import com.synero.yiwangtongapp.mvp.login.model.LoginModel;
import com.synero.yiwangtongapp.mvp.login.presenter.LoginPresenter;
import com.synero.yiwangtongapp.mvp.login_id.IDFragment;
import com.synero.yiwangtongapp.mvp.login_phone.PhoneFragment;
import com.synero.yiwangtongapp.widget.NoSlidingViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginModel, LoginPresenter> implements LoginContract.View
{
    @BindView(R.id.mTabLayout_login)
    TabLayout mTabLayoutLogin;
    @BindView(R.id.mViewPager_login)
    NoSlidingViewPager mViewPagerLogin;
    @BindView(R.id.login_btn_back)
    Button loginBtnBack;

    List<Fragment> mFragment_login;
    List<String> mTitle_login;

    @Override
    public int getXMLId()
    {
        return R.layout.activity_login;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void init(Bundle savedInstanceState)
    {
        //给碎片集合附初值
        mTitle_login = new ArrayList<>();
        // Titles and fragments are paired by index: tab 0 shows the first title over IDFragment
        // and tab 1 the second over PhoneFragment, so both lists must keep the same length and
        // order.
        mTitle_login.add("账号");
        mTitle_login.add("手机号");

        // The size of this list also sets the off-screen page limit: with 2 pages a limit of 2
        // reaches every page, so neither fragment's view is torn down when the user switches tabs.
        mFragment_login = new ArrayList<>();
        mFragment_login.add(new IDFragment());
        mFragment_login.add(new PhoneFragment());

        //设置ViewPager预加载页面数
        mViewPagerLogin.setOffscreenPageLimit(mFragment_login.size());

        // The listener reacts to nothing, since all three callbacks are empty.
        mViewPagerLogin.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){}
            @Override
            public void onPageSelected(int position)
            {
            }
            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        //设置mViewPagerLogin的适配器
        mViewPagerLogin.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public Fragment getItem(int position) {
                // Returns the fragments built in init rather than creating new ones, and is
                // indexed the same way as the titles.
                return mFragment_login.get(position);
            }

            @Override
            public int getCount() {
                return mFragment_login.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager labels each tab with these titles.
                return mTitle_login.get(position);
            }
        });

        //联动
        mTabLayoutLogin.setupWithViewPager(mViewPagerLogin);
    }

    @OnClick(R.id.login_btn_back)
    public void onViewClicked()
    {
        // Sends result code 1 to the activity that started this one for a result, then closes.
        setResult(1);
        finish();
    }
}
