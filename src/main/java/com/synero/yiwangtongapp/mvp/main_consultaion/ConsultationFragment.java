/*
 * Shows news consultation categories as swipeable tabs, one ConsultationFirstFragment page per
 * category. onInitView asks the presenter for categories, and the presenter answers through
 * ShowCategoryType. That method rebuilds the three lists, installs a fresh adapter and wires the
 * TabLayout to the pager. Page data loads lazily: getDatas runs on page 0 right after setup and on
 * each page when it becomes selected.
 */
package com.synero.yiwangtongapp.mvp.main_consultaion;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.consultation_first.ConsultationFirstFragment;
import com.synero.yiwangtongapp.mvp.main_consultaion.contract.FragmentConsultationContract;
import com.synero.yiwangtongapp.mvp.main_consultaion.model.FragmentConsultationModel;
import com.synero.yiwangtongapp.mvp.main_consultaion.presenter.FragmentConsultationPresenter;
import com.synero.yiwangtongapp.mvp.main_personal.PersonalFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ConsultationFragment extends BaseFragment<FragmentConsultationModel, FragmentConsultationPresenter> implements FragmentConsultationContract.View {
    /**
     * Titles, ids and pages are index-parallel, so entry i of each belongs to the same category;
     * the adapter keeps reading these same list instances.
     */
    private List<String> mTitle_consultation = new ArrayList<>();
    private List<Integer> mId_consultation = new ArrayList<>();
    private List<Fragment> mFragment_consultation = new ArrayList<>();


    @Override
    public int getXmlId() {
        return R.layout.fragment_consultation;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @BindView(R.id.mTabLayout_consultation)
    TabLayout mTabLayoutConsultation;
    @BindView(R.id.mViewPager_consultation)
    ViewPager mViewPagerConsultation;

    public static Fragment newInstance() {
        return new ConsultationFragment();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The pages start at 0 on every view: a restored pager would defer creating them past the getDatas call below.
        mViewPagerConsultation.setSaveEnabled(false);
        // The result arrives asynchronously in ShowCategoryType, and the pager stays empty until
        // then.
        mPresenter.getNewsCategory();
    }

    @Override
    public void ShowCategoryType(List<String> mTitle, List<Integer> mId) {
        // Clearing before refilling lets a repeated response replace the tabs instead of adding to
        // them.
        mTitle_consultation.clear();
        mId_consultation.clear();
        mFragment_consultation.clear();
        mTitle_consultation.addAll(mTitle);
        mId_consultation.addAll(mId);

        for (int i = 0; i < mId_consultation.size(); i++) {
            ConsultationFirstFragment mFragment = new ConsultationFirstFragment();
            Bundle bundle = new Bundle();
            // Each page learns its category only through this argument; for example, ids [3, 7]
            // give two pages with category_id 3 and 7.
            bundle.putInt("category_id", mId.get(i));
            mFragment.setArguments(bundle);
            mFragment_consultation.add(mFragment);
        }
        mViewPagerConsultation.setAdapter(new PersonalFragmentAdapter(getChildFragmentManager(), mTitle_consultation, mFragment_consultation));
        mTabLayoutConsultation.setupWithViewPager(mViewPagerConsultation);
        mTabLayoutConsultation.setTabMode(TabLayout.MODE_FIXED);
        // The listener below is added after setCurrentItem(0), and selecting the page that is
        // already current fires no selection event, so page 0 would never load without this call.
        // The guard skips it when the response held no categories.
        if (!mFragment_consultation.isEmpty()) {
            ((ConsultationFirstFragment) mFragment_consultation.get(0)).getDatas();
        }
        mViewPagerConsultation.setCurrentItem(0);
        mViewPagerConsultation.setOffscreenPageLimit(4);//预加载
        mViewPagerConsultation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                ((ConsultationFirstFragment) mFragment_consultation.get(i)).getDatas();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
}
