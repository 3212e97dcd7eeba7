/*
 * Bottom-anchored, full-width dialog with a half-dimmed background for picking a year from 2015
 * through the current year. getContentView inflates the layout and wires the buttons and the
 * picker. The constructor then fills the picker and preselects the newest year. Each picker
 * selection updates yearSelect, and confirming passes that string to the registered listener.
 */
package com.synero.yiwangtongapp.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeDialog extends LBaseDialog {
    private TextView cancleTextView;
    private TextView enterTextView;
    private TextView dateTextView;
    private PickerView timePick, year;
    private int startYear = 2015;
    /**
     * Read once per instance, so the last listed year is the calendar year at the time the dialog
     * was built.
     */
    private int endYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Starts at the newest year to match the preselected last picker entry, so confirming without
     * scrolling still reports a year.
     */
    private String yearSelect=String.valueOf(endYear);
    private onTimeDialogListener mOnTimeDialogListener;
    public TimeDialog(Context context) {
        super(context);
        List<String> dataList = new ArrayList<>();
        // Adds one string per year, including both ends; with endYear three above startYear the
        // list has four entries and index 3 is preselected.
        for (int i = startYear; i < endYear + 1; i++) {
            if (i < endYear + 1) {
                dataList.add(String.valueOf(i));
            }
        }
        // Relies on getContentView having already assigned timePick by this point.
        timePick.setData(dataList);
        timePick.setSelected(dataList.size() - 1);
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.time_dialog, null);
        cancleTextView = (TextView) view.findViewById(R.id.cancle_tv);
        enterTextView = (TextView) view.findViewById(R.id.enter_tv);
        timePick = (PickerView) view.findViewById(R.id.time_pick);
        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set through setmOnTimeDialogListener before either button
                // is tapped, since both handlers call it directly.
                mOnTimeDialogListener.enter(yearSelect);
            }
        });
        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnTimeDialogListener.cancel();
            }
        });
        timePick.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                yearSelect=text;
            }
        });
        return view;
    }

    public void setmOnTimeDialogListener(onTimeDialogListener mOnTimeDialogListener) {
        this.mOnTimeDialogListener = mOnTimeDialogListener;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthScale() {
        return 1f;
    }

    public interface onTimeDialogListener {
        void enter( String year);

        void cancel();
    }
}
