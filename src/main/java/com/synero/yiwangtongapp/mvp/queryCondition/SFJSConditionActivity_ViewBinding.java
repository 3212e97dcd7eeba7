/*
 * Binds SFJSConditionActivity's view fields to views in its layout and routes clicks on the exit
 * area and the query button to onViewClicked. The one-argument constructor uses the window's decor
 * view as the root. Each lookup uses Utils.findRequiredView with a description naming the field.
 * unbind clears the bindings once.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class SFJSConditionActivity_ViewBinding implements Unbinder {
	/**
	 * Bound activity; set to null by unbind, which marks the bindings as cleared.
	 */
	private SFJSConditionActivity target;

	/**
	 * The clickable views are kept so unbind can remove their listeners.
	 */
	private View mllCxExitView;
	private View btQueryView;

	public SFJSConditionActivity_ViewBinding(SFJSConditionActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SFJSConditionActivity_ViewBinding(final SFJSConditionActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.mll_cx_exit, "field 'mllCxExit' and method 'onViewClicked'");
		target.mllCxExit = Utils.castView(view, R.id.mll_cx_exit, "field 'mllCxExit'", LinearLayout.class);
		mllCxExitView = view;
		// ButterKnife's debouncing listener filters rapid repeat taps before onViewClicked, which
		// applies its own ClickUtil check as well.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
		target.etCqzh = Utils.findRequiredViewAsType(source, R.id.et_cqzh, "field 'etCqzh'", EditText.class);
		target.etCqzh2 = Utils.findRequiredViewAsType(source, R.id.et_cqzh2, "field 'etCqzh2'", EditText.class);
		target.cxLn2 = Utils.findRequiredViewAsType(source, R.id.cx_ln2, "field 'cxLn2'", LinearLayout.class);
		target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
		target.etZjhm = Utils.findRequiredViewAsType(source, R.id.et_zjhm, "field 'etZjhm'", EditText.class);
		target.cxLn1 = Utils.findRequiredViewAsType(source, R.id.cx_ln1, "field 'cxLn1'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.bt_query, "field 'btQuery' and method 'onViewClicked'");
		target.btQuery = Utils.castView(view, R.id.bt_query, "field 'btQuery'", Button.class);
		btQueryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.layoutQuery = Utils.findRequiredViewAsType(source, R.id.layout_query, "field 'layoutQuery'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		SFJSConditionActivity target = this.target;
		// Calling unbind a second time throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields releases the views held by the activity.
		target.mllCxExit = null;
		target.tvTitle = null;
		target.tvHint2 = null;
		target.etCqzh = null;
		target.etCqzh2 = null;
		target.cxLn2 = null;
		target.tvHint1 = null;
		target.etZjhm = null;
		target.cxLn1 = null;
		target.btQuery = null;
		target.layoutQuery = null;

		// Removing the listeners keeps the views from holding the anonymous listeners, which point
		// back to the activity.
		mllCxExitView.setOnClickListener(null);
		mllCxExitView = null;
		btQueryView.setOnClickListener(null);
		btQueryView = null;
	}
}
