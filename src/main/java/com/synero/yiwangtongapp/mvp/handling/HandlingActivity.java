/*
 * Shows three fragments as tabs, using a ViewPager linked to a TabLayout, and opens on the tab
 * chosen by the in1 intent extra. The exit button closes the screen. init fills the title list and
 * the fragment list in matching order, then wires the pager, so the adapter reads position i from
 * both lists and the two must stay the same length.
 */
package com.synero.yiwangtongapp.mvp.handling;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.handling.contract.HandlingContract;
import com.synero.yiwangtongapp.mvp.handling.model.HandlingModel;
import com.synero.yiwangtongapp.mvp.handling.presenter.HandlingPresenter;
import com.synero.yiwangtongapp.mvp.personal_complete.CompleteFragment;
import com.synero.yiwangtongapp.mvp.personal_handle.HandleFragment;
import com.synero.yiwangtongapp.mvp.personal_message.MessageFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HandlingActivity extends BaseActivity<HandlingModel, HandlingPresenter> implements HandlingContract.View{

    @BindView(R.id.mTabLayout_personal)
    TabLayout mTabLayoutPersonal;
    @BindView(R.id.mViewPager_personal)
    ViewPager mViewPagerPersonal;
    @BindView(R.id.hand_btn_exit)
    ImageButton handBtnExit;

    //tab的标题
    List<String> mTitle_personal;
    //tab的fragment
    List<Fragment> mFragment_personal;

    /**
     * The two lists are filled index by index: 待办中 goes with HandleFragment, 已完成 with
     * CompleteFragment and 已取消 with MessageFragment.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        mTitle_personal = new ArrayList<>();
        mTitle_personal.add("待办中");
        mTitle_personal.add("已完成");
        mTitle_personal.add("已取消");
        mFragment_personal = new ArrayList<>();
        mFragment_personal.add(new HandleFragment());
        mFragment_personal.add(new CompleteFragment());
        mFragment_personal.add(new MessageFragment());
        initView();
    }



    private void initView() {
        // A limit equal to the page count (3) keeps every fragment alive, so switching tabs does
        // not tear down a page's view.
        mViewPagerPersonal.setOffscreenPageLimit(mFragment_personal.size());
        mViewPagerPersonal.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter hands back the same fragment instances held in mFragment_personal rather
        // than creating new ones, and its page titles feed the tab labels.
        mViewPagerPersonal.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragment_personal.get(position);
            }

            @Override
            public int getCount() {
                return mFragment_personal.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle_personal.get(position);
            }
        });
        //TabLayout 指定ViewPager
        mTabLayoutPersonal.setupWithViewPager(mViewPagerPersonal);
        // The in1 extra must be a decimal integer string, because Integer.parseInt rejects
        // anything else; 0 selects the first tab and 1 the second.
        int i = Integer.parseInt(getIntent().getStringExtra("in1"));
        // Any other number, such as 2, leaves the pager on its current page, which is the first
        // one after setAdapter.
        if (i == 0){
            mViewPagerPersonal.setCurrentItem(0);
        }else if (i == 1){
            mViewPagerPersonal.setCurrentItem(1);
        }
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound only after super.onCreate returns, so code running inside the base
        // onCreate cannot rely on the @BindView fields.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_handling;
    }


    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * Reached through the binding's debounced click listener; pressing the exit button just
     * finishes the activity.
     */
    @OnClick(R.id.hand_btn_exit)
    public void onViewClicked() {
        finish();
    }
}
