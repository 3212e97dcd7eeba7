/*
 * Stand-in for jsc.kit.wheel's DateTimeWheelDialog (not served by any registry here). The app only
 * uses its callback type, for the date its own pickers report: the dialog itself is never opened,
 * so only OnClickCallBack is here.
 */
package jsc.kit.wheel.dialog;

import android.view.View;

import java.util.Date;

public final class DateTimeWheelDialog {

    private DateTimeWheelDialog() {
    }

    public interface OnClickCallBack {
        /**
         * @param v            the button that was tapped
         * @param selectedDate the date picked
         * @return true to keep the picker open, false to close it
         */
        boolean callBack(View v, Date selectedDate);
    }
}
