package com.synero.yiwangtongapp.mvp.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.GetAssessReasonResponse;

import java.util.List;

/**
 * Checkable reasons for a 2-star rating. Ticking a row stores the choice on the reason item
 * itself (setSelect), where the screen reads it back on submit. Read-only lists (a rating already
 * given) show the stored choices and cannot be changed.
 */
public class CommentReasonAdapter2 extends RecyclerView.Adapter<CommentReasonAdapter2.ViewHolder> {

    private final Context mContext;
    private List<GetAssessReasonResponse.Starlevel2Bean> mList;
    private final boolean isOnlyRead;

    public CommentReasonAdapter2(Context context, List<GetAssessReasonResponse.Starlevel2Bean> list, boolean isOnlyRead) {
        mContext = context;
        mList = list;
        this.isOnlyRead = isOnlyRead;
    }

    public void setList(List<GetAssessReasonResponse.Starlevel2Bean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_reason, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GetAssessReasonResponse.Starlevel2Bean item = mList.get(position);
        // The old listener is removed first so that setting the recycled box's state does not
        // write into another item.
        holder.mReasonCb.setOnCheckedChangeListener(null);
        holder.mReasonCb.setText(item.getNormname());
        holder.mReasonCb.setChecked(item.isSelect());
        holder.mReasonCb.setEnabled(!isOnlyRead);
        holder.mReasonCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelect(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox mReasonCb;

        public ViewHolder(View view) {
            super(view);
            mReasonCb = view.findViewById(R.id.cb_comment_reason);
        }
    }
}
