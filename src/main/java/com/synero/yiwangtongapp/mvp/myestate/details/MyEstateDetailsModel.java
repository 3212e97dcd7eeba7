/*
 * Implements the Model layer by handing each request bean straight to the same-named method of the
 * API object from RetrofitClient1.getInstance().getApi(). It does no mapping, checking or caching
 * of its own. The returned Flowable is not subscribed here; the presenter subscribes, applies its
 * scheduling and interprets the result code in the bean.
 */
package com.synero.yiwangtongapp.mvp.myestate.details;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.GetZizhiListRequest;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.getMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.initMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.saveMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.uploadQualityRequest;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.bean.response.GetZizhiListResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileListResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.getMyBdcResponse;
import com.synero.yiwangtongapp.bean.response.initMyBdcResponse;
import com.synero.yiwangtongapp.bean.response.saveMyBdcResponse;
import com.synero.yiwangtongapp.bean.response.uploadQualityResponse;
import com.synero.yiwangtongapp.bean.response.uploadZiZhiResponse;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import io.reactivex.Flowable;

/**
 * Holds no fields, so one instance can serve any number of calls. The client is looked up on every
 * call rather than kept.
 */
public class MyEstateDetailsModel implements MyEstateDetailsContract.Model {


    /**
     * 保存我的不动产
     *
     * @return saveMyBdcResponse
     */
    @Override
    public Flowable<BaseResponseBean<saveMyBdcResponse>> saveMyBdc(saveMyBdcRequest request) {
        // Every method below uses the same two-step lookup, so whatever getInstance() returns at
        // the moment of the call is the client that handles the request.
        return RetrofitClient1.getInstance().getApi().saveMyBdc(request);
    }

    /**
     * 列表view详情初始化
     *
     * @return initMyBdcResponse
     */
    @Override
    public Flowable<BaseResponseBean<initMyBdcResponse>> initMyBdc(initMyBdcRequest request) {
        // The request is passed on unchanged; any validation of its contents happens outside this
        // class.
        return RetrofitClient1.getInstance().getApi().initMyBdc(request);
    }

    /**
     * 查询我的不动产
     *
     * @return getMyBdcResponse
     */
    @Override
    public Flowable<BaseResponseBean<getMyBdcResponse>> getMyBdc(getMyBdcRequest request) {
        return RetrofitClient1.getInstance().getApi().getMyBdc(request);
    }

    /**
     * 删除业务
     *
     * @return delBusinessesResponse
     */
    @Override
    public Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(BuuidRequest request) {
        return RetrofitClient1.getInstance().getApi().delBusinesses(request);
    }

    /**
     * 比对
     */
    @Override
    public Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest) {
        // The PortraitContrastResponse payload is returned as is; this method never inspects the
        // comparison result.
        return RetrofitClient1.getInstance().getApi().checkFace(checkFaceRequest);
    }

    /**
     * 查询资质文件列表
     *
     * @param request 接口参数
     */
    @Override
    public Flowable<BaseResponseBean<ZiZhiFileListResponse>> getZiZhiFileList(ZiZhiFileListRequest request) {
        return RetrofitClient1.getInstance().getApi().getZiZhiFileList(request);
    }

    /**
     * 上传资质文件
     */
    @Override
    public Flowable<BaseResponseBean<uploadZiZhiResponse>> uploadZiZhiTest(uploadZiZhiRequest uploadFileRequest) {
        // The contract, this method and the API method share the name uploadZiZhiTest, so a rename
        // has to touch all three together.
        return RetrofitClient1.getInstance().getApi().uploadZiZhiTest(uploadFileRequest);
    }

    /**
     * 删除资质文件
     *
     * @param uploadFileRequest 接口参数
     * @return Flowable<>
     */
    @Override
    public Flowable<BaseResponseBean<delZiZhiFileResponse>> delZiZhiFile(delZiZhiFileRequest uploadFileRequest) {
        // delQualityFile below takes the same request type and yields the same response type but
        // calls a different API method, so swapping the two would send the request to the other
        // call without any type error.
        return RetrofitClient1.getInstance().getApi().delZiZhiFile(uploadFileRequest);
    }

    /**
     * 资质接口列表
     */
    @Override
    public Flowable<BaseResponseBean<GetZizhiListResponse>> getZizhiList(GetZizhiListRequest getZizhiListRequest) {
        // Only the parameter name differs from the contract's; the delegation has the same shape
        // as the rest.
        return RetrofitClient1.getInstance().getApi().getZizhiList(getZizhiListRequest);
    }

    /**
     * 删除质检文件
     */
    @Override
    public Flowable<BaseResponseBean<delZiZhiFileResponse>> delQualityFile(delZiZhiFileRequest uploadFileRequest) {
        return RetrofitClient1.getInstance().getApi().delQualityFile(uploadFileRequest);
    }

    /**
     * 上传质检文件
     */
    @Override
    public Flowable<BaseResponseBean<uploadQualityResponse>> uploadQuality(uploadQualityRequest uploadQualityRequest) {
        // Like every delegation here, any error from the call reaches the subscriber in the
        // presenter rather than being handled in this class.
        return RetrofitClient1.getInstance().getApi().uploadQuality(uploadQualityRequest);
    }
}
