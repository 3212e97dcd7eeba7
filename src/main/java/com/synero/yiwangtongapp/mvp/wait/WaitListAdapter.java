/*
 * Shows the pending-business records as rows of the item_re_handle layout, each row showing title,
 * status remark and submit date. A row gets a delete-request button only when its record has type
 * id 9, status id 97 and a can-delete flag of "1"; tapping it opens DeleteAgreementDetailActivity
 * with that record's contract number and uuid. Tapping the row itself passes the record and the
 * adapter's type to the fragment listener. The row is then disabled for 100 ms.
 */
package com.synero.yiwangtongapp.mvp.wait;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.mvp.deleteAgreement.details.DeleteAgreementDetailActivity;
import com.synero.yiwangtongapp.mvp.personal_wait.WaitFragment;

import java.util.List;

public class WaitListAdapter extends RecyclerView.Adapter<WaitListAdapter.ViewHolder> {

    /**
     * The list is held as given, not copied; getItemCount and every bind read it directly.
     */
    private final List<BusinessesResponse> mValues;
    /**
     * One type for the whole adapter, handed back unchanged with every row click.
     */
    private final int mType;
    private final WaitFragment.OnWaitFragmentInteractionListener mListener;

    public WaitListAdapter(List<BusinessesResponse> items, int type, WaitFragment.OnWaitFragmentInteractionListener listener) {
        mValues = items;
        mListener =listener;
        mType =type;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_re_handle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The holder keeps the whole list rather than one item, and both click handlers index it
        // with the position captured at this bind.
        holder.mItem = mValues;
        holder.mHandle_yw.setText(mValues.get(position).getTitle());
        holder.mHandle_zt.setText(mValues.get(position).getStatus_remark());
        holder.mHandle_sj.setText(mValues.get(position).getSubmit_date());
        // Rows are recycled, so every branch sets the delete row's visibility explicitly.
        // Otherwise a row reused from an eligible record would keep showing the button.
        if(mValues.get(position).getType_id() == 9 && mValues.get(position).getStatus_id() == 97) {
            if(mValues.get(position).getCcd_can_delete().equals("1")) {
                holder.apply_delete_ll.setVisibility(View.VISIBLE);
                holder.apply_delete_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), DeleteAgreementDetailActivity.class);
                        // The detail screen gets the contract number as concordat_no and the
                        // business uuid as from_b_uuid.
                        intent.putExtra("concordat_no", holder.mItem.get(position).getConcordat_no());
                        intent.putExtra("from_b_uuid", holder.mItem.get(position).getB_uuid());
                        view.getContext().startActivity(intent);
                    }
                });
            } else {
                holder.apply_delete_ll.setVisibility(View.GONE);
            }
        } else {
            holder.apply_delete_ll.setVisibility(View.GONE);
        }


        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a row click does nothing and the view is never disabled.
                if (mListener != null) {
                    // The same type is sent for every row, whatever record was clicked.
                    int type =mType;
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    v.setEnabled(false);
                    mListener.onWaitFragmentInteraction(holder.mItem.get(position),type);

                    // The row is disabled before the callback and re-enabled on the main looper
                    // 100 ms later. Taps inside that window reach a disabled view and do not call
                    // the listener a second time.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            v.setEnabled(true);
                        }
                    }, 100);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }


    /**
     * Looks up the row's text views and delete controls once per inflated view, so binding only
     * sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private TextView mHandle_yw;
        private TextView mHandle_zt;
        private TextView mHandle_sj;
        /**
         * Set to the adapter's full list at each bind.
         */
        private List<BusinessesResponse> mItem;

        private Button apply_delete_tv;
        private LinearLayout apply_delete_ll;

        public ViewHolder(View view) {

            super(view);

            mView = view;
            mHandle_yw = view.findViewById(R.id.mTextView_handle_yw);
            mHandle_zt = view.findViewById(R.id.mTextView_handle_zt);
            mHandle_sj = view.findViewById(R.id.mTextView_handle_sj);

            apply_delete_tv = view.findViewById(R.id.apply_delete_tv);
            apply_delete_ll = view.findViewById(R.id.apply_delete_ll);
        }
    }

}
