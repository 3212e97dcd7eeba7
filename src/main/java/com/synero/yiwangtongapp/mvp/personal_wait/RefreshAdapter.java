package com.synero.yiwangtongapp.mvp.personal_wait;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;

/**
 * Shown when a list failed to load: a single row whose tap asks the listener to load again. Built
 * without a listener, the row only shows the failure text.
 */
public class RefreshAdapter extends RecyclerView.Adapter<RefreshAdapter.ViewHolder> {

    private final OnRefreshListener mListener;

    public RefreshAdapter() {
        mListener = null;
    }

    public RefreshAdapter(OnRefreshListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_refresh, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mRefreshTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRefresh("refresh");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mRefreshTv;

        public ViewHolder(View view) {
            super(view);
            mRefreshTv = view.findViewById(R.id.tv_list_refresh);
        }
    }

    /**
     * Implemented by the list screens; onRefresh reloads their data.
     */
    public interface OnRefreshListener {
        void onRefresh(String type);
    }
}
