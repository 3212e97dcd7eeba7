/*
 * Edits the images and fields of one document type, chosen by fileTypeID, and syncs the changes to
 * the server through the presenter. init reads its inputs from static fields of
 * HTCheckCenterEditActivity; initView then derives baseType and the label, and initFactory builds
 * the matching editor factory. On OK, the factory validates the form and getFactoryData builds the
 * upload requests on a worker thread. It then sends any delete requests and the first upload;
 * uploadZiZhiTest sends the rest one per reply. The last upload reply and each delete reply call
 * isResponseOver, which closes the screen once nothing is pending. Cancel removes all existing
 * groups through clearFile. The OCR SDK is set up in init and released in onDestroy.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiRequest;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.bean.response.CehckReportResponse;
import com.synero.yiwangtongapp.bean.response.GetZizhiListResponse;
import com.synero.yiwangtongapp.bean.response.QualityListResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileAllResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileListResponse;
import com.synero.yiwangtongapp.bean.response.ZizhiStepResponse;
import com.synero.yiwangtongapp.bean.response.delAllZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiResponse;
import com.synero.yiwangtongapp.bean.response.getZizhiConfigResponse;
import com.synero.yiwangtongapp.bean.response.uploadQualityResponse;
import com.synero.yiwangtongapp.bean.response.uploadZiZhiResponse;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.contract.checkCenterEditContract;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.model.checkCenterEditModel;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.presenter.checkCenterEditPresenter;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.UUIDUtil;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own MVP view. The presenter reports each request result back through the
 * contract callbacks below; this screen leaves most of them empty and uses only the upload and
 * delete replies and onError.
 */
public class userInfoEditActivity extends BaseActivity<checkCenterEditModel, checkCenterEditPresenter> implements checkCenterEditContract.View {

