package com.synero.yiwangtongapp.base;

/**
 * Marker of the data side of a contract; each model fetches through RetrofitClient1.
 */
public interface BaseModel {
}
