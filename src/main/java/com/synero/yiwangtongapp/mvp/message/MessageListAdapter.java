/*
 * Binds each message in the shared list to an item_re_message row showing title, content, date and
 * an unread marker, and passes a tapped row's message to the listener. The list is held by
 * reference, so items the activity appends show up after a notify.
 */
package com.synero.yiwangtongapp.mvp.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.MessageListResponse;
import com.synero.yiwangtongapp.mvp.personal_message.MessageFragment;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link MessageListResponse.ListBean}
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    private final List<MessageListResponse.ListBean> mValues;
    private final MessageFragment.OnMessageFragmentInteractionListener mListener;
    /**
     * Keeps the caller's list and listener; a null listener is allowed and makes rows ignore taps.
     */
    public MessageListAdapter(List<MessageListResponse.ListBean> items, MessageFragment.OnMessageFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_re_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // mItem holds the whole list, and the click handler picks the entry by the position
        // captured when the row was bound.
        holder.mItem = mValues;
        holder.mMessage_title.setText(mValues.get(position).getTitle());
        holder.mMessage_content.setText(mValues.get(position).getContent());
        holder.mMessage_time.setText(mValues.get(position).getIn_date());
        // An is_readed value of 0 shows the unread marker; any other value hides it with
        // INVISIBLE, which keeps its layout space so every row stays the same size.
        if (mValues.get(position).getIs_readed()==0){
           holder.unread_tv.setVisibility(View.VISIBLE);
        }else{
            holder.unread_tv.setVisibility(View.INVISIBLE);
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onMessageFragmentInteraction(holder.mItem.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Caches the four views from findViewById once per inflated row, so binding doesn't look them
     * up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private TextView mMessage_title;
        private TextView mMessage_content;
        private TextView mMessage_time;
        private TextView unread_tv;
        private List<MessageListResponse.ListBean> mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mMessage_title = view.findViewById(R.id.message_tv_title);
            mMessage_content = view.findViewById(R.id.message_tv_content);
            mMessage_time = view.findViewById(R.id.message_tv_time);
            unread_tv = view.findViewById(R.id.unread_tv);
        }
    }
}
