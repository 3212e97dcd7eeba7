/*
 * An empty BaseModel implementation for the search screen.
 */
package com.synero.yiwangtongapp.mvp.search.model;

import com.synero.yiwangtongapp.base.BaseModel;

public class SearchMoel implements BaseModel {
}
