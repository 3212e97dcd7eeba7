/*
 * Model for the face screen that holds no state and makes no requests.
 */
package com.synero.yiwangtongapp.mvp.face.model;

import com.synero.yiwangtongapp.base.BaseModel;

public class FaceModel  implements BaseModel {

    public FaceModel() {
    }




}
