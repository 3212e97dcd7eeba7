package com.synero.yiwangtongapp.mvp.qualification.view;

import android.content.Context;

/**
 * dp to pixels for the step views.
 */
public class DensityToPxUtil {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
