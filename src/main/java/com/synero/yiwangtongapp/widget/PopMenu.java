/*
 * Wraps a ListView in a focusable PopupWindow half the screen wide. Items are appended through
 * addItems into the list the adapter reads, and clicks go straight to the ListView's listener. The
 * window is built once in the constructor and can be shown and dismissed repeatedly.
 */
package com.synero.yiwangtongapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.synero.yiwangtongapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of text items under a view. A tap on an item goes to the
 * OnItemClickListener (position = index in the added items); a tap outside closes the menu.
 */
public class PopMenu {

    private final List<String> itemList = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final ListView listView;
    private final PopupWindow popupWindow;

    public PopMenu(Context context) {
        // The adapter reads itemList itself, so every change to that list needs
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(context, R.layout.widget_pop_menu_item, R.id.widget_pop_menu_text, itemList);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setBackgroundResource(R.drawable.widget_dialog_bg);
        listView.setDivider(new ColorDrawable(Color.rgb(0xE5, 0xE5, 0xE5)));
        listView.setDividerHeight(1);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.5f);
        popupWindow = new PopupWindow(listView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public void addItems(List<String> items) {
        // Appends; items already present stay, so adding the same list twice shows its items
        // twice. A null list throws.
        itemList.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void showAsDropDown(View parent) {
        popupWindow.showAsDropDown(parent);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
