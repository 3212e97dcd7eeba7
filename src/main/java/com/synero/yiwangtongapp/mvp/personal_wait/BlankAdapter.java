package com.synero.yiwangtongapp.mvp.personal_wait;

/**
 * Placeholder for an empty list: a single row showing the hint text it was built with (the same as
 * addHouse.fcBlankAdapter).
 */
public class BlankAdapter extends com.synero.yiwangtongapp.mvp.addHouse.fcBlankAdapter {

    public BlankAdapter(String hint) {
        super(hint);
    }
}
