/*
 * Finds the exit layout for SearchActivity and assigns it to the activity's field, then clears
 * that field again in unbind.
 */
package com.synero.yiwangtongapp.mvp.search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no explicit root, lookups search the window's decor view, covering the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mllSsExit = Utils.findRequiredViewAsType(source, R.id.mll_ss_exit, "field 'mllSsExit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Since target is nulled on the first call, unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllSsExit = null;
  }
}
