/*
 * Connects MortAddQlrActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it to the
 * activity. It attaches debouncing click listeners to the exit and add views, and both listeners
 * call onViewClicked. unbind reverses this once, clearing the fields and listeners so the views no
 * longer point back to the activity.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class MortAddQlrActivity_ViewBinding implements Unbinder {
    private MortAddQlrActivity target;

    private View mllBgExitView;
    private View addTvView;

    /**
     * Searches from the window's decor view, so the activity's layout must already be inflated or
     * the required-view lookups fail.
     */
    public MortAddQlrActivity_ViewBinding(MortAddQlrActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MortAddQlrActivity_ViewBinding(final MortAddQlrActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised if the id is missing or the view has a
        // different type.
        view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
        target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
        mllBgExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onViewClicked'");
        target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
        addTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.chooseRv = Utils.findRequiredViewAsType(source, R.id.choose_rv, "field 'chooseRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MortAddQlrActivity target = this.target;
        // A second unbind is rejected, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mllBgExit = null;
        target.tvTitle = null;
        target.addTv = null;
        target.chooseRv = null;

        // Listeners are cleared as well as fields, since each listener holds a reference to the
        // activity.
        mllBgExitView.setOnClickListener(null);
        mllBgExitView = null;
        addTvView.setOnClickListener(null);
        addTvView = null;
    }
}