    @BindView(R.id.register_btn_exit)
    ImageButton registerBtnExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Hidden for fileTypeID 1, so that type can only be saved or left, never cleared.
     */
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_ok)
    Button btOk;
    /**
     * Hidden in view-only mode (visibleType "0").
     */
    @BindView(R.id.layout_3)
    LinearLayout layout3;

    /**
     * Flow code, compared with userInfoEditStepActivity constants in initFactory to pick the card
     * factory and its constructor arguments.
     */
    String type = "";
    /**
     * Editor family derived from fileTypeID in initView. "" and "4" edit a flat image list, "1" a
     * single person card, and "2" and "3" repeatable person groups. It selects the factory, the
     * save branch in getFactoryData and the completion test in isResponseOver.
     */
    String baseType = "";
    /**
     * Image groups handed over by the previous screen. Each inner list is one group (one record);
     * the factory edits them in place.
     */
    List<List<ImageData>> mArrayImageDatas;
    /**
     * Ids of the existing groups. The first is reused as the group id for flat-list uploads, and
     * clearFile deletes every id in the list.
     */
    List<String> mArrayZUUID;
    /**
     * Set as b_uuid on every upload request built in getFactoryData.
     */
    String b_uuid;
    String title;
    /**
     * Selects the label and baseType in initView and is sent as file_type_id on each upload.
     */
    int fileTypeID;
    /**
     * 1 selects the user variant of the card factories (both constructor flags true); any other
     * value selects the non-user variant.
     */
    int isUser = 0;
    private String extend_1;
    private String extend_2;
    /**
     * "0" makes the screen view-only: the action row is hidden and the factory is set read-only.
     */
    String visibleType = "";
    /**
     * Editor built by initFactory. It owns the step views, handles activity results, validates in
     * submit and returns the current items plus the items the user removed.
     */
    BaseFactory mBaseFactory;
    /**
     * True while a group-delete request is outstanding. Set while requests are built and cleared
     * in delZiZhi before isResponseOver runs.
     */
    boolean isDelZuuidRun = false;
    /**
     * True while a file-delete request is outstanding. Set while requests are built and cleared in
     * delZiZhiFile.
     */
    boolean isDelFuuidRun = false;
    /**
     * 1-based index of the first upload. It is reset to 1 before each save, so the first send is
     * always element 0.
     */
    int requsetFuuidNum = 1;
    /**
     * 1-based position of the upload request most recently sent, or 0 when the save has nothing to
     * upload. uploadZiZhiTest compares it with the queue size to tell when the chain has ended.
     */
    int requsetCardNum = 1;
    /**
     * Number of upload replies received in the current save; isResponseOver compares it with the
     * queue size.
     */
    int requsetDoneNum = 0;
    /**
     * Upload queue for one save. It is filled on the worker thread in getFactoryData and then sent
     * strictly one request at a time by the reply chain in uploadZiZhiTest.
     */
    List<uploadZiZhiRequest> mArrayUploadZiZhiRequests = new ArrayList<>();
    /**
     * Document label set in initView. Flat-list types send it as the request name; person types
     * send the name typed into the card instead.
     */
    String name;
    /**
     * Marks that the pending group delete came from clearFile. isResponseOver then closes the
     * screen without checking upload counters and without the success toast.
     */
    boolean isClearFile = false;


    private void initRequst() {

    }

    /**
     * initView must run before initFactory, because it sets baseType and name, which choose the
     * factory and the label. The OCR setup runs between them but does not depend on either.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // All inputs come from static fields, which the previous screen must fill before starting
        // this one; they are read only once, here.
        mArrayImageDatas = HTCheckCenterEditActivity.ARRAY_IMAGE_DATAS;
        mArrayZUUID = HTCheckCenterEditActivity.ARRAY_Z_UUID;
        b_uuid = HTCheckCenterEditActivity.B_UUID;
        title = HTCheckCenterEditActivity.TITLE;
        fileTypeID = HTCheckCenterEditActivity.FILE_TYPE_ID;
        type = HTCheckCenterEditActivity.TYPE;
        isUser = HTCheckCenterEditActivity.isUser;
        extend_1 = HTCheckCenterEditActivity.EXTEND_1;
        extend_2 = HTCheckCenterEditActivity.EXTEND_2;
        visibleType = HTCheckCenterEditActivity.VisibleType;
        initView();
        initAccessTokenLicenseFile();
        initFactory();
    }

    /**
     * Posting defers fullScroll until the view has processed pending layout, so the scroll reaches
     * the real bottom, including content just added.
     */
    public void scrollToBottom() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Maps fileTypeID to a Chinese label in name and to baseType. Ids 1 and 13 give "1", 14 gives
     * "3" and 6 gives "4". Every other id, listed or not, keeps "" and gets the flat image-list
     * editor. An id missing from the chain leaves name null.
     */
    private void initView() {
        tvTitle.setText(title);
        baseType = "";
        if (fileTypeID == 1) {
            // The cancel button would clear all groups through clearFile; hiding it means this
            // card can only be saved or left.
            btCancel.setVisibility(View.GONE);
            baseType = "1";
            name = "身份证";
        } else if (fileTypeID == 2) {
            name = "护照";
        } else if (fileTypeID == 3) {
            name = "军官证";
        } else if (fileTypeID == 4) {
            name = "统一社会信用代码";
        } else if (fileTypeID == 5) {
            name = "产权证书";
        } else if (fileTypeID == 6) {
            baseType = "4";
            name = "结婚证";
        } else if (fileTypeID == 7) {
            name = "出生证明";
        } else if (fileTypeID == 8) {
            name = "离婚证";
        } else if (fileTypeID == 9) {
            name = "离婚判决书";
        } else if (fileTypeID == 10) {
            name = "户口本";
        } else if (fileTypeID == 99) {
            name = "其他证明文件";
        } else if (fileTypeID == 12) {
            name = "社保证明";
        } else if (fileTypeID == 13) {
            baseType = "1";
            name = "配偶身份证";
        } else if (fileTypeID == 14) {
            baseType = "3";
            name = "子女身份证";
        } else if (fileTypeID == 15) {
            name = "证明文件";
        } else if (fileTypeID == 16) {
            name = "资金托管首付款票据";
        } else if (fileTypeID == 17) {
            name = "银行卡";
        }

        // Only the action row is hidden here; the factory itself is switched to read-only in
        // initFactory.
        if (visibleType.equals("0")) {
            layout3.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the activity as the view the base class connects to the presenter.
     */
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_user_info_edit;
    }

    /**
     * Builds the editor for baseType and gives it the handed-over groups. It applies read-only
     * mode, then calls updata before show, so the views are filled before they appear. The ifs are
     * separate, but baseType holds one value, so at most one of them runs.
     */
    void initFactory() {
        if (baseType.equals("")) {
            // Flat list of document images with no per-person fields.
            mBaseFactory = new ZhengmingFactory(getContext(), R.id.layout_step_zhengming, R.id.include_zhengming);
            mBaseFactory.setData(mArrayImageDatas);
            if (visibleType.equals("0")) {
                mBaseFactory.setOnlyRead(true);
            }
            mBaseFactory.updata();
            mBaseFactory.show();
        }
        if (baseType.equals("1")) {
            // Single person card. For these first three flows NoShowCardFactory is used, with both
            // flags following isUser. The later flows use CardFactory, whose mode string is "1" or
            // "2" for the user and "3" otherwise.
            if (type.equals(userInfoEditStepActivity.QLRBG)) {
                if (isUser == 1) {
                    mBaseFactory = new NoShowCardFactory(getContext(), R.id.layout_step_noshow_card, R.id.include_noshow_card, true, true);
                } else {
                    mBaseFactory = new NoShowCardFactory(getContext(), R.id.layout_step_noshow_card, R.id.include_noshow_card, false, false);
                }
            } else if (type.equals(userInfoEditStepActivity.FQBG)) {
                if (isUser == 1) {
                    mBaseFactory = new NoShowCardFactory(getContext(), R.id.layout_step_noshow_card, R.id.include_noshow_card, true, true);
                } else {
                    mBaseFactory = new NoShowCardFactory(getContext(), R.id.layout_step_noshow_card, R.id.include_noshow_card, false, false);
                }
            } else if (type.equals(userInfoEditStepActivity.DEBG)) {
                if (isUser == 1) {
                    mBaseFactory = new NoShowCardFactory(getContext(), R.id.layout_step_noshow_card, R.id.include_noshow_card, true, true);
                } else {
                    mBaseFactory = new NoShowCardFactory(getContext(), R.id.layout_step_noshow_card, R.id.include_noshow_card, false, false);
                }
            } else if (type.equals(userInfoEditStepActivity.MAIJ)) {
                if (isUser == 1) {
                    mBaseFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "1", true, true);
                } else {
                    mBaseFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "3", false, false);
                }
            } else if (type.equals(userInfoEditStepActivity.MJBD) || type.equals(userInfoEditStepActivity.ZYDJ_MJBD_JG)) {
                if (isUser == 1) {
                    mBaseFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "2", true, true);
                } else {
                    mBaseFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "3", false, false);
                }
            } else if (type.equals(userInfoEditStepActivity.MJWD) || type.equals(userInfoEditStepActivity.ZYDJ_MJWD_JG)) {
                if (isUser == 1) {
                    mBaseFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "2", true, true);
                } else {
                    mBaseFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "3", false, false);
                }
            } else if (type.equals(userInfoEditStepActivity.MJBQD) || type.equals(userInfoEditStepActivity.ZYDJ_MJBQD_JG)) {
                if (isUser == 1) {
                    mBaseFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "2", true, true);
                } else {
                    mBaseFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "3", false, false);
                }
            } else if (type.equals(userInfoEditStepActivity.PC_JSR)) {
                // These two flows always get mode "1" with both flags true, whatever isUser holds.
                mBaseFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "1", true, true);
            } else if (type.equals(userInfoEditStepActivity.PC_FJSR)) {
                mBaseFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "1", true, true);
            } else if (isUser == 1) {
                // Any other flow uses the CardFactory constructor that takes no mode string; only
                // the flags follow isUser.
                mBaseFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, true, true);
            } else {
                mBaseFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, false, false);
            }
            mBaseFactory.setData(mArrayImageDatas);
            if (visibleType.equals("0")) {
                mBaseFactory.setOnlyRead(true);
            }
            mBaseFactory.updata();
            mBaseFactory.show();
        }
        if (baseType.equals("2")) {
            // Repeatable person groups. The factory's LX choice starts at "无" when no groups were
            // handed over and at "有" otherwise. getFactoryData reads it back: "无" clears every
            // group instead of saving.
            mBaseFactory = new ZinvFactory2(getContext(), R.id.layout_step_zinv2, R.id.include_zinv2);
            if (mArrayImageDatas.size() == 0) {
                ((ZinvFactory2) mBaseFactory).setLX("无");
            } else {
                ((ZinvFactory2) mBaseFactory).setLX("有");
            }

            mBaseFactory.setData(mArrayImageDatas);
            if (visibleType.equals("0")) {
                mBaseFactory.setOnlyRead(true);
            }
            mBaseFactory.updata();
            mBaseFactory.show();
        }
        if (baseType.equals("3")) {
            // Same setup with ZinvFactory3, whose groups hold a nested image list in item 2 and
            // which also tracks single images removed from groups that remain.
            mBaseFactory = new ZinvFactory3(getContext(), R.id.layout_step_zinv2, R.id.include_zinv2);
            if (mArrayImageDatas.size() == 0) {
                ((ZinvFactory3) mBaseFactory).setLX("无");
            } else {
                ((ZinvFactory3) mBaseFactory).setLX("有");
            }

            mBaseFactory.setData(mArrayImageDatas);
            if (visibleType.equals("0")) {
                mBaseFactory.setOnlyRead(true);
            }
            mBaseFactory.updata();
            mBaseFactory.show();
        }

        if (baseType.equals("4")) {
            // Flat image list for fileTypeID 6. Unlike "", this type may also be saved with no
            // images; see the null-data path in getFactoryData.
            mBaseFactory = new ZhengmingFactory(getContext(), R.id.layout_step_zhengming, R.id.include_zhengming);
            ((ZhengmingFactory) mBaseFactory).setData(mArrayImageDatas);
            if (visibleType.equals("0")) {
                mBaseFactory.setOnlyRead(true);
            }
            mBaseFactory.updata();
            if (type.equals(userInfoEditStepActivity.MAIJ)
                    || type.equals(userInfoEditStepActivity.MJBD)
                    || type.equals(userInfoEditStepActivity.MJWD)
                    || type.equals(userInfoEditStepActivity.MJBQD)
                    || type.equals(userInfoEditStepActivity.ZYDJ_MJBD_JG)
                    || type.equals(userInfoEditStepActivity.ZYDJ_MJWD_JG)
                    || type.equals(userInfoEditStepActivity.ZYDJ_MJWD_JG)
                    || type.equals(userInfoEditStepActivity.ZYDJ_MJBQD_JG)
                    || type.equals(userInfoEditStepActivity.MAIJ_OTHER)
                    || type.equals(userInfoEditStepActivity.HT_DLR)
                    || type.equals(userInfoEditStepActivity.HT_JHR) || type.equals(userInfoEditStepActivity.MAIJ_OTHER)) {
            }

            mBaseFactory.show();
        }
    }

    /**
     * Save step, run after submit passes. Flags and counters are reset first because they are
     * shared with the callbacks of the previous save. The work runs on a new thread, so bitmap
     * compression to Base64 does not block the UI. The thread queues upload requests, sends any
     * delete requests and only the first upload. The progress dialog shown here is dismissed by
     * isResponseOver, clearFile, onError or the no-change exit of the "" branch.
     */
    void getFactoryData() {
        isClearFile = false;
        isDelZuuidRun = false;
        isDelFuuidRun = false;
        requsetFuuidNum=1;
        requsetCardNum=1;
        requsetDoneNum=0;
        mArrayUploadZiZhiRequests.clear();
        ProgressDialog.getInstance().show(getContext());
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取数据并删除
                if (baseType.equals("")) {
                    // Flat types keep all images in group 0.
                    List<ImageData> data = mBaseFactory.getData().get(0);
                    // Existing images the user removed; their file ids are collected into one
                    // file-delete request.
                    List<ImageData> deleteUUIDData = mBaseFactory.getDeleteUUIDData();
                    //需要删除的集合
                    delZiZhiFileRequest request = new delZiZhiFileRequest();
                    List<String> f_uuid_arr = new ArrayList<>();
                    for (int i = 0; i < deleteUUIDData.size(); i++) {
                        // Set on every iteration, so it is true exactly when at least one file is
                        // to be deleted.
                        isDelFuuidRun = true;
                        f_uuid_arr.add(deleteUUIDData.get(i).getUuid());
                    }
                    request.setF_uuid_arr(f_uuid_arr);

                    // New images join the first existing group. If there is none, one fresh group
                    // id is made here and shared by every new image in this save.
                    String z_uuid_f = "";
                    if (mArrayZUUID.size() == 0) {
                        z_uuid_f = UUIDUtil.getUUID();
                    } else {
                        z_uuid_f = mArrayZUUID.get(0);
                    }


                    for (int i = 0; i < data.size(); i++) {
                        //如果UUID为空的，则为新添加的 需要上传
                        if (data.get(i).getUuid() == null) {
                            // Only items without an id are new; items that already have an id are
                            // on the server and are not re-sent.
                            Bitmap bitmap = data.get(i).getBitmap();
                            String lastName = data.get(i).getLastName();
                            String f_uuid = UUIDUtil.getUUID();
                            // The bitmap is compressed and Base64-encoded here, on the worker
                            // thread.
                            String filebase64 = Base64Util.compressBitmapToBase64(bitmap);
                            uploadZiZhiRequest uploadZiZhiRequest = new uploadZiZhiRequest();
                            uploadZiZhiRequest.setB_uuid(b_uuid);
                            uploadZiZhiRequest.setZ_uuid(z_uuid_f);
                            uploadZiZhiRequest.setName(name);
                            // Flat document types carry no credential number, and the initView
                            // label serves as the name.
                            uploadZiZhiRequest.setCred_no("");

                            uploadZiZhiRequest.setF_uuid(f_uuid);
                            uploadZiZhiRequest.setLast_name(lastName);
                            uploadZiZhiRequest.setFilebase64(filebase64);
                            uploadZiZhiRequest.setFile_type_id(fileTypeID);
                            mArrayUploadZiZhiRequests.add(uploadZiZhiRequest);
                        }
                    }

                    // Nothing removed and nothing new: the screen closes without any server call.
                    if (isDelFuuidRun == false && mArrayUploadZiZhiRequests.size() == 0) {
                        ProgressDialog.getInstance().dismiss();
                        finish();
                    } else {
                        if (isDelFuuidRun) {
                            //删除
                            mPresenter.delZiZhiFile(request);
                        }
                        if (mArrayUploadZiZhiRequests.size() > 0) {
                            requsetCardNum = 1;
                            // requsetFuuidNum is 1 here, so this sends element 0. The delete above
                            // and this upload are both in flight and may reply in either order;
                            // both replies end in isResponseOver.
                            mPresenter.uploadZiZhiTest(mArrayUploadZiZhiRequests.get(requsetFuuidNum - 1));
                        } else {
                            // No upload chain is started, so completion is left to the delete
                            // reply.
                            requsetCardNum = 0;
                        }
                    }


                }

                if (baseType.equals("1")) {
                    List<List<ImageData>> mDatas = mBaseFactory.getData();
                    // Only group 0 is read; the loop body runs once.
                    for (int i = 0; i < 1; i++) {
                        // Fixed group layout: item 0 is the name, 1 the credential number, 2 the
                        // front image, 3 the back image, and 4 to 9 the text fields. All text
                        // values are read from remark.
                        String name_f = mDatas.get(i).get(0).getRemark();
                        String cred_no_f = mDatas.get(i).get(1).getRemark();
                        Bitmap face_bitmap_f = mDatas.get(i).get(2).getBitmap();
                        String face_lastName_f = mDatas.get(i).get(2).getLastName();
                        Bitmap back_bitmap_f = mDatas.get(i).get(3).getBitmap();
                        String back_lastName_f = mDatas.get(i).get(3).getLastName();
                        String TEL_f = mDatas.get(i).get(4).getRemark();
                        String FAMILYRELATION_f = mDatas.get(i).get(5).getRemark();
                        String MARITALSTATUS_f = mDatas.get(i).get(6).getRemark();
                        String NATIONALITY_f = mDatas.get(i).get(7).getRemark();
                        String FAMILYFROM_f = mDatas.get(i).get(8).getRemark();
                        String AREA_f = mDatas.get(i).get(9).getRemark();
                        String z_uuid_f = "";
                        // The group id is taken from the front-image item and used by both the
                        // front and back requests.
                        z_uuid_f = mDatas.get(i).get(2).getZ_uuid();
                        String face_uuid_f = mDatas.get(i).get(2).getUuid();
                        String face_uuid_url_f = mDatas.get(i).get(2).getUrl();
                        String back_f_uuid_f = mDatas.get(i).get(3).getUuid();
                        String back_f_uuid_url_f = mDatas.get(i).get(3).getUrl();

                        uploadZiZhiRequest face_f_uuid_f = new uploadZiZhiRequest();
                        face_f_uuid_f.setB_uuid(b_uuid);
                        String filebase64_face = "";
                        // A null group id means a new record, so a fresh id is made here.
                        if (z_uuid_f == null) {
                            z_uuid_f = UUIDUtil.getUUID();
                        }
                        // Base64 rule per image. With no file id the image is new: a fresh id is
                        // made and the bitmap is sent. With an id but no URL, the bitmap is still
                        // sent. With both an id and a URL, an empty file string goes out with the
                        // text fields.
                        if (face_uuid_f == null) {
                            face_uuid_f = UUIDUtil.getUUID();
                            filebase64_face = Base64Util.compressBitmapToBase64(face_bitmap_f);
                        } else {
                            if (face_uuid_url_f == null) {
                                filebase64_face = Base64Util.compressBitmapToBase64(face_bitmap_f);
                            }
                        }
                        face_f_uuid_f.setZ_uuid(z_uuid_f);
                        face_f_uuid_f.setF_uuid(face_uuid_f);
                        face_f_uuid_f.setName(name_f);
                        face_f_uuid_f.setCred_no(cred_no_f);
                        face_f_uuid_f.setLast_name(face_lastName_f);
                        face_f_uuid_f.setFilebase64(filebase64_face);
                        face_f_uuid_f.setFile_type_id(fileTypeID);

                        face_f_uuid_f.setTEL(TEL_f);
                        face_f_uuid_f.setFAMILYRELATION(FAMILYRELATION_f);
                        face_f_uuid_f.setMARITALSTATUS(MARITALSTATUS_f);
                        face_f_uuid_f.setNATIONALITY(NATIONALITY_f);
                        face_f_uuid_f.setFAMILYFROM(FAMILYFROM_f);
                        face_f_uuid_f.setAREA(AREA_f);
                        // The certificate type is the same fixed ID-card label on every person
                        // request.
                        face_f_uuid_f .setCERTIFICATETYPE("身份证");
                        mArrayUploadZiZhiRequests.add(face_f_uuid_f);

                        // Back side, with the same id and Base64 rule and the same text fields, so
                        // each card yields a front and a back request.
                        uploadZiZhiRequest back_f_finle_f = new uploadZiZhiRequest();
                        back_f_finle_f.setB_uuid(b_uuid);
                        String filebase64_back = "";
                        if (back_f_uuid_f == null) {
                            back_f_uuid_f = UUIDUtil.getUUID();
                            filebase64_back = Base64Util.compressBitmapToBase64(back_bitmap_f);
                        } else {
                            if (back_f_uuid_url_f == null) {
                                filebase64_back = Base64Util.compressBitmapToBase64(back_bitmap_f);
                            }
                        }
                        back_f_finle_f.setZ_uuid(z_uuid_f);
                        back_f_finle_f.setF_uuid(back_f_uuid_f);
                        back_f_finle_f.setName(name_f);
                        back_f_finle_f.setCred_no(cred_no_f);
                        back_f_finle_f.setLast_name(back_lastName_f);
                        back_f_finle_f.setFilebase64(filebase64_back);
                        back_f_finle_f.setFile_type_id(fileTypeID);
                        back_f_finle_f.setTEL(TEL_f);
                        back_f_finle_f.setFAMILYRELATION(FAMILYRELATION_f);
                        back_f_finle_f.setMARITALSTATUS(MARITALSTATUS_f);
                        back_f_finle_f.setNATIONALITY(NATIONALITY_f);
                        back_f_finle_f.setFAMILYFROM(FAMILYFROM_f);
                        back_f_finle_f.setAREA(AREA_f);
                        back_f_finle_f .setCERTIFICATETYPE("身份证");
                        mArrayUploadZiZhiRequests.add(back_f_finle_f);
                    }
                    // This branch sends no deletes, so isResponseOver for "1" only watches the
                    // upload chain.
                    if (mArrayUploadZiZhiRequests.size() == 0) {
                        requsetCardNum = 0;
                        finish();
                    } else {
                        requsetCardNum = 1;
                        mPresenter.uploadZiZhiTest(mArrayUploadZiZhiRequests.get(requsetFuuidNum - 1));
                    }
                }

                if (baseType.equals("2")) {
                    // "无" means the user chose none, so clearFile deletes every existing group
                    // instead of saving.
                    if (((ZinvFactory2) mBaseFactory).getLX().equals("无")) {
                        clearFile();
                    } else {
                        List<List<ImageData>> data = mBaseFactory.getData();
                        // Removed groups: each one's group id goes into a single group-delete
                        // request.
                        List<ImageData> deleteUUIDData = mBaseFactory.getDeleteUUIDData();
                        //需要删除的集合
                        delZiZhiRequest request = new delZiZhiRequest();
                        List<String> z_uuid_arr = new ArrayList<>();
                        for (int i = 0; i < deleteUUIDData.size(); i++) {
                            isDelZuuidRun = true;
                            z_uuid_arr.add(deleteUUIDData.get(i).getZ_uuid());
                        }
                        request.setZ_uuid_arr(z_uuid_arr);
                        //接口数据
                        for (int i = 0; i < data.size(); i++) {
                            // Each group uses the same ten-item layout as the single card and
                            // yields a front and a back request. For example, two groups give four
                            // requests, sent in queue order.
                            String name_f = data.get(i).get(0).getRemark();
                            String cred_no_f = data.get(i).get(1).getRemark();
                            Bitmap face_bitmap_f = data.get(i).get(2).getBitmap();
                            String face_lastName_f = data.get(i).get(2).getLastName();
                            Bitmap back_bitmap_f = data.get(i).get(3).getBitmap();
                            String back_lastName_f = data.get(i).get(3).getLastName();
                            String TEL_f = data.get(i).get(4).getRemark();
                            String FAMILYRELATION_f = data.get(i).get(5).getRemark();
                            String MARITALSTATUS_f = data.get(i).get(6).getRemark();
                            String NATIONALITY_f = data.get(i).get(7).getRemark();
                            String FAMILYFROM_f = data.get(i).get(8).getRemark();
                            String AREA_f = data.get(i).get(9).getRemark();
                            String z_uuid_f = "";
                            z_uuid_f = data.get(i).get(2).getZ_uuid();
                            String face_uuid_f = data.get(i).get(2).getUuid();
                            String face_uuid_url_f = data.get(i).get(2).getUrl();
                            String back_f_uuid_f = data.get(i).get(3).getUuid();
                            String back_f_uuid_url_f = data.get(i).get(3).getUrl();

                            uploadZiZhiRequest face_f_uuid_f = new uploadZiZhiRequest();
                            face_f_uuid_f.setB_uuid(b_uuid);
                            String filebase64_face = "";
                            // A group with no id is new and gets one fresh id, shared by its two
                            // requests.
                            if (z_uuid_f == null) {
                                z_uuid_f = UUIDUtil.getUUID();
                            }
                            if (face_uuid_f == null) {
                                face_uuid_f = UUIDUtil.getUUID();
                                filebase64_face = Base64Util.compressBitmapToBase64(face_bitmap_f);
                            } else {
                                if (face_uuid_url_f == null) {
                                    filebase64_face = Base64Util.compressBitmapToBase64(face_bitmap_f);
                                }
                            }
                            face_f_uuid_f.setZ_uuid(z_uuid_f);
                            face_f_uuid_f.setF_uuid(face_uuid_f);
                            face_f_uuid_f.setName(name_f);
                            face_f_uuid_f.setCred_no(cred_no_f);
                            face_f_uuid_f.setLast_name(face_lastName_f);
                            face_f_uuid_f.setFilebase64(filebase64_face);
                            face_f_uuid_f.setFile_type_id(fileTypeID);
                            face_f_uuid_f.setTEL(TEL_f);
                            face_f_uuid_f.setFAMILYRELATION(FAMILYRELATION_f);
                            face_f_uuid_f.setMARITALSTATUS(MARITALSTATUS_f);
                            face_f_uuid_f.setNATIONALITY(NATIONALITY_f);
                            face_f_uuid_f.setFAMILYFROM(FAMILYFROM_f);
                            face_f_uuid_f.setAREA(AREA_f);
                            face_f_uuid_f .setCERTIFICATETYPE("身份证");
                            mArrayUploadZiZhiRequests.add(face_f_uuid_f);

                            uploadZiZhiRequest back_f_finle_f = new uploadZiZhiRequest();
                            back_f_finle_f.setB_uuid(b_uuid);
                            String filebase64_back = "";
                            if (back_f_uuid_f == null) {
                                back_f_uuid_f = UUIDUtil.getUUID();
                                filebase64_back = Base64Util.compressBitmapToBase64(back_bitmap_f);
                            } else {
                                if (back_f_uuid_url_f == null) {
                                    filebase64_back = Base64Util.compressBitmapToBase64(back_bitmap_f);
                                }
                            }
                            back_f_finle_f.setZ_uuid(z_uuid_f);
                            back_f_finle_f.setF_uuid(back_f_uuid_f);
                            back_f_finle_f.setName(name_f);
                            back_f_finle_f.setCred_no(cred_no_f);
                            back_f_finle_f.setLast_name(back_lastName_f);
                            back_f_finle_f.setFilebase64(filebase64_back);
                            back_f_finle_f.setFile_type_id(fileTypeID);
                            back_f_finle_f.setTEL(TEL_f);
                            back_f_finle_f.setFAMILYRELATION(FAMILYRELATION_f);
                            back_f_finle_f.setMARITALSTATUS(MARITALSTATUS_f);
                            back_f_finle_f.setNATIONALITY(NATIONALITY_f);
                            back_f_finle_f.setFAMILYFROM(FAMILYFROM_f);
                            back_f_finle_f.setAREA(AREA_f);
                            back_f_finle_f .setCERTIFICATETYPE("身份证");
                            mArrayUploadZiZhiRequests.add(back_f_finle_f);
                        }


                        // Completion here waits only on group deletes; this branch sends no file
                        // delete.
                        if (isDelZuuidRun == false && mArrayUploadZiZhiRequests.size() == 0) {
                            finish();
                        } else {
                            if (isDelZuuidRun) {
                                //删除
                                mPresenter.delZiZhi(request);
                            }
                            if (mArrayUploadZiZhiRequests.size() > 0) {
                                requsetCardNum = 1;
                                mPresenter.uploadZiZhiTest(mArrayUploadZiZhiRequests.get(requsetFuuidNum - 1));
                            } else {
                                requsetCardNum = 0;
                            }
                        }
                    }
                }

                if (baseType.equals("3")) {
                    // Like "2", but item 2 of each group carries a nested image list, and images
                    // removed from kept groups are tracked separately.
                    ZinvFactory3 mBaseFactory3 = (ZinvFactory3) mBaseFactory;
                    if (mBaseFactory3.getLX().equals("无")) {
                        clearFile();
                    } else {
                        List<List<ImageData>> data = mBaseFactory.getData();
                        List<ImageData> deleteUUIDData = mBaseFactory.getDeleteUUIDData();
                        //需要删除的集合
                        delZiZhiRequest request = new delZiZhiRequest();
                        List<String> z_uuid_arr = new ArrayList<>();
                        for (int i = 0; i < deleteUUIDData.size(); i++) {
                            isDelZuuidRun = true;
                            z_uuid_arr.add(deleteUUIDData.get(i).getZ_uuid());
                        }
                        request.setZ_uuid_arr(z_uuid_arr);
                        // Images removed from groups that remain. They are sent as a file-delete
                        // request alongside the group delete.
                        List<ImageData> deleteFUUIDData = mBaseFactory3.getDeleteFUUIDData();
                        //需要删除的集合
                        delZiZhiFileRequest request2 = new delZiZhiFileRequest();
                        List<String> z_uuid_f_arr = new ArrayList<>();
                        for (int i = 0; i < deleteFUUIDData.size(); i++) {
                            isDelFuuidRun = true;
                            z_uuid_f_arr.add(deleteFUUIDData.get(i).getUuid());
                        }
                        request2.setF_uuid_arr(z_uuid_f_arr);


                        //接口数据
                        for (int i = 0; i < data.size(); i++) {
                            String name_f = data.get(i).get(0).getRemark();
                            String cred_no_f = data.get(i).get(1).getRemark();

                            // Nested images of this group, one request each; item 3 is not read
                            // for this type.
                            List<ImageData> mData2 = data.get(i).get(2).getImageDatas();

                            String TEL_f = data.get(i).get(4).getRemark();
                            String FAMILYRELATION_f = data.get(i).get(5).getRemark();
                            String MARITALSTATUS_f = data.get(i).get(6).getRemark();
                            String NATIONALITY_f = data.get(i).get(7).getRemark();
                            String FAMILYFROM_f = data.get(i).get(8).getRemark();
                            String AREA_f = data.get(i).get(9).getRemark();
                            String z_uuid_f = "";
                            // The group id is read once per group. If it is null it is replaced on
                            // the first image, so all images of the group share it. For example, a
                            // new group with three images yields three requests with one fresh
                            // group id and three fresh file ids.
                            z_uuid_f = data.get(i).get(2).getZ_uuid();

                            for (int j = 0; j < mData2.size(); j++) {
                                uploadZiZhiRequest mZiZhiRequest = new uploadZiZhiRequest();
                                String face_uuid_f = mData2.get(j).getUuid();
                                Bitmap face_bitmap_f = mData2.get(j).getBitmap();
                                String face_uuid_url_f = mData2.get(j).getUrl();
                                String face_lastName_f = mData2.get(j).getLastName();

                                mZiZhiRequest.setB_uuid(b_uuid);

                                String filebase64_face = "";
                                if (z_uuid_f == null) {
                                    z_uuid_f = UUIDUtil.getUUID();
                                }
                                if (face_uuid_f == null) {
                                    face_uuid_f = UUIDUtil.getUUID();
                                    filebase64_face = Base64Util.compressBitmapToBase64(face_bitmap_f);
                                } else {
                                    if (face_uuid_url_f == null) {
                                        filebase64_face = Base64Util.compressBitmapToBase64(face_bitmap_f);
                                    }
                                }
                                mZiZhiRequest.setZ_uuid(z_uuid_f);
                                mZiZhiRequest.setF_uuid(face_uuid_f);
                                mZiZhiRequest.setName(name_f);
                                mZiZhiRequest.setCred_no(cred_no_f);
                                mZiZhiRequest.setLast_name(face_lastName_f);
                                mZiZhiRequest.setFilebase64(filebase64_face);
                                mZiZhiRequest.setFile_type_id(fileTypeID);
                                mZiZhiRequest.setTEL(TEL_f);
                                mZiZhiRequest.setFAMILYRELATION(FAMILYRELATION_f);
                                mZiZhiRequest.setMARITALSTATUS(MARITALSTATUS_f);
                                mZiZhiRequest.setNATIONALITY(NATIONALITY_f);
                                mZiZhiRequest.setFAMILYFROM(FAMILYFROM_f);
                                mZiZhiRequest.setAREA(AREA_f);
                                mZiZhiRequest .setCERTIFICATETYPE("身份证");
                                mArrayUploadZiZhiRequests.add(mZiZhiRequest);
                            }
                        }
                        // Up to three requests start here: a group delete, a file delete and the
                        // first upload. isResponseOver waits for both delete flags to clear and
                        // for all upload replies.
                        if (isDelZuuidRun == false && isDelFuuidRun == false && mArrayUploadZiZhiRequests.size() == 0) {
                            finish();
                        } else {
                            if (isDelZuuidRun) {
                                //删除
                                mPresenter.delZiZhi(request);
                            }
                            if (isDelFuuidRun) {
                                //删除
                                mPresenter.delZiZhiFile(request2);
                            }
                            if (mArrayUploadZiZhiRequests.size() > 0) {
                                requsetCardNum = 1;
                                mPresenter.uploadZiZhiTest(mArrayUploadZiZhiRequests.get(requsetFuuidNum - 1));
                            } else {
                                requsetCardNum = 0;
                            }
                        }
                    }
                }

                if (baseType.equals("4")) {
                    // A null data list means the factory has no images to save. A single request
                    // with no file and an empty last name is queued instead: EXTEND_1 holds a
                    // fixed Chinese note and EXTEND_2 the factory's extra data.
                    if (mBaseFactory.getData() == null) {
                        String z_uuid_f = "";
                        if (mArrayZUUID.size() == 0) {
                            z_uuid_f = UUIDUtil.getUUID();
                        } else {
                            z_uuid_f = mArrayZUUID.get(0);
                        }
                        // No deletes are sent on this path, so both flags stay false for
                        // isResponseOver.
                        isDelFuuidRun = false;
                        isDelZuuidRun = false;

                        uploadZiZhiRequest uploadZiZhiRequest = new uploadZiZhiRequest();
                        uploadZiZhiRequest.setB_uuid(b_uuid);
                        uploadZiZhiRequest.setZ_uuid(z_uuid_f);
                        uploadZiZhiRequest.setName(name);
                        uploadZiZhiRequest.setCred_no("");
                        uploadZiZhiRequest.setF_uuid(UUIDUtil.getUUID());
                        uploadZiZhiRequest.setLast_name("");
                        uploadZiZhiRequest.setFilebase64("");
                        uploadZiZhiRequest.setFile_type_id(fileTypeID);

                        uploadZiZhiRequest.setEXTEND_1("结婚证丢失");
                        if (mBaseFactory instanceof ZhengmingFactory) {
                            uploadZiZhiRequest.setEXTEND_2(((ZhengmingFactory) mBaseFactory).getExtendData());
                        }
                        mArrayUploadZiZhiRequests.add(uploadZiZhiRequest);

                        // The list holds the request just added, so the upload path runs.
                        if (mArrayUploadZiZhiRequests.size() == 0) {
                            finish();
                        } else {
                            if (mArrayUploadZiZhiRequests.size() > 0) {
                                requsetCardNum = 1;
                                mPresenter.uploadZiZhiTest(mArrayUploadZiZhiRequests.get(requsetFuuidNum - 1));
                            } else {
                                requsetCardNum = 0;
                            }
                        }


                    } else {
                        // With data present, this repeats the flat-list logic of the "" branch.
                        // Removed files are deleted, and items without an id are uploaded into the
                        // first existing group or a new one.
                        List<ImageData> data = mBaseFactory.getData().get(0);
                        List<ImageData> deleteUUIDData = mBaseFactory.getDeleteUUIDData();


                        //需要删除的集合
                        delZiZhiFileRequest request = new delZiZhiFileRequest();
                        List<String> f_uuid_arr = new ArrayList<>();
                        for (int i = 0; i < deleteUUIDData.size(); i++) {
                            isDelFuuidRun = true;
                            f_uuid_arr.add(deleteUUIDData.get(i).getUuid());
                        }
                        request.setF_uuid_arr(f_uuid_arr);

                        String z_uuid_f = "";
                        if (mArrayZUUID.size() == 0) {
                            z_uuid_f = UUIDUtil.getUUID();
                        } else {
                            z_uuid_f = mArrayZUUID.get(0);
                        }
                        for (int i = 0; i < data.size(); i++) {
                            //如果UUID为空的，则为新添加的 需要上传
                            if (data.get(i).getUuid() == null) {
                                Bitmap bitmap = data.get(i).getBitmap();
                                String lastName = data.get(i).getLastName();
                                String f_uuid = UUIDUtil.getUUID();
                                String filebase64 = Base64Util.compressBitmapToBase64(bitmap);
                                uploadZiZhiRequest uploadZiZhiRequest = new uploadZiZhiRequest();
                                uploadZiZhiRequest.setB_uuid(b_uuid);
                                uploadZiZhiRequest.setZ_uuid(z_uuid_f);
                                uploadZiZhiRequest.setName(name);
                                uploadZiZhiRequest.setCred_no("");
                                uploadZiZhiRequest.setF_uuid(f_uuid);
                                uploadZiZhiRequest.setLast_name(lastName);
                                uploadZiZhiRequest.setFilebase64(filebase64);
                                uploadZiZhiRequest.setFile_type_id(fileTypeID);
                                mArrayUploadZiZhiRequests.add(uploadZiZhiRequest);
                            }
                        }

                        if (isDelFuuidRun == false && mArrayUploadZiZhiRequests.size() == 0) {
                            finish();
                        } else {
                            if (isDelFuuidRun) {
                                mPresenter.delZiZhiFile(request);
                            }
                            if (mArrayUploadZiZhiRequests.size() > 0) {
                                requsetCardNum = 1;
                                mPresenter.uploadZiZhiTest(mArrayUploadZiZhiRequests.get(requsetFuuidNum - 1));
                            } else {
                                requsetCardNum = 0;
                            }
                        }
                    }
                }

            }
        }).start();

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and picker results go to the factory, which owns the image views they fill.
        mBaseFactory.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getZizhiStep(BaseResponseBean<ZizhiStepResponse> responseBean) {

    }

    @Override
    public void getZizhiList(BaseResponseBean<GetZizhiListResponse> responseBean) {

    }

    @Override
    public void getZhizhiConfig(BaseResponseBean<getZizhiConfigResponse> responseBean) {

    }

    /**
     * Drives the sequential upload: each reply counts one as done, then sends the next queued
     * request or, after the last, calls isResponseOver. Example with three queued: the first is
     * sent with requsetCardNum at 1. Replies raise requsetDoneNum to 1, 2 and 3 while
     * requsetCardNum advances to 2 and then 3. The third reply finds 3 equal to the size and
     * checks completion. The reply content is not inspected.
     */
    @Override
    public void uploadZiZhiTest(BaseResponseBean<uploadZiZhiResponse> bean) {
        requsetDoneNum++;
        if (requsetCardNum == mArrayUploadZiZhiRequests.size()) {
            isResponseOver();
        } else {
            requsetCardNum++;
            mPresenter.uploadZiZhiTest(mArrayUploadZiZhiRequests.get(requsetCardNum - 1));
        }
    }

    @Override
    public void uploadZiZhi(BaseResponseBean<uploadZiZhiResponse> bean) {
    }

    @Override
    public void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> bean) {

    }

    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> bean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean) {

    }

    /**
     * Reply to a group delete, from either a save or clearFile. Clearing the flag lets
     * isResponseOver close the screen once the uploads are done too.
     */
    @Override
    public void delZiZhi(BaseResponseBean<delZiZhiResponse> bean) {

        isDelZuuidRun = false;
        isResponseOver();
    }

    /**
     * Reply to a file delete. Clearing the flag lets isResponseOver finish if the upload chain has
     * already ended.
     */
    @Override
    public void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> bean) {
        isDelFuuidRun = false;
        isResponseOver();
    }

    @Override
    public void delAllZiZhiFile(BaseResponseBean<delAllZiZhiFileResponse> responseBean) {

    }

    /**
     * Deletes every existing group in mArrayZUUID with one request and closes when its reply
     * reaches isResponseOver; with no groups it closes at once. isClearFile is set first so that
     * reply skips the save checks.
     */
    void clearFile() {
        isClearFile = true;
        if (mArrayZUUID.size() > 0) {
            delZiZhiRequest request = new delZiZhiRequest();
            request.setZ_uuid_arr(mArrayZUUID);
            mPresenter.delZiZhi(request);
        } else {
            ProgressDialog.getInstance().dismiss();
            finish();
        }
    }

    /**
     * Called at the end of the upload sequence and after every delete reply; whichever reply
     * arrives last closes the screen. Each baseType waits only on the requests its branch in
     * getFactoryData sends: "" waits on file deletes, "1" sends no deletes, "2" waits on group
     * deletes, and "3" and "4" check both flags. When nothing was queued, requsetDoneNum is 0, so
     * the size check passes against the empty list.
     */
    void isResponseOver() {
        // A clear has no uploads to wait for, so the screen closes directly and the flag is reset.
        if (isClearFile) {
            ProgressDialog.getInstance().dismiss();
            isClearFile = false;
            finish();
        } else {
            if (baseType.equals("") && isDelFuuidRun == false && requsetDoneNum == mArrayUploadZiZhiRequests.size()) {
                ToastUtils.toastShort(getContext(), "更新成功");
                ProgressDialog.getInstance().dismiss();
                finish();
            }

            // For "1", only the upload chain calls this, and only after its last reply, so
            // comparing requsetCardNum with the size is enough.
            if (baseType.equals("1") && requsetCardNum == mArrayUploadZiZhiRequests.size()) {
                ToastUtils.toastShort(getContext(), "更新成功");
                ProgressDialog.getInstance().dismiss();
                finish();
            }
            if (baseType.equals("2") && isDelZuuidRun == false && requsetDoneNum == mArrayUploadZiZhiRequests.size()) {
                ToastUtils.toastShort(getContext(), "更新成功");
                ProgressDialog.getInstance().dismiss();
                finish();
            }
            if (baseType.equals("3") && isDelZuuidRun == false && isDelFuuidRun == false && requsetDoneNum == mArrayUploadZiZhiRequests.size()) {
                ToastUtils.toastShort(getContext(), "更新成功");
                ProgressDialog.getInstance().dismiss();
                finish();
            }
            if (baseType.equals("4") && isDelZuuidRun == false && isDelFuuidRun == false && requsetDoneNum == mArrayUploadZiZhiRequests.size()) {
                ToastUtils.toastShort(getContext(), "更新成功");
                ProgressDialog.getInstance().dismiss();
                finish();
            }
        }
    }

    @Override
    public void delAllQualityFile(BaseResponseBean<delAllZiZhiFileResponse> responseBean) {

    }

    @Override
    public void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> responseBean) {

    }

    @Override
    public void uploadQuality(BaseResponseBean<uploadQualityResponse> responseBean) {

    }

    @Override
    public void delQuality(BaseResponseBean<delZiZhiResponse> bean) {

    }

    @Override
    public void getQualityList(BaseResponseBean<QualityListResponse> responseBean) {

    }

    @Override
    public void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> responseBean) {

    }

    @Override
    public void delQualityFile(BaseResponseBean<delZiZhiFileResponse> bean) {

    }

    @Override
    public void doCehckReport(BaseResponseBean<CehckReportResponse> responseBean) {

    }

    @Override
    public void onError(Throwable throwable) {
        // Dismisses the progress dialog so a failed request does not leave it on screen, then
        // defers to the base implementation.
        ProgressDialog.getInstance().dismiss();
        super.onError(throwable);
    }

    boolean isLoadingStop = false;

    boolean isLoadingOver() {
        return false;
    }

    /**
     * Taps that ClickUtil reports as too fast are ignored. This keeps a double tap on OK from
     * starting two saves that share the same counters and queue.
     */
    @OnClick({R.id.bt_cancel, R.id.bt_ok, R.id.register_btn_exit})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_cancel:
                // The dialog is shown first, because clearFile may wait on a server reply before
                // closing.
                ProgressDialog.getInstance().show(getContext());
                clearFile();
                break;
            case R.id.bt_ok:
                // submit lets the factory check that the required inputs are filled; only then
                // does the save start.
                if (mBaseFactory.submit()) {
                    getFactoryData();
                } else {
                    ToastUtils.toastShort(getContext(), "请上传或填写完整相关资料");
                }
                break;
            case R.id.register_btn_exit:
                // Leaves without saving or deleting anything.
                finish();
                break;
        }
    }

    public static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Authorizes the OCR SDK from the license file named below. Only on success does it initialize
     * the camera's local quality control, which needs the license the OCR instance then holds. On
     * failure only the stack trace is printed, so that step is never reached.
     */
    private void initAccessTokenLicenseFile() {
        OCR.getInstance(getContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                initLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, "aip.license", getContext().getApplicationContext());
    }

    private void initLicense() {
        CameraNativeHelper.init(getContext(), OCR.getInstance(getContext()).getLicense(),
                (errorCode, e) -> {
                    String msg;
                    switch (errorCode) {
                        case 10:
                            msg = "加载so失败，请确保apk中存在ui部分的so";
                            break;
                        case 11:
                            msg = "授权本地质量控制token获取失败";
                            break;
                        case 12:
                            msg = "本地质量控制";
                            break;
                        default:
                            msg = String.valueOf(errorCode);
                    }
                    // The toast goes through runOnUiThread, so it is shown on the main thread
                    // whatever thread runs the callback.
                    getContext().runOnUiThread(()
                            -> Toast.makeText(getContext(), "本地质量控制初始化错误，错误原因： " + msg, Toast.LENGTH_SHORT).show());
                });
    }


    @Override
    protected void onDestroy() {
        // Releases the camera helper and the OCR instance set up in init before the base teardown.
        CameraNativeHelper.release();
        OCR.getInstance(getContext()).release();
        super.onDestroy();
    }
}
