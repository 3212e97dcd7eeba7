package com.synero.yiwangtongapp.mvp.personal_wait;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;

/**
 * Footer row of the pending list: "查看更多" reports a null item to the listener, which opens the
 * full list of this category. With isShow false (fewer rows than one page) there is no footer.
 */
public class FooterAdapter extends RecyclerView.Adapter<FooterAdapter.ViewHolder> {

    private final int mType;
    private final WaitFragment.OnWaitFragmentInteractionListener mListener;
    private final boolean mIsShow;

    public FooterAdapter(int type, WaitFragment.OnWaitFragmentInteractionListener listener, boolean isShow) {
        mType = type;
        mListener = listener;
        mIsShow = isShow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wait_footer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onWaitFragmentInteraction(null, mType);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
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
