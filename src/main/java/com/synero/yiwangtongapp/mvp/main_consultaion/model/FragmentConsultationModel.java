/*
 * Supplies the category request by delegating to the API of the RetrofitClient1 singleton. It adds
 * no threading or error handling; the presenter applies those when it subscribes.
 */
package com.synero.yiwangtongapp.mvp.main_consultaion.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.NewsCategoryResponse;
import com.synero.yiwangtongapp.mvp.main_consultaion.contract.FragmentConsultationContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

public class FragmentConsultationModel implements FragmentConsultationContract.Model {
    @Override
    public Flowable<BaseResponseBean<NewsCategoryResponse>> getNewsCategory() {
        return RetrofitClient1.getInstance().getApi().getNewsCategory();
    }
}
