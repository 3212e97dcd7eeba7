/*
 * Declares the three roles of the file-upload screen: a Model that returns Flowable network
 * results for uploading a base64 file and for listing uploaded files by type, a View that receives
 * the upload result or the file list, and a Presenter that turns plain arguments into those
 * requests.
 */
package com.synero.yiwangtongapp.mvp.information.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetUploadFileRequest;
import com.synero.yiwangtongapp.bean.request.UploadFileRequest;
import com.synero.yiwangtongapp.bean.response.GetUploadFileResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface InformationContract
{
    interface Model extends BaseModel
    {
         Flowable<BaseResponseBean<UploadFileResponse>> uploadFile(UploadFileRequest uploadFileRequest);
         Flowable<BaseResponseBean<List<GetUploadFileResponse>>> getUploadFile(GetUploadFileRequest getUploadFileRequest);
    }

    interface View extends BaseView
    {
        void UploadFileSuccess(BaseResponseBean<UploadFileResponse> Backmessage);
        void ShowFile(List<GetUploadFileResponse> Backmessage);
    }

    abstract class Presenter extends BasePresenter<View, Model>
    {
        /**
         * Takes the file content as a base64 string; the presenter copies all four arguments
         * unchanged into an UploadFileRequest.
         */
        public abstract void uploadFile(String filebase64,String last_name,int file_type_id,String remark);
        public abstract void getUploadFile(int file_type_id);
    }
}
