package com.synero.yiwangtongapp.mvp.agreement;

/**
 * Placeholder for an empty list: a single row showing the hint text it was built with (the same as
 * addHouse.fcBlankAdapter).
 */
public class personBlankAdapter extends com.synero.yiwangtongapp.mvp.addHouse.fcBlankAdapter {

    public personBlankAdapter(String hint) {
        super(hint);
    }
}
