/*
 * Supplies zero or one footer row to the reservation list, as decided by the isShow flag given at
 * construction. The row is inflated from item_reservation_footer and bound with nothing, so it has
 * no click handling and shows only what its layout holds.
 */
package com.synero.yiwangtongapp.mvp.personal_reservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;

/**
 * Footer of the reservation list: an end-of-list row, present only when isShow is true.
 */
public class ReservationFooterAdapter extends RecyclerView.Adapter<ReservationFooterAdapter.ViewHolder> {

    private final ReservationFragment.OnReservationFragmentInteractionListener mListener;
    /**
     * Fixed for the adapter's lifetime; to show or hide the footer, build a new adapter.
     */
    private final boolean mIsShow;

    public ReservationFooterAdapter(ReservationFragment.OnReservationFragmentInteractionListener listener, boolean isShow) {
        mListener = listener;
        mIsShow = isShow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reservation_footer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // One row when shown, none otherwise; with isShow false the count is 0, so
        // onCreateViewHolder is never called.
        return mIsShow ? 1 : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
