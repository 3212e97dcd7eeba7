/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshFooter (not served by any registry here): the view
 * shown below the content while it is pulled up and loading more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {

    View getView();

    /**
     * How the footer follows the pull; null: it slides in at full height.
     */
    SpinnerStyle getSpinnerStyle();
}
