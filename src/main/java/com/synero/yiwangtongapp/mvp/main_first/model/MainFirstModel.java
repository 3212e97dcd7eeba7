package com.synero.yiwangtongapp.mvp.main_first.model;

import com.synero.yiwangtongapp.mvp.main_first.contract.MainFirstContract;

/**
 * Model of the home tab; the tab makes no requests.
 */
public class MainFirstModel implements MainFirstContract.Model {
}
