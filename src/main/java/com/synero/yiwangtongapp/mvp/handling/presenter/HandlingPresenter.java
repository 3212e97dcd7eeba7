package com.synero.yiwangtongapp.mvp.handling.presenter;

import com.synero.yiwangtongapp.base.BasePresenter;

/**
 * Extends BasePresenter without type arguments and adds no behaviour of its own.
 */
public class HandlingPresenter extends BasePresenter {
}
