/*
 * Supplies zero or one header row to the pending list. When shown, the item_wait_header row
 * reports a tap through the second listener interface with a null item and the category type it
 * was built with. Using that interface lets the host tell a header tap apart from a row tap, which
 * arrives through the first one.
 */
package com.synero.yiwangtongapp.mvp.personal_wait;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;

/**
 * Header row of the pending list. Tapping it reports a null item to listener1, which opens the
 * flow chart. With isShow false the header has no row.
 */
public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {

    /**
     * The category sent back on tap, so the host knows which list's header was pressed.
     */
    private final int mType;
    private final WaitFragment.OnWaitFragmentInteractionListener1 mListener;
    private final boolean mIsShow;

    public HeaderAdapter(int type, WaitFragment.OnWaitFragmentInteractionListener1 listener, boolean isShow) {
        mType = type;
        mListener = listener;
        mIsShow = isShow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wait_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener is set on each bind, and setOnClickListener replaces any earlier one
        // instead of adding a second.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the header still shows, but a tap does nothing.
                if (mListener != null) {
                    mListener.onWaitFragmentInteraction1(null, mType);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With isShow false the count is 0 and the header takes no space.
        return mIsShow ? 1 : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
        }
    }
}
