/*
 * Receives the outcome of a PersonVerf check for the dlr data entered in a QuickDialog and, on
 * success, writes that data into the shared bean and asks the presenter to save it. The
 * constructor captures the entered name, card, type, number and date plus the dialog builder.
 * onStart shows a progress dialog, onError closes it and shows the error text as a short toast,
 * and onComplete copies the captured values into outer.bean before calling saveDlr with the
 * builder.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.widget.Toast;

import com.synero.yiwangtongapp.bean.request.SpfTransAgentSaveRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransClintInfoRequest;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.presenter.JxdZYDJPresenter;
import com.synero.yiwangtongapp.net.PersonVerf;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;

class JxdZYDJSPActivity$5$1 implements PersonVerf.verfCallBack {
    /**
     * Values captured when verification was started; onComplete writes these, not whatever the
     * dialog holds by then.
     */
    final String val$dlrName;
    final String val$dlrCard;
    final String val$dlrType;
    final String val$finalDlrBh;
    final String val$finalDlrKjrq;
    /**
     * Passed on to saveDlr so the presenter works with the same dialog.
     */
    final QuickDialog.Builder val$builder;
    final  JxdZYDJSPActivity$5 outer;

    JxdZYDJSPActivity$5$1(JxdZYDJSPActivity$5 outer, String val$dlrName, String val$dlrCard, String val$dlrType, String val$finalDlrBh, String val$finalDlrKjrq, QuickDialog.Builder val$builder) {
        this.outer = outer;
        this.val$dlrName = val$dlrName;
        this.val$dlrCard = val$dlrCard;
        this.val$dlrType = val$dlrType;
        this.val$finalDlrBh = val$finalDlrBh;
        this.val$finalDlrKjrq = val$finalDlrKjrq;
        this.val$builder = val$builder;
    }

    @Override
    public void onStart() {
        ProgressDialog.getInstance().show(outer.activity);

    }

    @Override
    public void onError(String error) {
        ProgressDialog.getInstance().dismiss();
        Toast.makeText(outer.activity, error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onComplete() {
        outer.bean.setDlrName(val$dlrName);
        // The card is stored upper-cased, so an input ending in a lowercase x is saved ending in
        // X.
        outer.bean.setDlrCard(val$dlrCard.toUpperCase());
        //有输入和没有输入分别对待
        if (val$dlrName.isEmpty() && val$dlrCard.isEmpty()) {
            outer.bean.setDlrType(null);
        } else {
            outer.bean.setDlrType(DlrJhrType.Util.getName(val$dlrType));
        }
        // saveDlr below gets new, unfilled request objects plus the builder; the entered values
        // are stored on outer.bean just above that call.
        outer.bean.setGzs_no(val$finalDlrBh);
        outer.bean.setGzs_date(val$finalDlrKjrq);

        ((JxdZYDJPresenter) outer.activity.mPresenter).saveDlr(new SpfTransAgentSaveRequest(), new SpfTransClintInfoRequest(), val$builder);

    }
}
