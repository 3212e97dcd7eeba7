/*
 * Connects the seven view fields of yanZhengCenterDetailActivity to views found under a source
 * view, and reverses that in unbind. The constructor looks up and casts each required view.
 * Cancel, refresh and OK get listeners that call onViewClicked. unbind nulls the fields and
 * removes those listeners, and refuses to run twice.
 */
package com.synero.yiwangtongapp.mvp.AgreementDetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class yanZhengCenterDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its null value is what makes a second unbind throw.
     */
    private yanZhengCenterDetailActivity target;

    /**
     * The clickable views are kept only so that unbind can detach their listeners.
     */
    private View view7f09027d;
    private View view7f0902c3;
    private View view7f090097;

    public yanZhengCenterDetailActivity_ViewBinding(yanZhengCenterDetailActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public yanZhengCenterDetailActivity_ViewBinding(final yanZhengCenterDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onViewClicked'");
        target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
        view7f09027d = view;
        // DebouncingOnClickListener ignores clicks until the main thread re-enables it, so a rapid
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
        target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
        view7f0902c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in one call.
        target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
        target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
        view7f090097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        yanZhengCenterDetailActivity target = this.target;
        // Rejects a second unbind rather than ignoring it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutCancel = null;
        target.layoutRefresh = null;
        target.layoutProgress = null;
        target.wv = null;
        target.btOk = null;
        target.layoutData = null;
        target.tvTitle = null;

        // Removing the listeners releases the anonymous classes that reference the activity.
        view7f09027d.setOnClickListener(null);
        view7f09027d = null;
        view7f0902c3.setOnClickListener(null);
        view7f0902c3 = null;
        view7f090097.setOnClickListener(null);
        view7f090097 = null;
    }
}
