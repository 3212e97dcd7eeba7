/*
 * Hosts two tabs of confirmation records, titled unconfirmed and confirmed. Each tab is a
 * QrInfosFragment given a category id and a list of isDone values through its arguments. A
 * FragmentPagerAdapter serves the prebuilt fragments, and the TabLayout takes its labels from it.
 * Selecting a page asks that page's fragment to reload its data.
 */
package com.synero.yiwangtongapp.mvp.qrInfos;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.ConfIrMedQueryResponse;
import com.synero.yiwangtongapp.bean.response.ConfIrMedSendTureResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.mvp.qrInfos.contract.QrInfosContract;
import com.synero.yiwangtongapp.mvp.qrInfos.model.QrInfosModel;
import com.synero.yiwangtongapp.mvp.qrInfos.presenter.QrInfosPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class QrInfosActivity extends BaseActivity<QrInfosModel, QrInfosPresenter> implements QrInfosContract.View {
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.mTabLayout_consultation)
    TabLayout mTabLayoutConsultation;
    @BindView(R.id.mViewPager_consultation)
    ViewPager mViewPagerConsultation;

    /**
     * The four lists are parallel and indexed by tab position: idList, dontLists and the titles
     * are read by index when building mFragment_consultation, and the pager reads titles and
     * fragments by the same index.
     */
    List<String> idList = new ArrayList<>();
    List<String> mTitle_consultation = new ArrayList<>();
    List<ArrayList<String>> dontLists = new ArrayList<>();
    List<Fragment> mFragment_consultation = new ArrayList<>();
    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_qr_infos;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Clearing first keeps a repeated init from appending a second set of tabs to the field
        // lists.
        idList.clear();
        mTitle_consultation.clear();
        mFragment_consultation.clear();
        dontLists.clear();

        idList.add("106");
        idList.add("107");
        mTitle_consultation.add("未确认");
        mTitle_consultation.add("已确认");

        // Tab 0 gets the list ["0"] and tab 1 gets ["0", "1"], passed to the fragment as
        // "DONT_LIST".
        ArrayList<String> list = new ArrayList<>();
        list.add("0");
        dontLists.add(list);
        ArrayList<String> list1 = new ArrayList<>();
        list1.add("0");list1.add("1");
        dontLists.add(list1);
        // Builds one fragment per title, so adding a tab needs matching entries in idList and
        // dontLists, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < mTitle_consultation.size(); i++) {
            QrInfosFragment mListFragmentPresenter = new QrInfosFragment();
            Bundle bundle = new Bundle();
            bundle.putString("category_id", idList.get(i));
            bundle.putStringArrayList("DONT_LIST", dontLists.get(i));
            mListFragmentPresenter.setArguments(bundle);
            mFragment_consultation.add(mListFragmentPresenter);
        }
        mViewPagerConsultation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The cast holds because the loop above fills the list only with QrInfosFragment
            // instances.
            @Override
            public void onPageSelected(int position) {
                ((QrInfosFragment) mFragment_consultation.get(position)).getDatas();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // FragmentPagerAdapter calls getItem only when the fragment manager does not already hold
        // that page's fragment, and this adapter hands back the prebuilt instance rather than
        // creating one.
        mViewPagerConsultation.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int i) {
                return mFragment_consultation.get(i);
            }

            @Override
            public int getCount() {
                //添加页卡数
                return mFragment_consultation.size();
            }


            @Override
            public CharSequence getPageTitle(int position) {
                //添加页卡标题
                return mTitle_consultation.get(position);
            }
        });

        // setupWithViewPager creates one tab per page using getPageTitle, so tab labels follow
        // mTitle_consultation.
        mTabLayoutConsultation.setupWithViewPager(mViewPagerConsultation);
    }

    @OnClick(R.id.mll_bg_exit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * The contract's result callbacks are left empty because this activity starts no presenter
     * request of its own.
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> response) {

    }

    @Override
    public void confIrMedQuery(BaseResponseBean<List<ConfIrMedQueryResponse>> response) {

    }

    @Override
    public void confIrMedSendTure(BaseResponseBean<ConfIrMedSendTureResponse> response) {

    }
}
