/*
 * Verification callback for the dialog that edits a userBeans1 entry. Progress is shown on onStart
 * and hidden on onError or onComplete, and errors appear as a toast. On completion the captured
 * values are copied into the outer handler's bean before the label, adapter and dialog are updated
 * in turn.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.widget.Toast;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.net.PersonVerf;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;

class ZYDJActivity1$9$1 implements PersonVerf.verfCallBack {
    final ZYDJActivity1$9 this$1;
    final String val$dlrName;
    final String val$dlrCard;
    final String val$dlrType;
    final String val$finalDlrBh;
    final String val$finalDlrKjrq;
    final QuickDialog.Builder val$builder;

    /**
     * dlrType comes after finalDlrKjrq here, which differs from the field order, so callers must
     * pass arguments in this parameter order.
     */
    ZYDJActivity1$9$1(final ZYDJActivity1$9 this$1, final String val$dlrName, final String val$dlrCard, final String val$finalDlrBh, final String val$finalDlrKjrq, final String val$dlrType, final QuickDialog.Builder val$builder) {
        this.this$1 = this$1;
        this.val$dlrName = val$dlrName;
        this.val$dlrCard = val$dlrCard;
        this.val$dlrType = val$dlrType;
        this.val$finalDlrBh = val$finalDlrBh;
        this.val$finalDlrKjrq = val$finalDlrKjrq;
        this.val$builder = val$builder;
    }

    @Override
    public void onStart() {
        ProgressDialog.getInstance().show(this.this$1.this$0);
    }

    @Override
    public void onError(String s) {
        ProgressDialog.getInstance().dismiss();
        // The dialog is left open on failure so the entry can be retried.
        Toast.makeText(this.this$1.this$0, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        ProgressDialog.getInstance().dismiss();
        this.this$1.val$bean.setDlrName(this.val$dlrName);
        // The card is upper-cased before storing, while the number and date values are stored
        // exactly as captured.
        this.this$1.val$bean.setDlrCard(this.val$dlrCard.toUpperCase());
        this.this$1.val$bean.setGzs_no(this.val$finalDlrBh);
        this.this$1.val$bean.setGzs_date(this.val$finalDlrKjrq);
        // An entry with both name and card empty gets a null type; otherwise the dialog's type is
        // mapped through DlrJhrType.Util.getName.
        if (this.val$dlrName.isEmpty() && this.val$dlrCard.isEmpty()) {
            this.this$1.val$bean.setDlrType(null);
        }else{

            this.this$1.val$bean.setDlrType(DlrJhrType.Util.getName(val$dlrType));
        }

        // This applies only when userBeans1 has a single entry. The label becomes submit_sign, or
        // submit_j when that entry has a non-empty name, such as one holding "Li".
        if (this.this$1.this$0.userBeans1.size() == 1) {
            this.this$1.this$0.mTextViewSqs.setText(this.this$1.this$0.getResources().getString(R.string.submit_sign));

            for (int i = 0; i < this.this$1.this$0.userBeans1.size(); i++) {
                if (this.this$1.this$0.userBeans1.get(i).getDlrName() != null&&!this.this$1.this$0.userBeans1.get(i).getDlrName().isEmpty()) {
                    this.this$1.this$0.mTextViewSqs.setText(this.this$1.this$0.getResources().getString(R.string.submit_j));
                }
            }
        }
        // Redraw the first list before the dialog is dismissed.
        this.this$1.this$0.mZYDJRecyclerviewAdapter1.notifyDataSetChanged();
        this.val$builder.getDialog().dismiss();
    }
}
