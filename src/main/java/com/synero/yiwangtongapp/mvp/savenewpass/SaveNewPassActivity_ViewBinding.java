/*
 * Connects SaveNewPassActivity to its layout: the constructor looks up the four views by id,
 * stores them in the activity's fields and routes both button clicks to onViewClicked, while
 * unbind undoes all of it. view7f09047b and view7f09048f keep the clickable views so their
 * listeners can be removed.
 */
package com.synero.yiwangtongapp.mvp.savenewpass;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class SaveNewPassActivity_ViewBinding implements Unbinder {
	private SaveNewPassActivity target;

	private View view7f09047b;
	private View view7f09048f;

	public SaveNewPassActivity_ViewBinding(SaveNewPassActivity target) {
		// Without an explicit root, views are searched from the window's decor view, so the layout
		// must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public SaveNewPassActivity_ViewBinding(final SaveNewPassActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent, naming the field and method in its message.
		view = Utils.findRequiredView(source, R.id.reset_btn_exit, "field 'resetBtnExit' and method 'onViewClicked'");
		target.resetBtnExit = Utils.castView(view, R.id.reset_btn_exit, "field 'resetBtnExit'", ImageButton.class);
		view7f09047b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.saveEtNewpass = Utils.findRequiredViewAsType(source, R.id.save_et_newpass, "field 'saveEtNewpass'", EditText.class);
		target.saveEtConfirmNewpass = Utils.findRequiredViewAsType(source, R.id.save_et_confirm_newpass, "field 'saveEtConfirmNewpass'", EditText.class);
		view = Utils.findRequiredView(source, R.id.save_btn_complete, "field 'saveBtnComplete' and method 'onViewClicked'");
		target.saveBtnComplete = Utils.castView(view, R.id.save_btn_complete, "field 'saveBtnComplete'", Button.class);
		view7f09048f = view;
		// DebouncingOnClickListener drops a click arriving right after another, so a double tap on
		// complete sends one save request.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		SaveNewPassActivity target = this.target;
		// Clearing target first makes a second unbind fail instead of touching already nulled
		// fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.resetBtnExit = null;
		target.saveEtNewpass = null;
		target.saveEtConfirmNewpass = null;
		target.saveBtnComplete = null;

		view7f09047b.setOnClickListener(null);
		view7f09047b = null;
		view7f09048f.setOnClickListener(null);
		view7f09048f = null;
	}
}
