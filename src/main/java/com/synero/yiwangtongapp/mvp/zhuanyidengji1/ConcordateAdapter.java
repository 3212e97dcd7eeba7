/*
 * Supplies a ListView-style popup with one TextView row per string in the given list, shown
 * exactly as stored. The list is kept by reference, so changes to it appear after
 * notifyDataSetChanged.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;

import java.util.List;

/**
 * Contract numbers offered in the picker popup, one per row as received ("A12-345").
 */
public class ConcordateAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mConcordats;

    public ConcordateAdapter(Context context, List<String> concordats) {
        mContext = context;
        mConcordats = concordats;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the popup shows no rows instead of failing.
        return mConcordats == null ? 0 : mConcordats.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this and getView assume a non-null list and a position below its size.
        return mConcordats.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their inflated view, and only the text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_concordate, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_concordate)).setText(mConcordats.get(position));
        return convertView;
    }
}
