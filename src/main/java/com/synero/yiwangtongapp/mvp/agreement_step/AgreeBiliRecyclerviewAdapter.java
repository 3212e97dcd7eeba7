/*
 * Binds each personInfo row of a draggable list to a name label and an editable field filled from
 * getQlbl. It shows the hint on the first row only, and blocks focus on the field when the adapter
 * is read-only.
 */
package com.synero.yiwangtongapp.mvp.agreement_step;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.agreement.personInfo;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AgreeBiliRecyclerviewAdapter
        extends BaseItemDraggableAdapter<personInfo, BaseViewHolder> {
    /**
     * Set only in the constructor, and read by convert for every row it binds.
     */
    private boolean isOnlyRead;

    public AgreeBiliRecyclerviewAdapter(int layoutResId,
                                        List<personInfo> data,
                                        boolean isOnlyRead) {
        super(layoutResId, data);
        this.isOnlyRead = isOnlyRead;
    }

    @Override
    protected void convert(final BaseViewHolder helper, personInfo item) {
        TextView tv_hit = (TextView) helper.getView(R.id.tv_hint);
        EditText et_feBili = (EditText) helper.getView(R.id.et_feBili);
        // The else branch is needed because row views are recycled, so a view reused from position
        // 0 would otherwise keep its visible hint. INVISIBLE rather than GONE keeps the hint's
        // layout space on every row.
        if (helper.getPosition() == 0) {
            tv_hit.setVisibility(View.VISIBLE);
        } else {
            tv_hit.setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_feName, item.getName())
                .setText(R.id.et_feBili, item.getQlbl());

        // Turning off both focus modes stops the field from taking keyboard input while it still
        // displays its text.
        if(isOnlyRead){
            et_feBili.setFocusable(false);
            et_feBili.setFocusableInTouchMode(false);
        }else{
            et_feBili.setFocusable(true);
            et_feBili.setFocusableInTouchMode(true);
        }
    }

}
