package com.synero.yiwangtongapp.mvp.myestate.adapter;

/**
 * Placeholder for an empty list: a single row showing the hint text it was built with (the same as
 * addHouse.fcBlankAdapter).
 */
public class fcBlankAdapter extends com.synero.yiwangtongapp.mvp.addHouse.fcBlankAdapter {

    public fcBlankAdapter(String hint) {
        super(hint);
    }
}
