/*
 * Loads the qualification themes of one business record and shows them in a list, one item per
 * theme. When the user taps an item's update action, it turns that theme's stored records into
 * lists and opens the edit screen with them. Control runs from init, which reads the intent
 * extras, to initRequst and the presenter, then back to getZizhiList, which builds the list
 * through isLoadingOver and initView. A local broadcast on ZIZHI_REFRESH repeats that load. The
 * cancel button deletes all files of the record on the server and restarts the flow at
 * QualityEditStepActivity. The bt_ok button closes the screen. ARRAY_IMAGE_DATAS and ARRAY_Z_UUID
 * are rebuilt on every tap, and the static EXTEND_1, EXTEND_2 and IDCARD_ZUUID carry values beyond
 * this instance.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetZizhiListRequest;
import com.synero.yiwangtongapp.bean.request.delAllZiZhiFileRequest;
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
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.contract.checkCenterEditContract;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.model.checkCenterEditModel;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.presenter.checkCenterEditPresenter;
import com.synero.yiwangtongapp.mvp.qualification.adapter.QualityEditAdapter;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeCode;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeSubCode;
import com.synero.yiwangtongapp.mvp.qualification.constant.StepNum;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View of the shared checkCenterEdit contract, so it must implement every callback of
 * that contract. Only getZizhiList, delQualityFile, delAllQualityFile and onError do any work
 * here. The class also handles clicks for the two bottom buttons.
 */
public class QualityCheckActivity extends BaseActivity<checkCenterEditModel, checkCenterEditPresenter> implements checkCenterEditContract.View, View.OnClickListener {


