/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's OnItemSwipeListener (not served by any registry
 * here): what a BaseItemDraggableAdapter tells its owner while a row is swiped away.
 */
package com.chad.library.adapter.base.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener {

    /**
     * A swipe of this row has started; pos is its data position.
     */
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * The touch ended, whether or not the row was swiped away; pos is its data position then.
     */
    void clearView(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * The row was swiped away: its item has already been taken out of the adapter's data list;
     * pos is the data position it had.
     */
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * Called while the row is drawn during the swipe.
     */
    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                           boolean isCurrentlyActive);
}
