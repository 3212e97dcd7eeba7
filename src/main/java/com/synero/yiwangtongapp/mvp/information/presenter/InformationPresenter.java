/*
 * Drives the upload and file-list screens. Each public method returns early unless a view is
 * attached, then shows the loading indicator, builds a request, subscribes to the model's Flowable
 * through RxScheduler's transformer and adds the subscription to mCompositeDisposable. The success
 * consumers check the response error code. Under RxJava 2's lambda subscriber, a MyException
 * thrown there is delivered to the error consumer, which hides the loading indicator and passes
 * the throwable to view.onError.
 */
package com.synero.yiwangtongapp.mvp.information.presenter;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetUploadFileRequest;
import com.synero.yiwangtongapp.bean.request.UploadFileRequest;
import com.synero.yiwangtongapp.bean.response.GetUploadFileResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.mvp.information.contract.InformationContract;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class InformationPresenter extends InformationContract.Presenter
{

    @Override
    public void uploadFile(String filebase64, String last_name, int file_type_id, String remark)
    {
        // Returning before showLoading keeps show and hide paired, because nothing is shown when
        // there is no view to hide it on.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        UploadFileRequest request = new UploadFileRequest();
        request.setFile_type_id(file_type_id);
        request.setFilebase64(filebase64);
        request.setLast_name(last_name);
        request.setRemark(remark);

        Disposable disposable = model.uploadFile(request)
                .compose(RxScheduler.<BaseResponseBean<UploadFileResponse>>Flo_io_main())
                .subscribe(bean ->{
                    // Any error code other than ErrorCode.SUCCESS's becomes a MyException carrying
                    // the server's code and message, so UploadFileSuccess is reached only for a
                    // successful response.
                    if(!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                    }

                    view.UploadFileSuccess(bean);
                    view.hideLoading();
                },throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                });

        mCompositeDisposable.add(disposable);

    }

    @Override
    public void getUploadFile(int file_type_id)
    {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        GetUploadFileRequest request = new GetUploadFileRequest();
        request.setFile_type_id(file_type_id);
        Disposable disposable = model.getUploadFile(request)
                .compose(RxScheduler.<BaseResponseBean<List<GetUploadFileResponse>>>Flo_io_main())
                .subscribe(bean ->{
                            if(!bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                                throw new MyException(bean.getResult().getError(), bean.getResult().getMsg());
                            }
                            // Only the data list is passed on, not the wrapper, and it goes to
                            // ShowFile as returned, with no null or empty check.
                            List<GetUploadFileResponse> data=bean.getResult().getData();
                            view.ShowFile(data);
                            view.hideLoading();
                        },throwable -> {
                                view.onError(throwable);
                                view.hideLoading();
                        });
        mCompositeDisposable.add(disposable);
    }
}