    @BindView(R.id.mTextView_querydetails_title)
    TextView mTextViewQuerydetailsTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.layout_data)
    NestedScrollView layoutData;

    /**
     * Identifier of the business record. It is read from the "b_uuid" extra and sent in the list
     * request, in the reset request and in both outgoing intents.
     */
    private String b_uuid;
    /**
     * Last successful list response, or null before the first load and after a failed one.
     * isLoadingOver treats null as "not loaded". The tap handler reads client type, business type
     * and sub type from it when it builds the edit intent.
     */
    private GetZizhiListResponse mZiZhiFileListResponse;

    /**
     * The only permission the request helpers below ask for. A denial of it makes
     * onRequestPermissionsResult close the screen.
     */
    private static String[] permissions = {android.Manifest.permission.CAMERA};
    private static final int PERMISSION_CODE = 10000;
    /**
     * Derived from PERMISSION_CODE, so it is 10000 + 1 = 10001.
     */
    private static final int REQUEST_CODE = PERMISSION_CODE + 1;
    private String PERMISSION_MSG = "请授予权限，否则影响部分使用功能";
    /**
     * Themes from the latest response. This is the same list handed to the adapter, so the
     * positions the adapter reports index straight into it.
     */
    private List<GetZizhiListResponse.ThemesBean> themes;
    private QualityEditAdapter qualityEditAdapter;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action of the local broadcast that makes this screen reload its list. The receiver is
     * registered in init and removed in onDestroy.
     */
    public static final String ZIZHI_REFRESH = "com.synero.yiwangtongapp.mvp.zizhi_refrseh";
    private String bizType, bizTypeSub, userType, userTypeRole;
    private String isworkman;
    private String isOnline;
    private String local;
    private String childrenRemark;
    private ChildrenBean childrenBean;

    /**
     * Guards initView so it runs once per load. isLoadingOver sets it to true after building the
     * view, and the refresh receiver resets it to false so the next response rebuilds the list.
     */
    boolean isLoadingStop = false;
    /**
     * True when the response is editable (readonly is not 1). It is passed to the adapter, it
     * gates the transfer hint, and it blocks the reset when false.
     */
    private boolean isUpate;

    /**
     * Static, so the extend values of the most recently tapped default-type theme stay readable
     * after this activity is gone. Only the default branch of the tap handler writes them.
     */
    public static String EXTEND_1 = "";
    public static String EXTEND_2 = "";
    /**
     * Static holder for the z_uuid of the applicant's own ID card. It is set only when a spouse ID
     * card theme that already has records is tapped.
     */
    public static String IDCARD_ZUUID = "";

    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;

    /**
     * One list per record of the tapped theme. It is cleared and refilled on every tap and then
     * sent as the "imagedata" extra.
     */
    public List<List<ImageData>> ARRAY_IMAGE_DATAS = new ArrayList<>();
    /**
     * Non-empty z_uuid values of the tapped theme's records, in the same pass and order as
     * ARRAY_IMAGE_DATAS. It is sent as the "z_uuid" extra.
     */
    public List<String> ARRAY_Z_UUID = new ArrayList<>();

    /**
     * Makes the transfer hint appear at most once per activity instance, even though initView runs
     * again after every refresh.
     */
    boolean isShowHint = true;

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_quality_check;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ZIZHI_REFRESH);
        localBroadcastManager.registerReceiver(receiver, filter);
        // All of these extras are passed along unchanged in the list request and again in
        // ChongZhi. A missing extra simply leaves the field null.
        b_uuid = getIntent().getStringExtra("b_uuid");
        bizType = getIntent().getStringExtra("bizType");
        bizTypeSub = getIntent().getStringExtra("bizTypeSub");
        userType = getIntent().getStringExtra("userType");
        userTypeRole = getIntent().getStringExtra("userTypeRole");
        isworkman = getIntent().getStringExtra("isworkman");
        // isOnline and local are read inside try, so any exception from these reads leaves them
        // null instead of stopping init.
        try{
            isOnline = getIntent().getStringExtra("isOnline");
            local = getIntent().getStringExtra("local");
        }catch (Exception e){

        }
        btCancel.setOnClickListener(this);
        btOk.setOnClickListener(this);

        // Starts the first load. The list appears only when getZizhiList answers.
        initRequst();
    }

    /**
     * Shows the progress layout and asks the presenter for the theme list, filtered by record,
     * business type, sub type, client type, client role, workman flag and online flag. The answer
     * arrives in getZizhiList, and a failure arrives in onError.
     */
    private void initRequst() {
        showLoading();
        GetZizhiListRequest getZizhiListRequest = new GetZizhiListRequest();
        getZizhiListRequest.setB_uuid(b_uuid);
        getZizhiListRequest.setBiz_type_id(bizType);
        getZizhiListRequest.setChild_biz_type_id(bizTypeSub);
        getZizhiListRequest.setClient_type(userType);
        getZizhiListRequest.setClient_mark(userTypeRole);
        getZizhiListRequest.setIs_workman(isworkman);
        getZizhiListRequest.setIs_online(isOnline);
        mPresenter.getZizhiList(getZizhiListRequest);
    }

    /**
     * Reloads the list when another screen broadcasts ZIZHI_REFRESH, for example after files were
     * edited, so the items show the server's current state.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ZIZHI_REFRESH.equals(intent.getAction())) {
                // Must be reset before the request, or isLoadingOver would skip initView and the
                // old list would stay on screen.
                isLoadingStop = false;
                initRequst();
            }
        }
    };

    /**
     * Builds the list for the current themes and attaches the tap handler. It is called only
     * through isLoadingOver, once per load, so each refresh creates a new adapter.
     */
    private void initView() {

        // Shows the transfer hint only for the TRANSFER_SPF sub type, only when the data is
        // editable, and only on the first build in this instance.
        if (isShowHint && isUpate && BizTypeSubCode.TRANSFER_SPF.getCode().equals(bizTypeSub)) {
            HintUtil.SPFZYDJShow(this);
            isShowHint = false;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        // The adapter receives the themes list itself and the edit flag, so it can show or hide
        // the update action.
        qualityEditAdapter = new QualityEditAdapter(R.layout.item_quality_edit, themes, isUpate);
        recycler.setAdapter(qualityEditAdapter);
        qualityEditAdapter.setOnUpdateClickListener(new QualityEditAdapter.OnUpdateClickListener() {
            // Turns the tapped theme into extras for QuailtyEditInfoActivity. Every branch looks
            // only at the theme's first file type: its id selects the branch, and its files are
            // the stored records. In every branch except the spouse and default cases, only the
            // first record is read. The spouse check may return early with a toast. In that case
            // nothing is launched and both arrays are left empty.
            @Override
            public void onUpdateClick(int position) {
                // Cleared first so the extras hold only the tapped theme's data and never data
                // from an earlier tap.
                ARRAY_IMAGE_DATAS.clear();
                ARRAY_Z_UUID.clear();
                String fileRemark = "";
                String familyfrom = "";
                String familyrelation = "";
                // Default nationality. The ID card branches use it when the record has no
                // nationality or an empty one.
                String nationality = "中国";
                String extend_1 ;
                String extend_2 ;
                String area, file_name, cred_no, z_uuid, phone;
                String url1 = "";
                String file_uuid1 = "";
                String url2 = "";
                String file_uuid2 = "";


                // The step is chosen from the numeric id of the theme's first file type, converted
                // to a string and looked up in StepNum.
                switch (StepNum.getByValue(String.valueOf(themes.get(position).getFile_types().get(0).getId()))) {
                    // The applicant's own ID card and the relatives' ID cards share one
                    // flattening. From the first record it builds one list of eleven entries:
                    // name, ID number, front image, back image, phone, relation, marital status,
                    // nationality, address, area, and extend_1. The entries have no keys, so their
                    // position in the list is what tells them apart.
                    case IDCARD://本人身份证
                    case IDCARD_RELATIVE:
                    case SPOUSE_IDCARD_RELATIVE:
                        //判断资质files是否为空
                        if (themes.get(position).getFile_types().get(0).getFiles() != null && themes.get(position).getFile_types().get(0).getFiles().size() > 0){
                            //获取身份证信息, 1

                            z_uuid = themes.get(position).getFile_types().get(0).getFiles().get(0).getZ_uuid();
                            file_name = themes.get(position).getFile_types().get(0).getFiles().get(0).getFile_name();
                            cred_no = themes.get(position).getFile_types().get(0).getFiles().get(0).getCred_no();
                            familyfrom = themes.get(position).getFile_types().get(0).getFiles().get(0).getFAMILYFROM();
                            phone = themes.get(position).getFile_types().get(0).getFiles().get(0).getPHONE();
                            fileRemark = themes.get(position).getFile_types().get(0).getFiles().get(0).getMARITALSTATUS();
                            nationality = themes.get(position).getFile_types().get(0).getFiles().get(0).getNATIONALITY();
                            // For example, a record whose nationality is "" is sent with "中国".
                            if (nationality == null || nationality.isEmpty())
                                nationality = "中国";
                            familyrelation = themes.get(position).getFile_types().get(0).getFiles().get(0).getFAMILYRELATION();

                            // A relation that is empty, but not null, is filled only for the
                            // applicant's own ID card step. It becomes "购房人" when the response's
                            // client type is 2, and "本人" otherwise. A null relation is sent as
                            // null.
                            if (familyrelation != null && familyrelation.isEmpty()){
                                //本人身份证步骤
                                if (String.valueOf(themes.get(position).getFile_types().get(0).getId()).equals(StepNum.IDCARD.getNum())){
                                    if (mZiZhiFileListResponse.getClient_type() == 2){
                                        familyrelation = "购房人";
                                    }else{
                                        familyrelation = "本人";
                                    }
                                }
                            }
                            area = themes.get(position).getFile_types().get(0).getFiles().get(0).getAREA();

                            // Only a non-empty z_uuid is added, so ARRAY_Z_UUID may stay empty
                            // while an image list is still sent.
                            if (!z_uuid.isEmpty() )
                                ARRAY_Z_UUID.add(z_uuid);
                            //云图片 1
                            List<GetZizhiListResponse.ThemesBean.FileTypesBean.FilesBeanX.FilesBean> files = themes.get(position).getFile_types().get(0).getFiles().get(0).getFiles();
                            // Without a files list for the record, no image list is added at all.
                            // The intent then carries an empty ARRAY_IMAGE_DATAS.
                            if(files!=null){
                                List<ImageData> imageDataList = new ArrayList<>();
                                // If there are fewer than two files, the failing get is caught and
                                // the url and uuid keep "". For example, one file gives url2 = ""
                                // and file_uuid2 = "".
                                try {
                                    file_uuid1 = files.get(0).getFile_uuid();
                                    url1 = files.get(0).getUrl();
                                } catch (Exception e) {
                                }
                                try {
                                    file_uuid2 = files.get(1).getFile_uuid();
                                    url2 = files.get(1).getUrl();
                                } catch (Exception e) {
                                }
                                ImageData imageData1 = new ImageData();
                                imageData1.setRemark(file_name);//证件名称1
                                ImageData imageData2 = new ImageData();
                                imageData2.setRemark(cred_no);//证件号码2
                                ImageData imageData8 = new ImageData();
                                ImageData imageData9 = new ImageData();

                                // The files are sorted by their file_extend_1 tag, not by their
                                // position. "正面" goes into the front entry and any other non-null
                                // tag goes into the back entry. For example, files [back, front]
                                // put url1 into imageData9 and url2 into imageData8. A file whose
                                // tag is null fills neither entry.
                                if (files.size() > 0 && files.get(0).getFile_extend_1() != null) {
                                    if (files.get(0).getFile_extend_1().equals("正面")){
                                        imageData8.setZ_uuid(z_uuid);
                                        imageData8.setUrl(url1);//云图片正面
                                        imageData8.setUuid(file_uuid1);//文件UUid：正面
                                        imageData8.setError_code(files.get(0).getError_code());
                                        imageData8.setError_msg(files.get(0).getError_msg());
                                    }else {
                                        imageData9.setZ_uuid(z_uuid);
                                        imageData9.setUrl(url1);//云图片背面
                                        imageData9.setUuid(file_uuid1);//文件UUid：背面
                                        imageData9.setError_code(files.get(0).getError_code());
                                        imageData9.setError_msg(files.get(0).getError_msg());
                                    }
                                }

                                // The second file is placed by the same rule. If both files carry
                                // the same tag, the second one overwrites the first in that entry,
                                // and the other entry stays empty.
                                if (files.size() > 1 && files.get(1) != null) {
                                    if (files.get(1).getFile_extend_1() != null){
                                        if ( files.get(1).getFile_extend_1().equals("正面")){
                                            imageData8.setZ_uuid(z_uuid);
                                            imageData8.setUrl(url2);//云图片正面
                                            imageData8.setUuid(file_uuid2);//文件UUid：正面
                                            imageData8.setError_code(files.get(1).getError_code());
                                            imageData8.setError_msg(files.get(1).getError_msg());
                                        }else {
                                            imageData9.setZ_uuid(z_uuid);
                                            imageData9.setUrl(url2);//云图片背面
                                            imageData9.setUuid(file_uuid2);//文件UUid：背面
                                            imageData9.setError_code(files.get(1).getError_code());
                                            imageData9.setError_msg(files.get(1).getError_msg());
                                        }
                                    }
                                }
                                ImageData imageData3 = new ImageData();
                                imageData3.setRemark(phone);//电话3
                                ImageData imageData4 = new ImageData();
                                imageData4.setRemark(familyrelation);//与买家关系4
                                ImageData imageData5 = new ImageData();
                                imageData5.setRemark(fileRemark);//婚姻状况5
                                ImageData imageData6 = new ImageData();
                                imageData6.setRemark(nationality);//国籍6
                                ImageData imageData7 = new ImageData();
                                imageData7.setRemark(familyfrom);//家庭住址7
                                ImageData imageData10 = new ImageData();
                                imageData10.setRemark(area);//区域10
                                ImageData imageData11 = new ImageData();
                                imageData11.setRemark(themes.get(position).getFile_types().get(0).getFiles().get(0).getExtend_1());//扩展信息
                                // The add order differs from the numbering of the variables: the
                                // two image entries come third and fourth, before phone.
                                imageDataList.add(imageData1);
                                imageDataList.add(imageData2);
                                imageDataList.add(imageData8);
                                imageDataList.add(imageData9);
                                imageDataList.add(imageData3);
                                imageDataList.add(imageData4);
                                imageDataList.add(imageData5);
                                imageDataList.add(imageData6);
                                imageDataList.add(imageData7);
                                imageDataList.add(imageData10);
                                imageDataList.add(imageData11);

                                // In this branch at most one list is added, because only the first
                                // record is read.
                                ARRAY_IMAGE_DATAS.add(imageDataList);//添加
                            }
                        }
                        break;
                    // Before the spouse data is sent, the applicant's own ID card theme must have
                    // a first record with a z_uuid. Otherwise the handler shows a toast and
                    // returns without launching the edit screen.
                    case SPOUSE_IDCARD://配偶身份证
                        if (themes.get(position).getFile_types().get(0).getFiles() != null && themes.get(position).getFile_types().get(0).getFiles().size() > 0){
                            // Scans every theme for the one whose first file type is the
                            // applicant's ID card step. If no theme matches, the check passes and
                            // IDCARD_ZUUID keeps its previous value.
                            for (int i=0;i<themes.size();i++){
                                if (String.valueOf(themes.get(i).getFile_types().get(0).getId()).equals(StepNum.IDCARD.getNum())){
                                    //如果本人身份证files为空
                                    if (themes.get(i).getFile_types().get(0).getFiles() == null || themes.get(i).getFile_types().get(0).getFiles().isEmpty()) {
                                        ToastUtils.toastShort(QualityCheckActivity.this, "请先上传本人身份证");
                                        return;
                                    }else if (themes.get(i).getFile_types().get(0).getFiles().get(0).getZ_uuid() == null){
                                        //本人身份证正反面图片z_uuid为空
                                        ToastUtils.toastShort(QualityCheckActivity.this, "请先上传本人身份证");
                                        return;
                                    }
                                    // Stores the applicant's ID card z_uuid in the static field,
                                    // so it can be read outside this instance.
                                    IDCARD_ZUUID = themes.get(i).getFile_types().get(0).getFiles().get(0).getZ_uuid();
                                }
                            }

                            //获取身份证信息, 1
                            z_uuid = themes.get(position).getFile_types().get(0).getFiles().get(0).getZ_uuid();
                            file_name = themes.get(position).getFile_types().get(0).getFiles().get(0).getFile_name();
                            cred_no = themes.get(position).getFile_types().get(0).getFiles().get(0).getCred_no();
                            familyfrom = themes.get(position).getFile_types().get(0).getFiles().get(0).getFAMILYFROM();
                            phone = themes.get(position).getFile_types().get(0).getFiles().get(0).getPHONE();
                            fileRemark = themes.get(position).getFile_types().get(0).getFiles().get(0).getMARITALSTATUS();
                            nationality = themes.get(position).getFile_types().get(0).getFiles().get(0).getNATIONALITY();
                            if (nationality == null || nationality.isEmpty())
                                nationality = "中国";
                            familyrelation = themes.get(position).getFile_types().get(0).getFiles().get(0).getFAMILYRELATION();

                            // The relation default cannot apply here, because the tapped step is
                            // the spouse's card and not the applicant's own card, so an empty
                            // relation stays empty.
                            if (familyrelation != null && familyrelation.isEmpty()){
                                //本人身份证步骤
                                if (String.valueOf(themes.get(position).getFile_types().get(0).getId()).equals(StepNum.IDCARD.getNum())){
                                    if (mZiZhiFileListResponse.getClient_type() == 2){
                                        familyrelation = "购房人";
                                    }else{
                                        familyrelation = "本人";
                                    }
                                }
                            }
                            area = themes.get(position).getFile_types().get(0).getFiles().get(0).getAREA();

                            if (!z_uuid.isEmpty() )
                                ARRAY_Z_UUID.add(z_uuid);
                            //云图片 1
                            List<GetZizhiListResponse.ThemesBean.FileTypesBean.FilesBeanX.FilesBean> files = themes.get(position).getFile_types().get(0).getFiles().get(0).getFiles();
                            if(files!=null){
                                List<ImageData> imageDataList = new ArrayList<>();
                                try {
                                    file_uuid1 = files.get(0).getFile_uuid();
                                    url1 = files.get(0).getUrl();
                                } catch (Exception e) {
                                }
                                try {
                                    file_uuid2 = files.get(1).getFile_uuid();
                                    url2 = files.get(1).getUrl();
                                } catch (Exception e) {
                                }

                                ImageData imageData1 = new ImageData();
                                imageData1.setRemark(file_name);//证件名称1
                                ImageData imageData2 = new ImageData();
                                imageData2.setRemark(cred_no);//证件号码2
                                ImageData imageData8 = new ImageData();
                                ImageData imageData9 = new ImageData();

                                if (files.size() > 0&&files.get(0).getFile_extend_1()!=null) {
                                    if (files.get(0).getFile_extend_1().equals("正面")){
                                        imageData8.setZ_uuid(z_uuid);
                                        imageData8.setUrl(url1);//云图片正面
                                        imageData8.setUuid(file_uuid1);//文件UUid：正面
                                        imageData8.setError_code(files.get(0).getError_code());
                                        imageData8.setError_msg(files.get(0).getError_msg());
                                    }else {
                                        imageData9.setZ_uuid(z_uuid);
                                        imageData9.setUrl(url1);//云图片背面
                                        imageData9.setUuid(file_uuid1);//文件UUid：背面
                                        imageData9.setError_code(files.get(0).getError_code());
                                        imageData9.setError_msg(files.get(0).getError_msg());
                                    }
                                }
                                // Unlike the ID card branch, this one does not check files.get(1)
                                // for null before reading its tag.
                                if (files.size() > 1 && files.get(1).getFile_extend_1() != null) {
                                    if ( files.get(1).getFile_extend_1().equals("正面")){
                                        imageData8.setZ_uuid(z_uuid);
                                        imageData8.setUrl(url2);//云图片正面
                                        imageData8.setUuid(file_uuid2);//文件UUid：正面
                                        imageData8.setError_code(files.get(1).getError_code());
                                        imageData8.setError_msg(files.get(1).getError_msg());
                                    }else {
                                        imageData9.setZ_uuid(z_uuid);
                                        imageData9.setUrl(url2);//云图片背面
                                        imageData9.setUuid(file_uuid2);//文件UUid：背面
                                        imageData9.setError_code(files.get(1).getError_code());
                                        imageData9.setError_msg(files.get(1).getError_msg());
                                    }
                                }
                                ImageData imageData3 = new ImageData();
                                imageData3.setRemark(phone);//电话3
                                ImageData imageData4 = new ImageData();
                                imageData4.setRemark(familyrelation);//与买家关系4
                                ImageData imageData5 = new ImageData();
                                imageData5.setRemark(fileRemark);//婚姻状况5
                                ImageData imageData6 = new ImageData();
                                imageData6.setRemark(nationality);//国籍6
                                ImageData imageData7 = new ImageData();
                                imageData7.setRemark(familyfrom);//家庭住址7
                                ImageData imageData10 = new ImageData();
                                imageData10.setRemark(area);//区域10
                                ImageData imageData11 = new ImageData();
                                imageData11.setRemark(themes.get(position).getFile_types().get(0).getFiles().get(0).getExtend_1());//扩展信息
                                imageDataList.add(imageData1);
                                imageDataList.add(imageData2);
                                imageDataList.add(imageData8);
                                imageDataList.add(imageData9);
                                imageDataList.add(imageData3);
                                imageDataList.add(imageData4);
                                imageDataList.add(imageData5);
                                imageDataList.add(imageData6);
                                imageDataList.add(imageData7);
                                imageDataList.add(imageData10);
                                imageDataList.add(imageData11);

                                ARRAY_IMAGE_DATAS.add(imageDataList);//添加
                            }
                        }else{
                            //配偶没有files时，校验本人身份证
                            for (int i=0;i<themes.size();i++){
                                // With no spouse records, only the applicant-card check runs. If
                                // it passes, the edit screen opens with both arrays empty, so the
                                // spouse data can be entered from scratch.
                                if (String.valueOf(themes.get(i).getFile_types().get(0).getId()).equals(StepNum.IDCARD.getNum())){
                                    //如果本人身份证files为空
                                    if (themes.get(i).getFile_types().get(0).getFiles() == null || themes.get(i).getFile_types().get(0).getFiles().isEmpty()) {
                                        ToastUtils.toastShort(QualityCheckActivity.this, "请先上传本人身份证");
                                        return;
                                    }else if (themes.get(i).getFile_types().get(0).getFiles().get(0).getZ_uuid() == null){
                                        //本人身份证正反面图片z_uuid为空
                                        ToastUtils.toastShort(QualityCheckActivity.this, "请先上传本人身份证");
                                        return;
                                    }
                                }
                            }

                        }
                        break;
                    // Children and elderly themes may hold several records, so every record
                    // becomes its own list. The images are not split into front and back here: all
                    // of them are nested inside the third entry.
                    case CHILDREN_ADULT_IDCARD://未成年子女成人后身份证
                    case CHILDREN_IDCARD://未成年子女身份证
                    case OLDER://老年人
                        if (themes.get(position).getFile_types().get(0).getFiles() != null && themes.get(position).getFile_types().get(0).getFiles().size() > 0){
                            List<GetZizhiListResponse.ThemesBean.FileTypesBean.FilesBeanX> filesBeanXES = themes.get(position).getFile_types().get(0).getFiles();
                            int size = filesBeanXES.size();
                            // ARRAY_IMAGE_DATAS and ARRAY_Z_UUID each receive one element per
                            // record in the same loop. They can differ in length, because an empty
                            // z_uuid adds nothing to ARRAY_Z_UUID, and a record without files adds
                            // no image list.
                            for (int i = 0;i<size;i++){
                                String filesBeanXESZ_uuid = filesBeanXES.get(i).getZ_uuid();
                                String filesBeanXESfile_name = filesBeanXES.get(i).getFile_name();
                                String filesBeanXEScred_no = filesBeanXES.get(i).getCred_no();
                                String filesBeanXESFAMILYFROM = filesBeanXES.get(i).getFAMILYFROM();
                                String filesBeanXESPHONE = filesBeanXES.get(i).getPHONE();
                                String filesBeanXESMARITALSTATUS = filesBeanXES.get(i).getMARITALSTATUS();
                                String filesBeanXESNATIONALITY = filesBeanXES.get(i).getNATIONALITY();
                                String filesBeanXESFAMILYRELATION = filesBeanXES.get(i).getFAMILYRELATION();
                                String filesBeanXESAREA = filesBeanXES.get(i).getAREA();
                                String filesBeanXESExtend_1 = filesBeanXES.get(i).getExtend_1();
                                // Records without a z_uuid are not listed.
                                if (!filesBeanXESZ_uuid.isEmpty()) {
                                    ARRAY_Z_UUID.add(filesBeanXESZ_uuid);
                                }

                                List<GetZizhiListResponse.ThemesBean.FileTypesBean.FilesBeanX.FilesBean> files = filesBeanXES.get(i).getFiles();
                                // A record with no files produces no list, even when its text
                                // fields are filled.
                                if (files != null && files.size()>0) {
                                    List<ImageData> imageDataList = new ArrayList<>();
                                    ImageData imageData1 = new ImageData();
                                    imageData1.setRemark(filesBeanXESfile_name);//证件名称1
                                    ImageData imageData2 = new ImageData();
                                    imageData2.setRemark(filesBeanXEScred_no);//证件号码2
                                    ImageData imageData8 = new ImageData();
                                    imageData8.setZ_uuid(filesBeanXESZ_uuid);
                                    List<ImageData> imageDatas = new ArrayList<>();
                                    // One nested entry is made per file, each tagged with the
                                    // record's z_uuid. A failed read leaves url and uuid as "".
                                    for (int j = 0; j < files.size(); j++) {
                                        String file_uuid = "";
                                        String url = "";
                                        try {
                                            file_uuid = files.get(j).getFile_uuid();
                                            url = files.get(j).getUrl();
                                        } catch (Exception e) {
                                        }

                                        ImageData imageData = new ImageData();
                                        imageData.setUrl(url);
                                        imageData.setUuid(file_uuid);
                                        imageData.setZ_uuid(filesBeanXESZ_uuid);
                                        imageData.setError_code(files.get(j).getError_code());
                                        imageData.setError_msg(files.get(j).getError_msg());
                                        imageDatas.add(imageData);
                                    }
                                    // The third entry carries the nested image list and the
                                    // record's z_uuid. The fourth entry carries only the z_uuid.
                                    // This keeps the same positions as the ID card layout.
                                    imageData8.setImageDatas(imageDatas);
                                    ImageData imageData9 = new ImageData();
                                    imageData9.setZ_uuid(filesBeanXESZ_uuid);
                                    ImageData imageData3 = new ImageData();
                                    imageData3.setRemark(filesBeanXESPHONE);//电话3
                                    ImageData imageData4 = new ImageData();
                                    imageData4.setRemark(filesBeanXESFAMILYRELATION);//与买家关系4
                                    ImageData imageData5 = new ImageData();
                                    imageData5.setRemark(filesBeanXESMARITALSTATUS);//婚姻状况5
                                    ImageData imageData6 = new ImageData();
                                    imageData6.setRemark(filesBeanXESNATIONALITY);//国籍6
                                    ImageData imageData7 = new ImageData();
                                    imageData7.setRemark(filesBeanXESFAMILYFROM);//家庭住址7
                                    ImageData imageData10 = new ImageData();
                                    imageData10.setRemark(filesBeanXESAREA);//区域10
                                    ImageData imageData11 = new ImageData();
                                    imageData11.setRemark(filesBeanXESExtend_1);//扩展信息
                                    // A twelfth, empty entry. It makes this layout one entry
                                    // longer than the ID card layout.
                                    ImageData imageData12 = new ImageData();



                                    // The order matches the ID card layout for the first eleven
                                    // positions, with the blank entry appended last.
                                    imageDataList.add(imageData1);
                                    imageDataList.add(imageData2);
                                    imageDataList.add(imageData8);
                                    imageDataList.add(imageData9);
                                    imageDataList.add(imageData3);
                                    imageDataList.add(imageData4);
                                    imageDataList.add(imageData5);
                                    imageDataList.add(imageData6);
                                    imageDataList.add(imageData7);
                                    imageDataList.add(imageData10);
                                    imageDataList.add(imageData11);
                                    imageDataList.add(imageData12);
                                    ARRAY_IMAGE_DATAS.add(imageDataList);//添加
                                }
                            }
                        }
                        break;
                    // Every other step sends only its first record's images, one entry per file,
                    // with no text fields. The record's z_uuid goes into ARRAY_Z_UUID.
                    default:
                        if (themes.get(position).getFile_types().get(0).getFiles() != null && themes.get(position).getFile_types().get(0).getFiles().size() > 0){

                            //获取资质信息 2
                            z_uuid = themes.get(position).getFile_types().get(0).getFiles().get(0).getZ_uuid();


                            if (!z_uuid.isEmpty() )
                                ARRAY_Z_UUID.add(z_uuid);

                            // file_name and cred_no are read here, but this branch does not put
                            // them into any extra.
                            file_name = themes.get(position).getFile_types().get(0).getFiles().get(0).getFile_name();
                            cred_no = themes.get(position).getFile_types().get(0).getFiles().get(0).getCred_no();
                            extend_1 = themes.get(position).getFile_types().get(0).getFiles().get(0).getExtend_1();
                            extend_2 = themes.get(position).getFile_types().get(0).getFiles().get(0).getExtend_2();
                            // The extend values travel through the static fields rather than the
                            // intent.
                            EXTEND_1 = extend_1;
                            EXTEND_2 = extend_2;
                            //图片
                            List<GetZizhiListResponse.ThemesBean.FileTypesBean.FilesBeanX.FilesBean> files = themes.get(position).getFile_types().get(0).getFiles().get(0).getFiles();
                            // If the record has a files list that is empty, an empty list is still
                            // added. If it has no files list, nothing is added.
                            if(files!=null){
                                List<ImageData> imageDataList = new ArrayList<>();
                                for (int j = 0; j < files.size(); j++) {
                                    String file_uuid = files.get(j).getFile_uuid();
                                    String url = files.get(j).getUrl();
                                    ImageData imageData = new ImageData();
                                    imageData.setUrl(url);
                                    imageData.setUuid(file_uuid);
                                    imageData.setError_code(files.get(j).getError_code());
                                    imageData.setError_msg(files.get(j).getError_msg());
                                    imageDataList.add(imageData);
                                }
                                ARRAY_IMAGE_DATAS.add(imageDataList);//添加
                            }
                        }
                        break;
                }

                // Every branch that does not return ends here, so the edit screen always gets the
                // file type id, title, remark and record context together with the two arrays.
                Intent intent = new Intent(QualityCheckActivity.this, QuailtyEditInfoActivity.class);
                intent.putExtra("file_type_id", String.valueOf(themes.get(position).getFile_types().get(0).getId()));
                intent.putExtra("title", themes.get(position).getFile_types().get(0).getName());
                intent.putExtra("b_uuid", b_uuid);
                intent.putExtra("biz_type", mZiZhiFileListResponse.getBiz_type_id());
                intent.putExtra("client_type", mZiZhiFileListResponse.getClient_type());
                intent.putExtra("bizTypeSub", mZiZhiFileListResponse.getChild_biz_type_id());
                intent.putExtra("remark", themes.get(position).getFile_types().get(0).getRemark());
                // The list of lists is passed as a Serializable. Its contents must be ImageData
                // objects that can be serialized, or the extra cannot be written.
                intent.putExtra("imagedata", (Serializable) ARRAY_IMAGE_DATAS);
                intent.putStringArrayListExtra("z_uuid", (ArrayList<String>) ARRAY_Z_UUID);
                // Opened for a result with request code 2. The list on this screen updates through
                // the ZIZHI_REFRESH broadcast.
                startActivityForResult(intent, 2);
            }
        });
    }


    /**
     * The following contract callbacks have no work on this screen, except those noted, because
     * this screen's own actions never send their requests.
     */
    @Override
    public void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> ZiZhiFileListResponse) {
    }

    @Override
    public void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> ZiZhiFileAllResponse) {

    }
    @Override
    public void getZizhiStep(BaseResponseBean<ZizhiStepResponse> heTongWenBenResponse) {
    }
    /**
     * Success path of initRequst. It keeps the response and its themes, derives the edit flag, and
     * lets isLoadingOver build the list once.
     */
    @Override
    public void getZizhiList(BaseResponseBean<GetZizhiListResponse> heTongWenBenResponse) {
        mZiZhiFileListResponse = heTongWenBenResponse.getResult().getData();
        themes = mZiZhiFileListResponse.getThemes();

        // readonly equal to 1 means view only. Any other value, including 0, makes the themes
        // editable.
        if (mZiZhiFileListResponse.getReadonly() == 1) {
            isUpate = false;
        } else {
            isUpate = true;
        }
        //判断网络请求, 初始化主题页面
        isLoadingOver();
    }

    @Override
    public void getZhizhiConfig(BaseResponseBean<getZizhiConfigResponse> zhizhiConfigResponse) {

    }
    @Override
    public void uploadZiZhi(BaseResponseBean<uploadZiZhiResponse> uploadZiZhiResponse) {

    }
    @Override
    public void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> uploadFileResponse) {

    }
    @Override
    public void uploadZiZhiTest(BaseResponseBean<uploadZiZhiResponse> uploadZiZhiTest) {
    }
    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> saveTransReg) {

    }
    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> saveRealEstateRegResponse) {

    }
    @Override
    public void doCehckReport(BaseResponseBean<CehckReportResponse> cehckReportResponse) {

    }
    @Override
    public void uploadQuality(BaseResponseBean<uploadQualityResponse> uploadQualityResponse) {

    }
    @Override
    public void getQualityList(BaseResponseBean<QualityListResponse> qualityListResponse) {

    }
    @Override
    public void delQuality(BaseResponseBean<delZiZhiResponse> delZiZhi) {

    }
    @Override
    public void delZiZhi(BaseResponseBean<delZiZhiResponse> delZiZhi) {

    }
    /**
     * Only closes the progress dialog, because this screen does not send single-file deletes.
     */
    @Override
    public void delQualityFile(BaseResponseBean<delZiZhiFileResponse> delZiZhiFileResponse) {
        ProgressDialog.getInstance().dismiss();
    }
    @Override
    public void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> delZiZhiFileResponse) {

    }
    /**
     * Reply to the reset started in onClick. The progress dialog shown there is closed before the
     * flow restarts at the first step.
     */
    @Override
    public void delAllQualityFile(BaseResponseBean<delAllZiZhiFileResponse> delAllZiZhiFileResponse) {
        ProgressDialog.getInstance().dismiss();
        //重置
        ChongZhi();
    }
    @Override
    public void delAllZiZhiFile(BaseResponseBean<delAllZiZhiFileResponse> delAllZiZhiFileResponse) {

    }
    /**
     * Removes the receiver registered in init, so broadcasts are no longer delivered to this
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(receiver);
    }

    /**
     * 判断全部数据是否请求完毕
     */
    boolean isLoadingOver() {
        // Returns false only while no response is stored. With a response, the first call after
        // each load also hides the progress layout and builds the list. Later calls just return
        // true, which lets onError use it as a check without rebuilding the list.
        boolean resule = true;
        if (mZiZhiFileListResponse == null) {
            resule = false;
        } else {
            // The flag makes this block run once per load. The refresh receiver clears the flag so
            // the next load rebuilds the list.
            if (!isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
            }
        }
        return resule;
    }

    /**
     * bt_cancel resets all qualification files of the record after the user confirms, and bt_ok
     * closes the screen. Any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                //重置
                if (bizType.equals(BizTypeCode.TRANSFER.getCode()) || bizType.equals(BizTypeCode.HOUSE_TRADE.getCode())) {
                    // Transfer and house-trade businesses confirm through HintDialog with code
                    // "0301". Every other business type uses the custom reset dialog below.
                    new HintDialog(this, "0301").setOnConfirmClickListener(() -> {
                        // The edit flag is checked only after confirmation. Read-only data then
                        // gets a toast, and no request is sent.
                        if (!isUpate) {
                            ToastUtils.toastLong(getContext(), "此步骤不能重置");
                        } else {
                            ProgressDialog.getInstance().show(getContext());
                            delAllZiZhiFileRequest request = new delAllZiZhiFileRequest();
                            request.setB_uuid(b_uuid);
                            // The answer arrives in delAllQualityFile, which restarts the flow. A
                            // failure arrives in onError, which closes the progress dialog because
                            // the list is already loaded.
                            mPresenter.delAllQualityFile(request);
                        }
                    });
                } else {
                    // Both buttons of this dialog close it themselves. Only the confirm button,
                    // when the data is editable, shows progress and sends the delete-all request.
                    new QuickDialog.Builder(this.getContext(), R.layout.dialog_zizhi_reset)
                            .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                                @Override
                                public void onClick(View view, QuickDialog.Builder dialog) {
                                    if (!isUpate) {
                                        ToastUtils.toastLong(getContext(), "此步骤不能重置");
                                        dialog.getDialog().dismiss();
                                    } else {
                                        dialog.getDialog().dismiss();
                                        ProgressDialog.getInstance().show(getContext());
                                        delAllZiZhiFileRequest request = new delAllZiZhiFileRequest();
                                        request.setB_uuid(b_uuid);
                                        mPresenter.delAllQualityFile(request);
                                    }
                                }
                            }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                        @Override
                        public void onClick(View view, QuickDialog.Builder dialog) {
                            dialog.getDialog().dismiss();
                        }
                    }).create().show();
                }
                break;
            case R.id.bt_ok:
                // Closes without saving anything, because this screen only shows data.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Restarts the qualification flow after a reset. It passes the same business context to
     * QualityEditStepActivity and finishes this screen, so the user can't go back to the list that
     * was deleted.
     */
    private void ChongZhi() {
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("bizType", bizType);
        intent.putExtra("bizTypeSub", bizTypeSub);
        intent.putExtra("userType", userType);
        intent.putExtra("userTypeRole", userTypeRole);
        intent.putExtra("isOnline", isOnline);
        intent.putExtra("isworkman", isworkman);
        startActivity(intent);
        finish();
    }
    @Override
    public void onError(Throwable e) {
        // A failure before any response, or after a failed load, switches to the refresh layout
        // and clears the stored response, so the next isLoadingOver call still reports "not
        // loaded". Once a list is loaded, errors can only come from the reset request, so only its
        // progress dialog is closed.
        if (!isLoadingOver()) {
            mZiZhiFileListResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);//显示刷新按钮
            layoutData.setVisibility(View.GONE);
            super.onError(e);
        } else {
            ProgressDialog.getInstance().dismiss();
            super.onError(e);
        }
    }

    /**
     * Shows only the progress layout. The refresh and data layouts are hidden while a request is
     * in flight.
     */
    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);//显示进度条
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    /**
     * Shows the data layout and hides both the progress and refresh layouts. It is called only
     * when a response is stored.
     */
    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for the camera permission with request code 0, passing through the two helpers below.
     */
    private void requestPermission() {
        requestPermission1(permissions);
    }

    private void requestPermission1(String[] permissions) {
        requestPermission2(0, permissions);
    }

    private void requestPermission2(int requestCode, String[] permissions) {
        // Runtime permissions exist from API 23. Below that level, or when everything is already
        // granted, the result path is taken at once as granted.
        if (Build.VERSION.SDK_INT >= 23) {
            if (permissions == null || permissions.length == 0) {
                return;
            }
            List<String> permissionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // Only permissions that are not yet granted are requested, so an already granted
                // camera permission causes no system dialog.
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permissions[i]);
                }
            }
            if (permissionList.isEmpty()) {
                onRequestPermissionsResult(requestCode, true);
            } else {
                for (String permission : permissionList) {
                }
                // The system answers in onRequestPermissionsResult with the same request code.
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), requestCode);
            }
        } else {
            onRequestPermissionsResult(requestCode, true);
        }
    }

    /**
     * Reduces the system answer to one flag that is true only if every requested permission was
     * granted. An empty permissions array leaves the flag true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean b = true;
        // Stops at the first denial. For example, results [granted, denied] give b = false.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                b = false;
                break;
            }
        }
        onRequestPermissionsResult1(requestCode, b);
        // The base class still receives the raw result after the flag has been handled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Any denial, whatever the request code, closes the screen. When all permissions are granted,
     * nothing more happens here.
     */
    private void onRequestPermissionsResult1(int requestCode, boolean b) {
        if (!b) {
            finish();
        }
    }
}
