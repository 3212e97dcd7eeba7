package com.synero.yiwangtongapp.mvp.handling.model;

import com.synero.yiwangtongapp.base.BaseModel;

/**
 * Has no data calls. It only fills BaseActivity's model type parameter.
 */
public class HandlingModel implements BaseModel {
}
