/*
 * Fulfils the information Model by passing each request object unchanged to the API from
 * RetrofitClient1's shared instance and returning that Flowable with no operators added;
 * scheduling, error-code checks and subscription all happen in the presenter.
 */
package com.synero.yiwangtongapp.mvp.information.model;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetUploadFileRequest;
import com.synero.yiwangtongapp.bean.request.UploadFileRequest;
import com.synero.yiwangtongapp.bean.response.GetUploadFileResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.mvp.information.contract.InformationContract;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

import java.util.List;

public class InformationModel implements InformationContract.Model
{
    @Override
    public Flowable<BaseResponseBean<UploadFileResponse>> uploadFile(UploadFileRequest uploadFileRequest)
    {
        // The client and its API are looked up again on every call instead of being cached in a
        // field.
        return RetrofitClient1.getInstance().getApi().uploadFile(uploadFileRequest);
    }

    @Override
    public Flowable<BaseResponseBean<List<GetUploadFileResponse>>> getUploadFile(GetUploadFileRequest getUploadFileRequest)
    {
        return RetrofitClient1.getInstance().getApi().getUploadFile(getUploadFileRequest);
    }
}
