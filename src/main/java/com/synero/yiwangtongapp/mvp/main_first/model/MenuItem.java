/*
 * Icon resource id and name of one home grid entry; icon stays 0 unless set, which MainGridAdapter
 * shows as no image.
 */
package com.synero.yiwangtongapp.mvp.main_first.model;

public class MenuItem {

    private int icon;
    private String name;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
