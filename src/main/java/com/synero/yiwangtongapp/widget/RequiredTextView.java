/*
 * Prefixes a label once at construction, with a red asterisk when its required attribute is set
 * and with two spaces otherwise.
 */
package com.synero.yiwangtongapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.synero.yiwangtongapp.R;

/**
 * 功能描述：必使textview带*号
 */
public class RequiredTextView extends AppCompatTextView {

    Boolean isRequired;

    public RequiredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RequiredTextView);
        isRequired = a.getBoolean(0, false);
        a.recycle();
        //设置带星号的效果
        if (isRequired) {
            // The text is read only here, so a later setText shows no asterisk. The label is
            // inserted into HTML unescaped, so any markup characters in it are parsed.
            String text = "<font color='#FF0000'>*</font>" + getText().toString();
            setText(Html.fromHtml(text));
        } else {
            setText("  "+getText().toString());
        }
    }

}
