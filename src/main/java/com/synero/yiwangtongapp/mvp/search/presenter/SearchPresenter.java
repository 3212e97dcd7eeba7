/*
 * A raw, memberless BasePresenter subclass for the search screen.
 */
package com.synero.yiwangtongapp.mvp.search.presenter;

import com.synero.yiwangtongapp.base.BasePresenter;

public class SearchPresenter extends BasePresenter {
}
