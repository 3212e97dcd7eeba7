/*
 * Concrete change-type Model; it adds nothing beyond the contract's BaseModel role.
 */
package com.synero.yiwangtongapp.mvp.changetype.model;

import com.synero.yiwangtongapp.mvp.changetype.contract.ChangeContract;

public class ChangeModel implements ChangeContract.Model {
}
