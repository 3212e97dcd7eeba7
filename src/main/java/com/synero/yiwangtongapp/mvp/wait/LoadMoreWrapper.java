/*
 * Presents the wrapped adapter's rows followed by one extra footer row. getItemCount adds one, and
 * getItemViewType and onBindViewHolder send every position except the last to the wrapped adapter.
 * The footer's look depends on loadState, which the caller changes through setLoadState. When the
 * list uses a GridLayoutManager, the footer spans a full row.
 */
package com.synero.yiwangtongapp.mvp.wait;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;

/**
 * Wraps a list adapter and appends one footer row that shows the paging state: loading, nothing
 * (page loaded) or "没有更多了" (end reached). The wrapped adapter's rows keep their own view types.
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 正在加载
    public final int LOADING = 1;
    // 加载完成
    public final int LOADING_COMPLETE = 2;
    // 加载到底
    public final int LOADING_END = 3;

    /**
     * A wrapped adapter that returned this same view type would have its rows built as footers.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 3;

    private final RecyclerView.Adapter adapter;
    /**
     * Starts at 2, LOADING_COMPLETE, so the footer shows neither the loading row nor the end text
     * until setLoadState is called.
     */
    private int loadState = 2;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 5 wrapped rows getItemCount is 6, so position 5 is
        // the footer and positions 0 to 4 keep the wrapped adapter's types.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_load_more, parent, false);
            return new FootViewHolder(view);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer is recognised by holder class. LOADING shows llLoading, LOADING_END shows
        // tvEnd, and any other value, including 2 or an unknown number, hides both.
        if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            switch (loadState) {
                case LOADING:
                    footViewHolder.llLoading.setVisibility(View.VISIBLE);
                    footViewHolder.tvEnd.setVisibility(View.GONE);
                    break;
                case LOADING_END:
                    footViewHolder.llLoading.setVisibility(View.GONE);
                    footViewHolder.tvEnd.setVisibility(View.VISIBLE);
                    break;
                default:
                    footViewHolder.llLoading.setVisibility(View.GONE);
                    footViewHolder.tvEnd.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Positions below the footer map one to one, so the wrapped adapter binds with its own
            // indices.
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Even an empty wrapped adapter yields one row, the footer alone.
        return adapter.getItemCount() + 1;
    }

    /**
     * In a grid the footer spans the whole row.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Other layout managers are left as they are. In a grid of 3 spans the footer takes 3 and
        // every other row takes 1, replacing any span lookup set earlier.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Inner class holding the two footer views whose visibility onBindViewHolder switches.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llLoading;
        TextView tvEnd;

        FootViewHolder(View itemView) {
            super(itemView);
            llLoading = itemView.findViewById(R.id.ll_load_more_loading);
            tvEnd = itemView.findViewById(R.id.tv_load_more_end);
        }
    }

    /**
     * 设置上拉加载状态
     *
     * @param loadState 1 loading, 2 complete, 3 end
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Rebinds all rows, not only the footer, each time the state changes.
        notifyDataSetChanged();
    }
}
