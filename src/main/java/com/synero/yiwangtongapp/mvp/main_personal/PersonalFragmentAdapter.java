/*
 * Serves a ViewPager from two parallel lists, both held by reference. The fragments list sets the
 * page count and supplies each page, and the titles list is read at the same index for the tab
 * label.
 */
package com.synero.yiwangtongapp.mvp.main_personal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter pairing tab titles with their fragments by index: title i labels fragment i.
 */
public class PersonalFragmentAdapter extends FragmentPagerAdapter {

    private final List<String> mTitles;
    private final List<Fragment> mFragments;

    public PersonalFragmentAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // Only the fragments decide the count, so a titles list shorter than it makes getPageTitle
        // throw for the extra pages.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
