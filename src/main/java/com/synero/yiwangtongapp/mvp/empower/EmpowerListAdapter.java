/*
 * Adapts a list of authorisation entries to RecyclerView rows. onCreateViewHolder inflates
 * item_empower_list, and its ViewHolder finds the five child views once. onBindViewHolder fills
 * the text lines from the entry at the given position and installs the click handlers.
 * getItemCount reads the same list, so the list and the adapter must change together.
 */
package com.synero.yiwangtongapp.mvp.empower;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.EmpowerListResponse;

import java.util.List;

/**
 * Rows of the authorisation list: grantee, ID number and validity period, with the actions
 * "取消授权" and "查看详情" handed to the EventListener with the row's item and position.
 */
public class EmpowerListAdapter extends RecyclerView.Adapter<EmpowerListAdapter.ViewHolder> {

    /**
     * Kept by reference: pages appended by the activity show after notifyDataSetChanged.
     */
    private final List<EmpowerListResponse.YhsqListBean> mValues;
    private final int mType;
    /**
     * May be null, in which case every click in a row does nothing.
     */
    private final EventListener mListener;

    public EmpowerListAdapter(List<EmpowerListResponse.YhsqListBean> items, int type, EventListener listener) {
        mValues = items;
        mType = type;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_empower_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each bind replaces the row's three click listeners, so a recycled holder never keeps the
        // handlers of the entry it showed before.
        EmpowerListResponse.YhsqListBean item = mValues.get(position);
        // A null field shows as its label alone, e.g. a null name gives "被授权人：".
        holder.mNameTv.setText("被授权人：" + (item.getSqr_name() == null ? "" : item.getSqr_name()));
        holder.mCredNoTv.setText("证件号码：" + (item.getSqr_credno() == null ? "" : item.getSqr_credno()));
        // Both dates are joined even when one is null: a missing end date yields "授权期限：" + start +
        // " 至 ".
        holder.mDateTv.setText("授权期限：" + (item.getStart_date() == null ? "" : item.getStart_date())
                + " 至 " + (item.getEnd_date() == null ? "" : item.getEnd_date()));
        // The handler looks the entry up again at the position captured at bind time and passes
        // that same position on.
        holder.mCancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancelClick(mValues.get(position), position);
                }
            }
        });
        holder.mShowBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onShowClick(mValues.get(position), position);
                }
            }
        });
        // A tap anywhere on the row acts like the show button.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onShowClick(mValues.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView mNameTv;
        private final TextView mCredNoTv;
        private final TextView mDateTv;
        private final Button mCancelBt;
        private final Button mShowBt;

        /**
         * Runs once per inflated row; later binds only set text and listeners on these cached
         * views.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            mNameTv = view.findViewById(R.id.tv_empower_name);
            mCredNoTv = view.findViewById(R.id.tv_empower_credno);
            mDateTv = view.findViewById(R.id.tv_empower_date);
            mCancelBt = view.findViewById(R.id.bt_empower_cancel);
            mShowBt = view.findViewById(R.id.bt_empower_show);
        }
    }
}
