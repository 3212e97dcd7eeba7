package com.synero.yiwangtongapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A wheel of text items; the scrolling and picking are PickerView's.
 */
public class WheelView extends PickerView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
