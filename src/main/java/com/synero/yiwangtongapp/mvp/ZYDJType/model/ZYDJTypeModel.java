/*
 * Transfer-type model that adds no members beyond the BaseModel contract.
 */
package com.synero.yiwangtongapp.mvp.ZYDJType.model;

import com.synero.yiwangtongapp.mvp.ZYDJType.contract.ZYDJTypeContract;

public class ZYDJTypeModel implements ZYDJTypeContract.Model {

    public ZYDJTypeModel() {

    }
}
