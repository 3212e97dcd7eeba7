package com.synero.yiwangtongapp.mvp.agreement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;

/**
 * Placeholder for an empty list: a single row showing the hint text it was built with, e.g.
 * "暂无信息".
 */
public class personBlankAdapter extends RecyclerView.Adapter<personBlankAdapter.ViewHolder> {

    private final String mHint;

    public personBlankAdapter(String hint) {
        mHint = hint;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_blank_hint, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mHintTv.setText(mHint);
    }

    /**
     * Always one row, whatever the hint.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mHintTv;

        public ViewHolder(View view) {
            super(view);
            mHintTv = view.findViewById(R.id.tv_blank_hint);
        }
    }
}
