/*
 * Shows a wheel picker dialog with cancel and OK buttons, filled as one column from the caller's
 * list of strings. The dialog is built and displayed inside the constructor, and dismiss() closes
 * it. Pressing OK passes the selected item's text and its list position to the listener stored by
 * setmOnOKClickListener, so that listener needs to be set before the user can press OK.
 */
package com.synero.yiwangtongapp.widget;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;
import java.util.Random;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

public class PopSelectMenu2 {

    View mView;
    Activity mActivity;
    ColumnWheelDialog mDialog;
    List<String> mArray;
    OnOKClickListener mOnOKClickListener;


    public PopSelectMenu2(View view, Activity activity, List<String > array) {
        this.mView = view;
        this.mActivity = activity;
        this.mArray = array;
        // The dialog is always built here with a single column holding the caller's list.
        mDialog = createDialog(1);
    }

    public void setmOnOKClickListener(OnOKClickListener clickListener){
        mOnOKClickListener = clickListener;
    }

    WheelView wheelView;

    PopupWindow popupWindow1;

    View popView;
    public interface  OnOKClickListener{
        void onClick(String wheelItem, int index);
    }


    public void dismiss() {
        mDialog.dismiss();
    }

    private ColumnWheelDialog createDialog(int menuItemNum) {
        ColumnWheelDialog dialog = new ColumnWheelDialog<>(mActivity);
        dialog.show();
        dialog.setTitle("选择菜单");
        dialog.setCancelButton("取消", null);
        dialog.setOKButton("确定", new ColumnWheelDialog.OnClickCallBack<WheelItem,WheelItem,WheelItem,WheelItem,WheelItem>() {

            @Override
            public boolean callBack(View view, WheelItem wheelItem, WheelItem arg1, WheelItem arg2, WheelItem arg3, WheelItem arg4) {
                // wheelItem is the first column's selection, and the other four columns are unused
                // in the one-column case. getNumber gives back the list index that initItems(List)
                // stored in the item.
                mOnOKClickListener.onClick(wheelItem.getShowText(),wheelItem.getNumber());
                return false;
            }
        });

        // Only case 1 uses the caller's list. Cases 2 to 5 fill each column with 50 generated
        // labels and preselect a random row in each.
        switch (menuItemNum){
            case 1:
                dialog.setItems(initItems(mArray), null, null, null, null);
                break;
            case 2:
                dialog.setItems(initItems("菜单选项一"), initItems("菜单选项二"), null, null, null);
                dialog.setSelected(new Random().nextInt(50), new Random().nextInt(50), 0, 0, 0);
                break;
            case 3:
                dialog.setItems(initItems("菜单选项一"), initItems("菜单选项二"), initItems("菜单选项三"), null, null);
                dialog.setSelected(new Random().nextInt(50), new Random().nextInt(50), new Random().nextInt(50), 0, 0);
                break;
            case 4:
                dialog.setItems(initItems("菜单选项一"), initItems("菜单选项二"), initItems("菜单选项三"), initItems("菜单选项四"), null);
                dialog.setSelected(new Random().nextInt(50), new Random().nextInt(50), new Random().nextInt(50), new Random().nextInt(50), 0);
                break;
            case 5:
                dialog.setItems(initItems("菜单选项一"), initItems("菜单选项二"), initItems("菜单选项三"), initItems("菜单选项四"), initItems("菜单选项五"));
                dialog.setSelected(new Random().nextInt(50), new Random().nextInt(50), new Random().nextInt(50), new Random().nextInt(50), new Random().nextInt(50));
                break;
        }
        return dialog;
    }

    /**
     * Builds 50 labels by appending a two-digit index to sign. With sign "A", i = 7 gives "A07"
     * and i = 12 gives "A12".
     */
    private WheelItem[] initItems(String sign) {
        WheelItem items[] = new WheelItem[50];
        for (int i = 0; i<50; i ++) {
            items[i] = new WheelItem(sign + (i<10 ? "0" : "") + i);

        }
        return items;
    }

    /**
     * Keeps list order and stores each position as the item's number, so a list of three strings
     * yields items numbered 0, 1 and 2. An empty list gives an empty column.
     */
    private WheelItem[] initItems(List<String> array) {
        WheelItem items[] = new WheelItem[array.size()];
        for (int i = 0; i<array.size(); i ++) {
            items[i] = new WheelItem(array.get(i),i);
        }
        return items;
    }

    public void show() {
    }
}
