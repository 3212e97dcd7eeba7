/*
 * Binds BusinessesResponse items to item_re_handle rows in list order. Each bind fills three text
 * fields, decides whether the delete-agreement row shows, and sets two click handlers. The delete
 * button starts DeleteAgreementDetailActivity directly with the agreement number and business
 * uuid. A tap on the row goes to mListener with the category type; the row is disabled during the
 * call and re-enabled on the main thread 100 ms later.
 */
package com.synero.yiwangtongapp.mvp.personal_wait;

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

import java.util.List;

/**
 * Rows of the pending list on the personal page, bound like the full list of WaitListAdapter:
 * business title, status and submit date, plus the delete-agreement action where allowed. A tap
 * hands the item to the host through the fragment listener.
 */
public class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {

    /**
     * The caller's list, kept by reference; binding and both click handlers read it by position.
     */
    private final List<BusinessesResponse> mValues;
    /**
     * The category of this list, passed back with every row tap.
     */
    private final int mType;
    private final WaitFragment.OnWaitFragmentInteractionListener mListener;
    /**
     * The header's listener; rows report through mListener only.
     */
    private final WaitFragment.OnWaitFragmentInteractionListener1 mListener1;

    public InnerAdapter(List<BusinessesResponse> items, int type,
                        WaitFragment.OnWaitFragmentInteractionListener listener,
                        WaitFragment.OnWaitFragmentInteractionListener1 listener1) {
        mValues = items;
        mType = type;
        mListener = listener;
        mListener1 = listener1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_re_handle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position indexes mValues directly, so list order is display order.
        BusinessesResponse item = mValues.get(position);
        holder.mHandle_yw.setText(item.getTitle());
        holder.mHandle_zt.setText(item.getStatus_remark());
        // The submit date is shown as the response gives it, with no formatting.
        holder.mHandle_sj.setText(item.getSubmit_date());
        // Same rule as the full list: type 9 at status 97 with ccd_can_delete "1" offers the
        // delete-agreement request.
        if (item.getType_id() == 9 && item.getStatus_id() == 97 && "1".equals(item.getCcd_can_delete())) {
            // Holders are reused between rows, so both branches must set the visibility; without
            // the GONE branch a recycled holder could keep an earlier row's delete action.
            holder.apply_delete_ll.setVisibility(View.VISIBLE);
            holder.apply_delete_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), DeleteAgreementDetailActivity.class);
                    // The extras are read back by these key strings, so the keys are part of the
                    // hand-off to DeleteAgreementDetailActivity.
                    intent.putExtra("concordat_no", mValues.get(position).getConcordat_no());
                    intent.putExtra("from_b_uuid", mValues.get(position).getB_uuid());
                    view.getContext().startActivity(intent);
                }
            });
        } else {
            // Hidden rows keep their old click listener on the button, but GONE makes it
            // unreachable.
            holder.apply_delete_ll.setVisibility(View.GONE);
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap does nothing and the view stays enabled.
                if (mListener != null) {
                    // Disabled for 100 ms so a double tap opens the business once.
                    v.setEnabled(false);
                    // The listener runs synchronously before the re-enable is posted, so the 100
                    // ms count starts after it returns.
                    mListener.onWaitFragmentInteraction(mValues.get(position), mType);
                    // Posting to the main looper makes sure the re-enable runs on the UI thread,
                    // which owns the view.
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
        // The row count equals the list size; an empty list shows no rows.
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView mHandle_yw;
        private final TextView mHandle_zt;
        private final TextView mHandle_sj;
        private final Button apply_delete_tv;
        private final LinearLayout apply_delete_ll;

        /**
         * The views are looked up once per holder; the delete button and its container must both
         * exist in item_re_handle, or binding throws on the null view.
         */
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
