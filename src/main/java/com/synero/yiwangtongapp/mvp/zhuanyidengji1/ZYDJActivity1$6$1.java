/*
 * Callback for a PersonVerf check started from an edit dialog. onStart shows the shared progress
 * dialog, and onError hides it and shows the message as a toast. onComplete hides it, writes the
 * captured values into the enclosing handler's bean, updates the activity's submit label and list,
 * and closes the dialog.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.widget.Toast;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.net.PersonVerf;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;

class ZYDJActivity1$6$1 implements PersonVerf.verfCallBack {
    final ZYDJActivity1$6 this$1;
    final String val$dlrName;
    final String val$dlrCard;
    final String val$dlrType;
    final String val$finalDlrBh;
    final String val$finalDlrKjrq;
    final QuickDialog.Builder val$builder;

    ZYDJActivity1$6$1(final ZYDJActivity1$6 this$1, final String val$dlrName, final String val$dlrCard, final String val$dlrType, final String val$finalDlrBh, final String val$finalDlrKjrq, final QuickDialog.Builder val$builder) {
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
        // On failure the dialog stays open with its input, so the entry can be corrected.
        Toast.makeText(this.this$1.this$0, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        ProgressDialog.getInstance().dismiss();
        // The bean is only changed after verification completes, so a failed check leaves its
        // earlier values in place.
        this.this$1.val$bean.setDlrName(this.val$dlrName);
        // The card is stored upper-cased, so "ab12x" becomes "AB12X"; the name is kept as typed.
        this.this$1.val$bean.setDlrCard(this.val$dlrCard.toUpperCase());
        // If both name and card are empty, the type is cleared to null rather than mapped through
        // DlrJhrType.Util.getName, so a blank entry keeps no type.
        if (this.val$dlrName.isEmpty() && this.val$dlrCard.isEmpty()) {
            this.this$1.val$bean.setDlrType(null);
        }
        else {
            this.this$1.val$bean.setDlrType(DlrJhrType.Util.getName(this.val$dlrType));
        }
        this.this$1.val$bean.setGzs_no(this.val$finalDlrBh);
        this.this$1.val$bean.setGzs_date(this.val$finalDlrKjrq);
        // The label changes only when userBeans2 holds exactly one entry. It is first set to
        // submit_sign, then to submit_j if that entry's name is non-null and non-empty. With any
        // other size the label keeps its text.
        if (this.this$1.this$0.userBeans2.size() == 1) {
            this.this$1.this$0.mTextViewSqs.setText(this.this$1.this$0.getResources().getString(R.string.submit_sign));
            for (int i = 0; i < this.this$1.this$0.userBeans2.size(); ++i) {
                if (this.this$1.this$0.userBeans2.get(i).getDlrName() != null && !this.this$1.this$0.userBeans2.get(i).getDlrName().isEmpty()) {
                    this.this$1.this$0.mTextViewSqs.setText(this.this$1.this$0.getResources().getString(R.string.submit_j));
                }
            }
        }
        // Refresh the list so the edited bean shows, then close the edit dialog.
        this.this$1.this$0.mZYDJRecyclerviewAdapter2.notifyDataSetChanged();
        this.val$builder.getDialog().dismiss();
    }
}
