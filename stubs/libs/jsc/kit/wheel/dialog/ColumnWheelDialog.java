/*
 * Stand-in for jsc.kit.wheel's ColumnWheelDialog (not served by any registry here): a dialog with
 * up to five wheel columns, a title, and cancel / OK buttons. The user turns each column to one
 * entry; OK hands the entry picked in every column (null for an unused column) to its callback.
 */
package jsc.kit.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import jsc.kit.wheel.base.IWheel;

public class ColumnWheelDialog<T1 extends IWheel, T2 extends IWheel, T3 extends IWheel, T4 extends IWheel, T5 extends IWheel>
        extends Dialog {

    private final TextView mTitleView;
    private final TextView mCancelView;
    private final TextView mOkView;
    private final NumberPicker[] mColumns = new NumberPicker[5];
    private final IWheel[][] mItems = new IWheel[5][];

    public ColumnWheelDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mCancelView = barText(context, pad);
        mTitleView = barText(context, pad);
        mTitleView.setGravity(Gravity.CENTER);
        mOkView = barText(context, pad);
        mCancelView.setVisibility(View.GONE);
        mOkView.setVisibility(View.GONE);
        bar.addView(mCancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(mOkView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < mColumns.length; i++) {
            NumberPicker column = new NumberPicker(context);
            column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            column.setWrapSelectorWheel(false);
            column.setVisibility(View.GONE);
            mColumns[i] = column;
            wheels.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private static TextView barText(Context context, int pad) {
        TextView view = new TextView(context);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    /**
     * The cancel button: its callback (may be null) gets the current picks; the dialog closes
     * unless the callback returns true.
     */
    public void setCancelButton(CharSequence text, OnClickCallBack<T1, T2, T3, T4, T5> callBack) {
        bindButton(mCancelView, text, callBack);
    }

    /**
     * The OK button: its callback (may be null) gets the entry picked in each column; the dialog
     * closes unless the callback returns true.
     */
    public void setOKButton(CharSequence text, OnClickCallBack<T1, T2, T3, T4, T5> callBack) {
        bindButton(mOkView, text, callBack);
    }

    private void bindButton(TextView button, CharSequence text, final OnClickCallBack<T1, T2, T3, T4, T5> callBack) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                boolean keepOpen = callBack != null && callBack.callBack(v,
                        (T1) picked(0), (T2) picked(1), (T3) picked(2), (T4) picked(3), (T5) picked(4));
                if (!keepOpen) {
                    dismiss();
                }
            }
        });
    }

    /**
     * The entries of each column, left to right; a null (or empty) array leaves that column out.
     */
    public void setItems(T1[] items1, T2[] items2, T3[] items3, T4[] items4, T5[] items5) {
        IWheel[][] all = {items1, items2, items3, items4, items5};
        for (int i = 0; i < mColumns.length; i++) {
            NumberPicker column = mColumns[i];
            IWheel[] items = all[i];
            mItems[i] = items;
            column.setDisplayedValues(null);
            if (items == null || items.length == 0) {
                column.setVisibility(View.GONE);
                continue;
            }
            String[] texts = new String[items.length];
            for (int j = 0; j < items.length; j++) {
                texts[j] = items[j] == null ? "" : items[j].getShowText();
            }
            column.setMinValue(0);
            column.setMaxValue(texts.length - 1);
            column.setDisplayedValues(texts);
            column.setValue(0);
            column.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns each column to the entry at this index (kept within the column's entries).
     */
    public void setSelected(int selected1, int selected2, int selected3, int selected4, int selected5) {
        int[] all = {selected1, selected2, selected3, selected4, selected5};
        for (int i = 0; i < mColumns.length; i++) {
            if (mItems[i] != null && mItems[i].length > 0) {
                mColumns[i].setValue(Math.max(0, Math.min(all[i], mItems[i].length - 1)));
            }
        }
    }

    private IWheel picked(int column) {
        IWheel[] items = mItems[column];
        if (items == null || items.length == 0) {
            return null;
        }
        return items[mColumns[column].getValue()];
    }

    public interface OnClickCallBack<D1 extends IWheel, D2 extends IWheel, D3 extends IWheel, D4 extends IWheel, D5 extends IWheel> {
        /**
         * @return true to keep the dialog open, false to close it
         */
        boolean callBack(View v, D1 item1, D2 item2, D3 item3, D4 item4, D5 item5);
    }
}
