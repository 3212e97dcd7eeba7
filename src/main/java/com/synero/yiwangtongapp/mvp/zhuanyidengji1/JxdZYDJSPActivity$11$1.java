/*
 * Acts on the answer to whether a business's registration fee has been paid: a paid business is
 * not deleted and the user is told so in a long toast, while an unpaid one is deleted by sending
 * the activity's b_uuid to the presenter's delBusinesses.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.presenter.JxdZYDJPresenter;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;

/**
 * Keeps the enclosing JxdZYDJSPActivity$11 so it can reach that activity's context, b_uuid and
 * presenter.
 */
class JxdZYDJSPActivity$11$1 implements JxdZYDJSPActivity.PayInfo {
    final  JxdZYDJSPActivity$11 outer;
    JxdZYDJSPActivity$11$1(JxdZYDJSPActivity$11 outer) {
        this.outer = outer;
    }

    @Override
    public void isPay(boolean isPay) {
        // true:缴费
        if (isPay) {
            ToastUtils.toastLong(outer.activity.getContext(), "此办件登记费已缴纳无法删除");
        } else {//false:未缴费
            //    此办件登记费未缴纳可以删除
            ProgressDialog.getInstance().show(outer.activity.getContext());
            BuuidRequest request = new BuuidRequest();
            // Deletion is keyed only by the activity's current b_uuid.
            request.setB_uuid(outer.activity.b_uuid);

            ((JxdZYDJPresenter) outer.activity.mPresenter).delBusinesses(request);
        }
    }


}
