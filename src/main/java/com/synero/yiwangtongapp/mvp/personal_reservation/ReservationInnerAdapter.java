/*
 * Binds a list of reservation beans to item_personal_reservation rows, one row per element in list
 * order. A tapped row's bean goes to the fragment listener. The list is kept by reference rather
 * than copied, so a caller that changes it must notify the adapter itself.
 */
package com.synero.yiwangtongapp.mvp.personal_reservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.ClientYuyueResponse;

import java.util.List;

/**
 * Rows of the user's reservations: title, business type and the booked date and time. A tap hands
 * the reservation to the host, which opens its read-only detail.
 */
public class ReservationInnerAdapter extends RecyclerView.Adapter<ReservationInnerAdapter.ViewHolder> {

    /**
     * The caller's own list; getItemCount, each bind and each tap read it directly.
     */
    private final List<ClientYuyueResponse.ListBean> mValues;
    private final ReservationFragment.OnReservationFragmentInteractionListener mListener;

    public ReservationInnerAdapter(List<ClientYuyueResponse.ListBean> items,
                                   ReservationFragment.OnReservationFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_personal_reservation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position indexes mValues directly, so list order is display order.
        ClientYuyueResponse.ListBean item = mValues.get(position);
        holder.mTitleTv.setText(item.getTitle());
        holder.mTypeTv.setText(item.getType_name());
        // A null date or time becomes an empty string and the space stays; a set date with a null
        // time shows the date plus a trailing space, and both null shows a single space.
        holder.mDateTv.setText((item.getYuyue_date() == null ? "" : item.getYuyue_date())
                + " " + (item.getYuyue_time() == null ? "" : item.getYuyue_time()));
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap does nothing instead of throwing.
                if (mListener != null) {
                    // The bean is fetched at tap time through the position captured when the row
                    // was bound.
                    mListener.onReservationFragmentInteraction(mValues.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView mTitleTv;
        private final TextView mTypeTv;
        private final TextView mDateTv;

        /**
         * The three text views are looked up once per holder, so binding does not search the view
         * tree again.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            mTitleTv = view.findViewById(R.id.tv_reservation_title);
            mTypeTv = view.findViewById(R.id.tv_reservation_type);
            mDateTv = view.findViewById(R.id.tv_reservation_date);
        }
    }
}
