/*
 * Declares the three roles of the license screens: Model methods return Flowables, the Presenter
 * runs them, and View methods receive the results. BasePresenter is typed with this View and
 * Model. Some callbacks get the payload already taken out of BaseResponseBean, such as getEL and
 * getElectonicList. geEnterprisList and applyZZZM get the whole wrapper instead. checkFace has no
 * View callback of its own.
 */
package com.synero.yiwangtongapp.mvp.queryCondition.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ApplyZZZMRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.ElectronicLicenseRequest;
import com.synero.yiwangtongapp.bean.request.ElectronicRequest;
import com.synero.yiwangtongapp.bean.response.ElectronicLicenseResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicListResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicResponse;
import com.synero.yiwangtongapp.bean.response.EnterpriseResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;

import io.reactivex.Flowable;

import java.util.List;

public interface LicenseContract {
    interface View extends BaseView {

        void ShowDetail();

        void getEL(ElectronicLicenseResponse electronicLicenseResponse);

        void getElectonicList(ElectronicListResponse electronicListResponse);

        void showMessage(ElectronicResponse s,String name);

        void getElectonic(ElectronicResponse electronicResponse);

        void geEnterprisList(BaseResponseBean<List<EnterpriseResponse>> listBaseResponseBean);

        void applyZZZM(BaseResponseBean baseResponseBean);
    }

    abstract class Presenter extends BasePresenter<LicenseContract.View, LicenseContract.Model> {

        /**
         * Takes the raw fields, while Model.checkFace takes a CheckFaceRequest, so an
         * implementation must build that request from these three strings.
         */
        public abstract void checkFace(String sfzh, String xm, String bitmap);

        public abstract void getEL(ElectronicLicenseRequest tokenCode);

        public abstract void getElectonicList();

        public abstract void getElectonic(ElectronicRequest request);

        public abstract void geEnterprisList();

        public abstract void applyZZZM(ApplyZZZMRequest request);
    }

    interface Model extends BaseModel {

       /**
        * Each result arrives wrapped in BaseResponseBean; applyZZZM uses the wrapper raw, with no
        * payload type.
        */
       Flowable<BaseResponseBean<ElectronicLicenseResponse>> getEL(ElectronicLicenseRequest tokenCode);

       Flowable<BaseResponseBean<ElectronicListResponse>> getElectonicList();

       Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(CheckFaceRequest checkFaceRequest);

       Flowable<BaseResponseBean<ElectronicResponse>> getElectonic(ElectronicRequest request);

       Flowable<BaseResponseBean<List<EnterpriseResponse>>> geEnterprisList();

       Flowable<BaseResponseBean> applyZZZM(ApplyZZZMRequest request);
    }

}
