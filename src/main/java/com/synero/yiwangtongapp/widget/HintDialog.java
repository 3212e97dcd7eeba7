/*
 * Looks up a stored hint text by id in a Realm database and shows it at once in a QuickDialog
 * built from the dialog_hint layout. The confirm button calls the registered listener and then
 * closes, while the cancel button only closes. The listener is read at click time, so
 * setOnConfirmClickListener can be chained after construction.
 */
package com.synero.yiwangtongapp.widget;

import android.content.Context;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.databases.RealmDBHelper;
import com.synero.yiwangtongapp.databases.dao.DialogHintDao;
import com.synero.yiwangtongapp.databases.entity.DialogHint;

import io.realm.Realm;
import io.realm.RealmResults;

public class HintDialog {

    private Context context;
    private String  id;
    private String  dialogHint;
    private OnConfirmClickListener onConfirmClickListener;

    public HintDialog(Context context, String id){
        this.context = context;
        this.id = id;
        RealmResults<DialogHint> dialogHints;
        // If the first query throws, Realm is initialized with the application instance, the
        // database is opened, and the query is retried once; a second failure propagates to the
        // caller.
        try {
            dialogHints = DialogHintDao.getInstance().queryById(id);
        } catch (Exception e) {
            Realm.init(MyApplication.getInstance());
            RealmDBHelper.getInstance().openDB();
            dialogHints = DialogHintDao.getInstance().queryById(id);
        }
        if (dialogHints != null && dialogHints.size() > 0){
            DialogHint dialogHint=DialogHintDao.getInstance().queryById(id).first();
            this.dialogHint = dialogHint.getContent();
            // The stored text contains a literal backslash followed by n, and each such pair
            // becomes a real line break. With no matching record, the message stays null.
            this.dialogHint = this.dialogHint.replace("\\n", "\n");
        }
        QuickDialog.Builder builder = new QuickDialog.Builder(context, R.layout.dialog_hint);

        builder.setText(R.id.message, dialogHint);

        builder.setTextScroll(R.id.message);

        builder.setOnClickListener(R.id.bt_ok, ( v,  builder1) -> {
            onConfirmClickListener.onConfirmClick();
            builder1.getDialog().dismiss();
        });

        builder.setOnClickListener(R.id.bt_cancel, ( v,  builder1) -> {
            builder1.getDialog().dismiss();
        });

        builder.create().show();

    }

    public HintDialog setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    public interface OnConfirmClickListener{
        void onConfirmClick();
    }

}
