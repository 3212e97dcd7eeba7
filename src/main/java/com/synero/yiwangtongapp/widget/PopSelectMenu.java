/*
 * Wraps a ColumnWheelDialog that lets the user pick one string from a list on a scrolling wheel,
 * and reports the choice together with its list position. The constructor builds and shows the
 * dialog immediately through createDialog with one column. The fields dialog and mDialog end up
 * pointing to the same instance, so setSelsect and dismiss act on the dialog already on screen.
 * The OK listener is read only when OK is pressed, so it can be set after construction.
 */
package com.synero.yiwangtongapp.widget;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;
import java.util.Random;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

public class PopSelectMenu {

    View            mView;
    Activity        mActivity;
    List<String>    mArray;
    WheelView       wheelView;
    View            popView;
    PopupWindow     popupWindow1;
    ColumnWheelDialog<WheelItem, WheelItem, WheelItem, WheelItem, WheelItem>  dialog;
    ColumnWheelDialog                                                         mDialog;
    OnOKClickListener                                                         mOnOKClickListener;

    public PopSelectMenu(View view, Activity activity, List<String> array) {

        mView = view;
        mActivity = activity;
        mArray = array;
        mDialog = createDialog(1);

    }

    public interface OnOKClickListener{
        void onClick(String text, int no);
    }

    public void setmOnOKClickListener(OnOKClickListener l) {
        mOnOKClickListener = l;
    }

    public void setSelsect() {

        // Selects the second row (index 1) of the first column; the remaining indices apply to
        // columns that were given null items.
        dialog.setSelected(1, 0, 0, 0, 0);
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void show() {

    }

    private ColumnWheelDialog createDialog(int columnNo) {
        dialog = new ColumnWheelDialog<>(mActivity);
        dialog.show();
        dialog.setTitle("选择菜单");
        dialog.setCancelButton("取消",null);
        dialog.setOKButton("确定", new ColumnWheelDialog.OnClickCallBack<WheelItem, WheelItem, WheelItem, WheelItem, WheelItem>() {
            @Override
            public boolean callBack(View v, WheelItem c1, WheelItem c2, WheelItem c3, WheelItem c4, WheelItem c5) {

                // Only the first column's item is reported. With the list ["a", "b", "c"],
                // choosing "b" calls onClick("b", 1), because initItems numbers each item by its
                // index.
                mOnOKClickListener.onClick(c1.getShowText(), c1.getNumber());
                return false;
            }
        });
        // Column counts 2 to 5 fill each extra column with 50 generated items and start each wheel
        // at a random row from 0 to 49.
        switch (columnNo) {
            case 1:
                dialog.setItems(initItems(mArray),
                        null, null, null, null);
                break;
            case 2:
                dialog.setItems(initItems("菜单选项一"),
                        initItems("菜单选项二"), null, null, null);
                dialog.setSelected(new Random().nextInt(50),
                        new Random().nextInt(50), 0, 0, 0);
                break;
            case 3:
                dialog.setItems(initItems("菜单选项一"),
                        initItems("菜单选项二"), initItems("菜单选项三"), null, null);
                dialog.setSelected(new Random().nextInt(50),
                        new Random().nextInt(50), new Random().nextInt(50), 0, 0);
                break;
            case 4:
                dialog.setItems(initItems("菜单选项一"),
                        initItems("菜单选项二"), initItems("菜单选项三"),
                        initItems("菜单选项四"), null);
                dialog.setSelected(new Random().nextInt(50),
                        new Random().nextInt(50), new Random().nextInt(50),
                        new Random().nextInt(50), 0);
                break;
            case 5:
                dialog.setItems(initItems("菜单选项一"),
                        initItems("菜单选项二"), initItems("菜单选项三"),
                        initItems("菜单选项四"), initItems("菜单选项五"));
                dialog.setSelected(new Random().nextInt(50),
                        new Random().nextInt(50), new Random().nextInt(50),
                        new Random().nextInt(50), new Random().nextInt(50));
                break;
        }

        return dialog;
    }

    /**
     * Generates 50 labels with a two-digit suffix. For the prefix "X" they run "X00", "X01" …
     * "X09", "X10" … "X49", because a zero is inserted only below 10.
     */
    private WheelItem[] initItems(String itemStart) {
        WheelItem[] items = new WheelItem[50];
        for (int i = 0; i < 50; i++) {
            items[i] = new WheelItem(itemStart + (i < 10 ? "0" : "") + i);
        }
        return items;
    }

    /**
     * Each item stores its list index as its number, which is what the OK callback reports; an
     * empty list yields an empty array.
     */
    private WheelItem[] initItems(List<String> texts) {
        WheelItem[] items = new WheelItem[texts.size()];
        for (int i = 0; i < texts.size(); i++) {
            items[i] = new WheelItem(texts.get(i), i);
        }
        return items;
    }
}
