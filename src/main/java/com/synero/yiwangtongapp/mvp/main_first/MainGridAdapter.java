/*
 * BaseAdapter for a GridView that turns each MenuItem into a cell from item_main_grid. getView
 * inflates a cell only when no recycled one is offered, and caches its image and text views in a
 * holder stored as the view's tag. It then fills them from the item at that position.
 */
package com.synero.yiwangtongapp.mvp.main_first;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.main_first.model.MenuItem;

import java.util.List;

/**
 * Cells of the home grid: each menu entry's icon above its name.
 */
public class MainGridAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Held by reference, so changes to the caller's list appear after notifyDataSetChanged.
     */
    private final List<MenuItem> mMenuItems;

    public MainGridAdapter(Context context, List<MenuItem> menuItems) {
        mContext = context;
        mMenuItems = menuItems;
    }

    @Override
    public int getCount() {
        return mMenuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mMenuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_grid, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.iv_main_grid_icon);
            holder.name = convertView.findViewById(R.id.tv_main_grid_name);
            convertView.setTag(holder);
        } else {
            // A recycled cell carries the holder that was set when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        MenuItem item = mMenuItems.get(position);
        // An icon id of 0 (icon array shorter than the text array) leaves the cell without image.
        if (item.getIcon() != 0) {
            holder.icon.setImageResource(item.getIcon());
        } else {
            // Clearing is needed because a recycled cell still shows the icon of the item it held
            // before.
            holder.icon.setImageDrawable(null);
        }
        holder.name.setText(item.getName());
        return convertView;
    }

    private static class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
