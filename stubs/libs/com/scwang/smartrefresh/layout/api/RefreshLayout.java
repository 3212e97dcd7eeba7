/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served by any registry here): the
 * switches and finish calls of a pull-to-refresh / pull-to-load-more layout, as its listeners
 * receive it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);
}
