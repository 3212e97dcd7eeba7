/*
 * Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (not served by any registry here): told
 * when the user has pulled the content up past its end far enough to load more.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
