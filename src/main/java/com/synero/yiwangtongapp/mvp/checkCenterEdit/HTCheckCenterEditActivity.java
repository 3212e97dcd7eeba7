/*
 * Fetches the ZiZhi file list for the business identified by the b_uuid extra and renders each
 * section of the response as a five-column image grid, with name and credential-number rows for
 * the ID sections. init reads the extras and calls initRequst, which shows the progress view and
 * asks the presenter; the result comes back through getZiZhiFileList, and isLoadingOver then
 * builds the screen once per load, guarded by isLoadingStop. Each edit button copies one section
 * into the public static fields and starts userInfoEditActivity with request code 2; that Intent
 * carries no extras, and onActivityResult reloads everything when it returns. The reset button
 * asks the presenter to delete all files for b_uuid, and the delAllZiZhiFile callback calls
 * ChongZhi to move on to userInfoEditStepActivity or a choice dialog. The type extra decides which
 * sections judgeLayout shows and which reset path is taken.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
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
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.ImgZiZhiRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.contract.checkCenterEditContract;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.model.checkCenterEditModel;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.presenter.checkCenterEditPresenter;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view half of checkCenterEditContract: requests go out through mPresenter, which is
 * inherited from BaseActivity, and results come back through the overridden contract methods
 * below, of which only getZiZhiFileList, delAllZiZhiFile and onError do any work.
 */
public class HTCheckCenterEditActivity extends BaseActivity<checkCenterEditModel, checkCenterEditPresenter> implements checkCenterEditContract.View {

    @BindView(R.id.mTextView_querydetails_title)
    TextView mTextViewQuerydetailsTitle;
    /**
     * Error state: shown by onError when the list failed to load; tapping it clears the cached
     * response and runs initRequst again.
     */
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    /**
     * Loading state. showLoading, hideLoading and the first branch of onError each leave exactly
     * one of layoutProgress, layoutRefresh and layoutData visible.
     */
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;

    /**
     * Content state, made visible by hideLoading once a response has arrived.
     */
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_yhk_updata)
    TextView tvYhkUpdata;
    @BindView(R.id.tv_zmwj_updata)
    TextView tvZmwjUpdata;
    @BindView(R.id.tv_pj_updata)
    TextView tvPjUpdata;
    @BindView(R.id.tv_cqz_updata)
    TextView tvCqzUpdata;

    /**
     * Section containers. judgeLayout only ever sets these to VISIBLE, one group per type value;
     * it never hides a section.
     */
    @BindView(R.id.layout_yhk)
    LinearLayout layoutYhk;

    @BindView(R.id.layout_zhengming)
    LinearLayout layoutZhengming;
    @BindView(R.id.layout_chanquan)
    LinearLayout layoutChanquan;
    @BindView(R.id.layout_app_zy)
    LinearLayout layoutAppZy;
    @BindView(R.id.layout_cg)
    LinearLayout layoutCg;
    @BindView(R.id.layout_pj)
    LinearLayout layoutPj;

    @BindView(R.id.tv_hkb_updata)
    TextView tvHkbUpdata;
    @BindView(R.id.layout_hkb)
    LinearLayout layoutHkb;
    @BindView(R.id.tv_ly_updata)
    TextView tvLyUpdata;
    @BindView(R.id.layout_ly)
    LinearLayout layoutLy;
    @BindView(R.id.tv_jhz_updata)
    TextView tvJhzUpdata;
    @BindView(R.id.layout_marriage)
    LinearLayout layoutMarriage;
    @BindView(R.id.tv_peiou_updata)
    TextView tvPeiouUpdata;
    @BindView(R.id.layout_peiou_card)
    LinearLayout layoutPeiouCard;
    @BindView(R.id.tv_zn_updata)
    TextView tvZnUpdata;
    @BindView(R.id.layout_zn)
    LinearLayout layoutZn;
    @BindView(R.id.tv_sfz_updata)
    TextView tvSfzUpdata;
    @BindView(R.id.layout_card)
    LinearLayout layoutCard;
    /**
     * Finishes the screen without sending anything; edits are made on the screens started from
     * here.
     */
    @BindView(R.id.bt_ok)
    Button btOk;
    /**
     * Reset button, handled in the bt_cancel case of onViewClicked.
     */
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;

    /**
     * Each of these RecyclerViews gets a fresh five-column GridLayoutManager and a new
     * ImgZiZhiRecyclerviewAdapter on every initView run.
     */
    @BindView(R.id.recy_hkb)
    RecyclerView recyHkb;
    @BindView(R.id.recy_ly)
    RecyclerView recyLy;
    @BindView(R.id.recy_jhz)
    RecyclerView recyJhz;
    @BindView(R.id.recy_zn)
    RecyclerView recyZn;
    @BindView(R.id.recy_po)
    RecyclerView recyPo;
    @BindView(R.id.recy_sfz)
    RecyclerView recySfz;
    @BindView(R.id.tv_sb_updata)
    TextView tvSbUpdata;
    @BindView(R.id.recy_sb)
    RecyclerView recySb;
    @BindView(R.id.layout_sb)
    LinearLayout layoutSb;

    /**
     * Spouse name and credential rows; initView hides both rows when the two texts end up empty.
     */
    @BindView(R.id.tv_po_crad)
    TextView tvPoCrad;
    @BindView(R.id.layout_po_crad)
    LinearLayout layoutPoCrad;
    @BindView(R.id.tv_po_name)
    TextView tvPoName;
    @BindView(R.id.layout_po_name)
    LinearLayout layoutPoName;
    /**
     * Own name and credential rows, shown or hidden together by initView using the same both-empty
     * rule.
     */
    @BindView(R.id.tv_sfz_crad)
    TextView tvSfzCrad;
    @BindView(R.id.layout_sfz_crad)
    LinearLayout layoutSfzCrad;
    @BindView(R.id.tv_sfz_name)
    TextView tvSfzName;
    @BindView(R.id.layout_sfz_name)
    LinearLayout layoutSfzName;
    /**
     * Children's rows; initView fills these with every record's values joined by commas, not just
     * the first record.
     */
    @BindView(R.id.tv_zn_crad)
    TextView tvZnCrad;
    @BindView(R.id.layout_zn_crad)
    LinearLayout layoutZnCrad;
    @BindView(R.id.tv_zn_name)
    TextView tvZnName;
    @BindView(R.id.layout_zn_name)
    LinearLayout layoutZnName;
    @BindView(R.id.recy_zmwj)
    RecyclerView recyZmwj;

    @BindView(R.id.recy_cqz)
    RecyclerView recyCqz;

    @BindView(R.id.recy_yhk)
    RecyclerView recyYhk;

    @BindView(R.id.recy_pj)
    RecyclerView recyPj;

    //私有常量
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;
    /**
     * Hand-over buffer for the edit screen: one inner list per record, built by zhengmingEdit,
     * marraigeEdit, cardEdit, znCardEdit or znCardEdit3. Being static, it outlives this activity,
     * so every builder clears it before filling it again.
     */
    public static List<List<ImageData>> ARRAY_IMAGE_DATAS = new ArrayList<>();
    /**
     * z_uuid of each record handed over. A record's z_uuid is added even when its file list is
     * null and no inner list is added for it, so this list can be longer than ARRAY_IMAGE_DATAS
     * and indexes in the two do not always line up.
     */
    public static List<String> ARRAY_Z_UUID = new ArrayList<>();
    /**
     * Copied from the instance field b_uuid by every edit builder just before the edit screen
     * starts.
     */
    public static String B_UUID = "";
    /**
     * Title string of the section being edited, taken from the click case that chose it.
     */
    public static String TITLE = "";
    /**
     * Section id passed by the click case: for example 1 for the own ID card, 13 for the spouse
     * card, 14 for the children's section and 99 for OTHER.
     */
    public static int FILE_TYPE_ID;
    /**
     * Copy of this screen's type extra. In the edit builders the parameter named type holds the
     * title, so the field has to be read as this.type.
     */
    public static String TYPE = "";
    /**
     * Written only by marraigeEdit, and only when the section has a record. Nothing here resets
     * them, so after any other edit path they still hold whatever marraigeEdit last stored.
     */
    public static String EXTEND_1 = "";
    public static String EXTEND_2 = "";
    /**
     * Set only by cardEdit: 1 from the own-ID button, 2 from the spouse button. The other builders
     * leave the previous value in place.
     */
    public static int isUser = 1;
    /**
     * Copy of visibleType, already normalised to a non-null string.
     */
    public static String VisibleType="";

    /**
     * Last loaded response, or null while a load is pending or after a failure. isLoadingOver uses
     * non-null as its test for "loaded", and every edit click dereferences it.
     */
    ZiZhiFileListResponse mZiZhiFileListResponse;
    /**
     * Business id from the launching Intent; it is sent with both the list request and the
     * delete-all request.
     */
    String b_uuid = "";
    /**
     * Business kind from the launching Intent. Every use calls type.equals without a null check,
     * so the caller has to supply this extra.
     */
    String type;
    /**
     * Normalised to "" in init so that visibleType.equals("0") can be called safely; the value "0"
     * blocks the reset button.
     */
    String visibleType = "";

    /**
     * Supplies this activity as the BaseView the base class works with.
     */
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Layout resource the base class inflates for this screen.
     */
    @Override
    public int getXMLId() {
        return R.layout.activity_ht_check_center_edit_details;
    }

    /**
     * Set once initView has run for the current response, so that later isLoadingOver calls such
     * as the one in onError do not rebuild the grids. Refresh and onActivityResult set it back to
     * false before reloading.
     */
    boolean isLoadingStop = false;

    /**
     * Reads the three extras and starts the first load. A missing b_uuid or type stays null here;
     * only visibleType is forced to a non-null value.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        b_uuid = intent.getStringExtra("b_uuid");
        type = intent.getStringExtra("type");
        try {
            visibleType = intent.getStringExtra("visibleType");
        } catch (Exception e) {
            visibleType = "";
        }

        // getStringExtra returns null when the extra is absent, and the later equals("0") check
        // needs a real string.
        if (visibleType == null) {
            visibleType = "";
        }
        // Shows the progress view and fires the list request; the rest of the screen is built when
        // getZiZhiFileList answers.
        initRequst();
    }

    /**
     * Single handler for the action buttons, the refresh view and every per-section edit link.
     */
    @OnClick({R.id.bt_ok, R.id.bt_cancel, R.id.layout_refresh, R.id.tv_sfz_updata, R.id.tv_peiou_updata, R.id.tv_zn_updata, R.id.tv_pj_updata,
            R.id.tv_yhk_updata, R.id.tv_sb_updata, R.id.tv_hkb_updata, R.id.tv_jhz_updata, R.id.tv_ly_updata,R.id.tv_cqz_updata,R.id.tv_zmwj_updata})
    public void onViewClicked(View view) {
        // Drops a tap that ClickUtil reports as too soon after the previous one, so a double tap
        // cannot start two edit screens or send two delete-all requests.
        if (ClickUtil.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.bt_ok:
                HTCheckCenterEditActivity.this.finish();
                break;
            // Reset path: two guards can refuse it, and otherwise every file of b_uuid is deleted
            // before ChongZhi runs from the delete callback.
            case R.id.bt_cancel://重置
                // Type "ZYDGYHT" and visibleType "0" are refused with a toast before any request
                // is sent.
                if (type.equals("ZYDGYHT")) {
                    ToastUtils.toastLong(getContext(), "此业务暂无重置功能");
                    return;
                }
                if (visibleType.equals("0")) {
                    ToastUtils.toastLong(getContext(), "此步骤不能重置");
                    return;
                }
                //1.数据清除 2.跳转
                if (type.equals(userInfoEditStepActivity.MAIJ) || type.equals(userInfoEditStepActivity.MJBD) ||
                        type.equals(userInfoEditStepActivity.MJWD) || type.equals(userInfoEditStepActivity.MJBQD) ||
                        type.equals(userInfoEditStepActivity.MAIJ_OTHER) || type.equals(userInfoEditStepActivity.HT_DLR) || type.equals(userInfoEditStepActivity.HT_JHR)
                        || type.equals(userInfoEditStepActivity.ZYDJ_MAIJ_APP) || type.equals(userInfoEditStepActivity.ZYDJ_MJ_APP)
                ) {
                    // For the listed types the delete waits for the HintDialog confirmation; every
                    // other type deletes at once. Both paths show the shared ProgressDialog, which
                    // delAllZiZhiFile or onError later dismisses.
                    new HintDialog(this, "0301").setOnConfirmClickListener(() -> {
                        ProgressDialog.getInstance().show(getContext());
                        delAllZiZhiFileRequest request = new delAllZiZhiFileRequest();
                        request.setB_uuid(b_uuid);
                        mPresenter.delAllZiZhiFile(request);
                    });
                } else {
                    ProgressDialog.getInstance().show(getContext());
                    delAllZiZhiFileRequest request = new delAllZiZhiFileRequest();
                    request.setB_uuid(b_uuid);
                    mPresenter.delAllZiZhiFile(request);
                }
                break;
            // Each edit case picks one section of mZiZhiFileListResponse plus a title and a type
            // id. All of them assume a load has finished, because the response is dereferenced
            // without a null check.
            case R.id.tv_cqz_updata: {
                String type = "产权证更改";
                int typeId = 5;
                zhengmingEdit(mZiZhiFileListResponse.getCQZS().getZizhi(),type,typeId);
                break;
            }
            case R.id.tv_zmwj_updata: {
                String type = "证明文件更改";
                int typeId = 15;
                zhengmingEdit(mZiZhiFileListResponse.getZMWJ().getZizhi(),type,typeId);
                break;
            }
            case R.id.tv_yhk_updata: {
                String type = "银行卡/存折更改";
                int typeId = 17;
                zhengmingEdit(mZiZhiFileListResponse.getYHK().getZizhi(), type, typeId);
                break;
            }
            // Clearing both the response and the guard makes the next successful response rebuild
            // the whole screen through isLoadingOver.
            case R.id.layout_refresh:
                mZiZhiFileListResponse = null;
                isLoadingStop = false;
                initRequst();
                break;
            // cardEdit is used for the two ID-card sections because they carry person fields
            // besides images; isuser 1 marks this one as the own card.
            case R.id.tv_sfz_updata: {
                //1.进入修改页面 2.传值
                String type = "本人身份证更改";
                int typeId = 1;
                int isuser=1;
                cardEdit(mZiZhiFileListResponse.getSFZ().getZizhi(), type, typeId,isuser);
                break;
            }
            case R.id.tv_pj_updata: {
                //1.进入修改页面 2.传值
                String type = "监管资金收款凭证";
                int typeId = 16;
                zhengmingEdit(mZiZhiFileListResponse.getPJ().getZizhi(), type, typeId);
                break;
            }
            case R.id.tv_hkb_updata: {
                String type = "户口簿更改";
                int typeId = 10;
                zhengmingEdit(mZiZhiFileListResponse.getHKB().getZizhi(), type, typeId);
                break;
            }
            // Same fixed-slot hand-over as the own card, with isuser 2 stored in isUser.
            case R.id.tv_peiou_updata: {//配偶
                String type = "配偶身份证更改";
                int typeId = 13;
                int isuser =2;
                cardEdit(mZiZhiFileListResponse.getPOSFZ().getZizhi(), type, typeId,isuser);
                break;
            }
            case R.id.tv_ly_updata: {
                String type = "离婚证更改";
                int typeId = 8;
                zhengmingEdit(mZiZhiFileListResponse.getLHZ().getZizhi(), type, typeId);
                break;
            }
            // Goes through marraigeEdit rather than zhengmingEdit so that EXTEND_1 and EXTEND_2
            // from the first record are copied too.
            case R.id.tv_jhz_updata: {
                String type = "结婚证更改";
                int typeId = 6;
                marraigeEdit(mZiZhiFileListResponse.getJHZ().getZizhi(), type, typeId);
                break;
            }
            // The children's section uses znCardEdit3, which hands over every record rather than
            // only the first.
            case R.id.tv_zn_updata:
                String type = "子女身份证/户口簿更改";
                int typeId = 14;
                znCardEdit3(mZiZhiFileListResponse.getZNSFZ().getZizhi(), type, typeId);
                break;
            // The OTHER section is shown in recySb and edited with type id 99.
            case R.id.tv_sb_updata:
                String type2 = "其他证明文件更改";
                int typeId2 = 99;
                zhengmingEdit(mZiZhiFileListResponse.getOTHER().getZizhi(), type2, typeId2);
                break;
            default:
                break;
        }
    }


    /**
     * Runs after the delete-all succeeded. MJBQD and ZYDJ_MJBQD_JG first ask the user to choose
     * between two follow-up types; every other type restarts userInfoEditStepActivity with the
     * same type and b_uuid and closes this screen.
     */
    void ChongZhi() {
        if (type.equals(userInfoEditStepActivity.MJBQD)) {
            createDialog();
        } else if (type.equals(userInfoEditStepActivity.ZYDJ_MJBQD_JG)) {
            createZYDJDialog();
        } else {
            Intent intent = new Intent(getContext(), userInfoEditStepActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("b_uuid", b_uuid);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Builds the hand-over for a plain image section from the first record only: one inner list
     * with one ImageData per file, carrying url, file uuid, error code and error message. For
     * example, a first record with three files gives ARRAY_IMAGE_DATAS = [[f0, f1, f2]] and
     * ARRAY_Z_UUID = [its z_uuid]; an empty or null section leaves both lists empty, and the edit
     * screen is opened anyway.
     */
    void zhengmingEdit(List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans, String type, int typeId) {
        // The static lists keep the previous section's data across calls and activities, so they
        // must be emptied before this section is copied in.
        ARRAY_IMAGE_DATAS.clear();
        ARRAY_Z_UUID.clear();
        B_UUID = b_uuid;
        TITLE = type;
        FILE_TYPE_ID = typeId;
        // Here the parameter type is the title, so this.type is needed to reach the business kind.
        TYPE = this.type;
        VisibleType = visibleType;
        // Records after index 0 are ignored by this builder.
        if (zizhiBeans != null && zizhiBeans.size() > 0) {
            String z_uuid = zizhiBeans.get(0).getZ_uuid();
            ARRAY_Z_UUID.add(z_uuid);
            String name = zizhiBeans.get(0).getName();
            String cred_no = zizhiBeans.get(0).getCred_no();
            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiBeans.get(0).getFiles();
            // With a null file list the z_uuid is still recorded but no inner list is added, so
            // the edit screen gets one id and no images.
            if (files != null) {
                List<ImageData> ID_IMAGE_DATA_LIST = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    String f_uuid = files.get(i).getF_uuid();
                    String url = files.get(i).getUrl();
                    ImageData data = new ImageData();
                    data.setUrl(url);
                    data.setUuid(f_uuid);
                    data.setError_code(files.get(i).getError_code());
                    data.setError_msg(files.get(i).getError_msg());

                    ID_IMAGE_DATA_LIST.add(data);
                }
                ARRAY_IMAGE_DATAS.add(ID_IMAGE_DATA_LIST);
            }
        }
        // No extras go into this Intent; the section reaches the edit screen only through the
        // static fields set above. Request code 2 is what onActivityResult checks before
        // reloading.
        Intent intent = new Intent(getContext(), userInfoEditActivity.class);
        startActivityForResult(intent, 2);
    }

    /**
     * Same as zhengmingEdit for the first record's files, plus the two EXTEND values. When the
     * section has no record, EXTEND_1 and EXTEND_2 keep their old values.
     */
    void marraigeEdit(List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans, String type, int typeId) {
        ARRAY_IMAGE_DATAS.clear();
        ARRAY_Z_UUID.clear();
        B_UUID = b_uuid;
        TITLE = type;
        FILE_TYPE_ID = typeId;
        TYPE = this.type;
        VisibleType = visibleType;
        if (zizhiBeans != null && zizhiBeans.size() > 0) {
            String z_uuid = zizhiBeans.get(0).getZ_uuid();
            ARRAY_Z_UUID.add(z_uuid);
            String name = zizhiBeans.get(0).getName();
            String cred_no = zizhiBeans.get(0).getCred_no();
            EXTEND_1 = zizhiBeans.get(0).getEXTEND_1();
            EXTEND_2 = zizhiBeans.get(0).getEXTEND_2();

            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiBeans.get(0).getFiles();
            if (files != null) {
                List<ImageData> ID_IMAGE_DATA_LIST = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    String f_uuid = files.get(i).getF_uuid();
                    String url = files.get(i).getUrl();
                    ImageData data = new ImageData();
                    data.setUrl(url);
                    data.setUuid(f_uuid);
                    data.setError_code(files.get(i).getError_code());
                    data.setError_msg(files.get(i).getError_msg());
                    ID_IMAGE_DATA_LIST.add(data);
                }
                ARRAY_IMAGE_DATAS.add(ID_IMAGE_DATA_LIST);
            }
        }
        Intent intent = new Intent(getContext(), userInfoEditActivity.class);
        startActivityForResult(intent, 2);
    }

    /**
     * Builds a fixed ten-slot list for the first record, in this order: 0 name, 1 cred_no, 2 first
     * file, 3 second file, 4 phone, 5 family relation, 6 marital status, 7 nationality, 8
     * family-from, 9 area. Name, cred_no and the person fields go into remark. Slots 2 and 3 also
     * carry the record's z_uuid.
     */
    void cardEdit(List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans, String type, int typeId,int isuser) {
        ARRAY_IMAGE_DATAS.clear();
        ARRAY_Z_UUID.clear();
        B_UUID = b_uuid;
        TITLE = type;
        FILE_TYPE_ID = typeId;
        TYPE = this.type;
        // Only this builder writes isUser, so it carries the 1 or 2 chosen by the own-card or
        // spouse-card button.
        isUser = isuser;
        VisibleType = visibleType;
        if (zizhiBeans != null && zizhiBeans.size() > 0) {
            String z_uuid = zizhiBeans.get(0).getZ_uuid();
            String name = zizhiBeans.get(0).getName();
            String cred_no = zizhiBeans.get(0).getCred_no();
            String familyfrom = zizhiBeans.get(0).getFAMILYFROM();
            String phone = zizhiBeans.get(0).getPHONE();
            String maritalstatus = zizhiBeans.get(0).getMARITALSTATUS();
            String nationality = zizhiBeans.get(0).getNATIONALITY();
            String familyrelation = zizhiBeans.get(0).getFAMILYRELATION();
            String area = zizhiBeans.get(0).getAREA();

            ARRAY_Z_UUID.add(z_uuid);

            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiBeans.get(0).getFiles();
            if (files != null) {
                List<ImageData> ID_IMAGE_DATA_LIST = new ArrayList<>();
                // The inner list is added before it is filled; it is the same object, so the ten
                // appends below still end up in ARRAY_IMAGE_DATAS.
                ARRAY_IMAGE_DATAS.add(ID_IMAGE_DATA_LIST);
                String f_uuid_z = "";
                String url_z = "";
                // get(0) and get(1) throw IndexOutOfBoundsException when the record has fewer
                // files, and the catch leaves url and uuid as "". For example, with one file slot
                // 2 gets that file while slot 3 gets url "" and uuid "".
                try {
                    f_uuid_z = files.get(0).getF_uuid();
                    url_z = files.get(0).getUrl();
                } catch (Exception e) {
                }
                String f_uuid_f = "";
                String url_f = "";
                try {
                    f_uuid_f = files.get(1).getF_uuid();
                    url_f = files.get(1).getUrl();

                } catch (Exception e) {
                }

                ImageData data1 = new ImageData();
                data1.setRemark(name);
                ImageData data2 = new ImageData();
                data2.setRemark(cred_no);

                ImageData data3 = new ImageData();
                data3.setZ_uuid(z_uuid);
                data3.setUrl(url_z);
                data3.setUuid(f_uuid_z);
                // Error code and message are copied only for files that exist, so a missing second
                // file leaves slot 3's error fields unset.
                if (files.size() > 0) {
                    data3.setError_code(files.get(0).getError_code());
                    data3.setError_msg(files.get(0).getError_msg());
                }


                ImageData data4 = new ImageData();
                data4.setZ_uuid(z_uuid);
                data4.setUrl(url_f);
                data4.setUuid(f_uuid_f);
                if (files.size() > 1) {
                    data4.setError_code(files.get(1).getError_code());
                    data4.setError_msg(files.get(1).getError_msg());
                }

                ImageData data5 = new ImageData();
                data5.setRemark(phone);
                ImageData data6 = new ImageData();
                data6.setRemark(familyrelation);
                ImageData data7 = new ImageData();
                data7.setRemark(maritalstatus);
                ImageData data8 = new ImageData();
                data8.setRemark(nationality);
                ImageData data9 = new ImageData();
                data9.setRemark(familyfrom);
                ImageData data10 = new ImageData();
                data10.setRemark(area);

                // The slots carry no keys, so whatever reads ARRAY_IMAGE_DATAS has to rely on this
                // exact order.
                ID_IMAGE_DATA_LIST.add(data1);
                ID_IMAGE_DATA_LIST.add(data2);
                ID_IMAGE_DATA_LIST.add(data3);
                ID_IMAGE_DATA_LIST.add(data4);
                ID_IMAGE_DATA_LIST.add(data5);
                ID_IMAGE_DATA_LIST.add(data6);
                ID_IMAGE_DATA_LIST.add(data7);
                ID_IMAGE_DATA_LIST.add(data8);
                ID_IMAGE_DATA_LIST.add(data9);
                ID_IMAGE_DATA_LIST.add(data10);

            }
        }
        Intent intent = new Intent(getContext(), userInfoEditActivity.class);
        startActivityForResult(intent, 2);
    }


    /**
     * Multi-record version of cardEdit: every record gets its own ten-slot list in the same order,
     * but no error code or message is copied into the file slots.
     */
    void znCardEdit(List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans, String type, int typeId) {
        ARRAY_IMAGE_DATAS.clear();
        ARRAY_Z_UUID.clear();
        B_UUID = b_uuid;
        TITLE = type;
        FILE_TYPE_ID = typeId;
        TYPE = this.type;
        VisibleType = visibleType;
        if (zizhiBeans != null && zizhiBeans.size() > 0) {
            // A record whose file list is null still adds its z_uuid, but gets no inner list. For
            // example, records A, B and C with B's files null give ARRAY_Z_UUID [A, B, C] but
            // ARRAY_IMAGE_DATAS [listA, listC].
            for (int m = 0; m < zizhiBeans.size(); m++) {
                String z_uuid = zizhiBeans.get(m).getZ_uuid();
                String name = zizhiBeans.get(m).getName();
                String cred_no = zizhiBeans.get(m).getCred_no();
                String familyfrom = zizhiBeans.get(m).getFAMILYFROM();
                String phone = zizhiBeans.get(m).getPHONE();
                String maritalstatus = zizhiBeans.get(m).getMARITALSTATUS();
                String nationality = zizhiBeans.get(m).getNATIONALITY();
                String familyrelation = zizhiBeans.get(m).getFAMILYRELATION();
                String area = zizhiBeans.get(m).getAREA();

                ARRAY_Z_UUID.add(z_uuid);

                List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiBeans.get(m).getFiles();
                if (files != null) {
                    List<ImageData> ID_IMAGE_DATA_LIST = new ArrayList<>();
                    String f_uuid_z = "";
                    String url_z = "";
                    // Missing first or second files are caught here and leave "" in the url and
                    // uuid, just as in cardEdit.
                    try {
                        f_uuid_z = files.get(0).getF_uuid();
                        url_z = files.get(0).getUrl();
                    } catch (Exception e) {
                    }
                    String f_uuid_f = "";
                    String url_f = "";
                    try {
                        f_uuid_f = files.get(1).getF_uuid();
                        url_f = files.get(1).getUrl();

                    } catch (Exception e) {
                    }
                    ImageData data1 = new ImageData();
                    data1.setRemark(name);
                    ImageData data2 = new ImageData();
                    data2.setRemark(cred_no);

                    ImageData data3 = new ImageData();
                    data3.setZ_uuid(z_uuid);
                    data3.setUrl(url_z);
                    data3.setUuid(f_uuid_z);

                    ImageData data4 = new ImageData();
                    data4.setZ_uuid(z_uuid);
                    data4.setUrl(url_f);
                    data4.setUuid(f_uuid_f);


                    ImageData data5 = new ImageData();
                    data5.setRemark(phone);
                    ImageData data6 = new ImageData();
                    data6.setRemark(familyrelation);
                    ImageData data7 = new ImageData();
                    data7.setRemark(maritalstatus);
                    ImageData data8 = new ImageData();
                    data8.setRemark(nationality);
                    ImageData data9 = new ImageData();
                    data9.setRemark(familyfrom);
                    ImageData data10 = new ImageData();
                    data10.setRemark(area);


                    ID_IMAGE_DATA_LIST.add(data1);
                    ID_IMAGE_DATA_LIST.add(data2);
                    ID_IMAGE_DATA_LIST.add(data3);
                    ID_IMAGE_DATA_LIST.add(data4);
                    ID_IMAGE_DATA_LIST.add(data5);
                    ID_IMAGE_DATA_LIST.add(data6);
                    ID_IMAGE_DATA_LIST.add(data7);
                    ID_IMAGE_DATA_LIST.add(data8);
                    ID_IMAGE_DATA_LIST.add(data9);
                    ID_IMAGE_DATA_LIST.add(data10);
                    ARRAY_IMAGE_DATAS.add(ID_IMAGE_DATA_LIST);
                }
            }

        }
        Intent intent = new Intent(getContext(), userInfoEditActivity.class);
        startActivityForResult(intent, 2);
    }
    /**
     * 子女
     */
    void znCardEdit3(List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans, String type, int typeId) {
        ARRAY_IMAGE_DATAS.clear();
        ARRAY_Z_UUID.clear();
        B_UUID = b_uuid;
        TITLE = type;
        FILE_TYPE_ID = typeId;
        TYPE = this.type;
        VisibleType = visibleType;
        if (zizhiBeans != null && zizhiBeans.size() > 0) {
            for (int m = 0; m < zizhiBeans.size(); m++) {
                String z_uuid = zizhiBeans.get(m).getZ_uuid();
                String name = zizhiBeans.get(m).getName();
                String cred_no = zizhiBeans.get(m).getCred_no();
                String familyfrom = zizhiBeans.get(m).getFAMILYFROM();
                String phone = zizhiBeans.get(m).getPHONE();
                String maritalstatus = zizhiBeans.get(m).getMARITALSTATUS();
                String nationality = zizhiBeans.get(m).getNATIONALITY();
                String familyrelation = zizhiBeans.get(m).getFAMILYRELATION();
                String area = zizhiBeans.get(m).getAREA();

                // As in znCardEdit, the z_uuid is added even when the record's files are null and
                // no list follows, so the two static lists can differ in length.
                ARRAY_Z_UUID.add(z_uuid);

                List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiBeans.get(m).getFiles();
                if (files != null) {
                    List<ImageData> ID_IMAGE_DATA_LIST = new ArrayList<>();
                    ImageData data1 = new ImageData();
                    data1.setRemark(name);
                    ImageData data2 = new ImageData();
                    data2.setRemark(cred_no);

                    ImageData data3 = new ImageData();
                    data3.setZ_uuid(z_uuid);

                    List<ImageData> imageDataList = new ArrayList<>();
                    // Every file of the record is copied here, so this section is not limited to
                    // two images the way cardEdit is.
                    for (int i = 0; i < files.size(); i++) {
                        String f_uuid = "";
                        String url_z = "";
                        try {
                            f_uuid = files.get(i).getF_uuid();
                            url_z = files.get(i).getUrl();
                        } catch (Exception e) {
                        }
                        ImageData data = new ImageData();
                        data.setUrl(url_z);
                        data.setUuid(f_uuid);
                        data.setZ_uuid(z_uuid);
                        data.setError_code(files.get(i).getError_code());
                        data.setError_msg(files.get(i).getError_msg());
                        imageDataList.add(data);
                    }

                    // The file list is attached to slot 2 instead of being added to the outer
                    // list, so the positions of the remark slots stay fixed however many files
                    // there are.
                    data3.setImageDatas(imageDataList);

                    ImageData data4 = new ImageData();
                    data4.setZ_uuid(z_uuid);


                    ImageData data5 = new ImageData();
                    data5.setRemark(phone);
                    ImageData data6 = new ImageData();
                    data6.setRemark(familyrelation);
                    ImageData data7 = new ImageData();
                    data7.setRemark(maritalstatus);
                    ImageData data8 = new ImageData();
                    data8.setRemark(nationality);
                    ImageData data9 = new ImageData();
                    data9.setRemark(familyfrom);
                    ImageData data10 = new ImageData();
                    data10.setRemark(area);


                    ID_IMAGE_DATA_LIST.add(data1);
                    ID_IMAGE_DATA_LIST.add(data2);
                    ID_IMAGE_DATA_LIST.add(data3);
                    ID_IMAGE_DATA_LIST.add(data4);
                    ID_IMAGE_DATA_LIST.add(data5);
                    ID_IMAGE_DATA_LIST.add(data6);
                    ID_IMAGE_DATA_LIST.add(data7);
                    ID_IMAGE_DATA_LIST.add(data8);
                    ID_IMAGE_DATA_LIST.add(data9);
                    ID_IMAGE_DATA_LIST.add(data10);
                    ARRAY_IMAGE_DATAS.add(ID_IMAGE_DATA_LIST);
                }
            }

        }
        Intent intent = new Intent(getContext(), userInfoEditActivity.class);
        startActivityForResult(intent, 2);
    }

    /**
     * Offers two follow-up types after a reset of MJBQD. Either choice starts
     * userInfoEditStepActivity with MJBD or MJWD and the current b_uuid, then finishes this screen
     * and closes the dialog.
     */
    void createDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_select_zg)
                .setOnClickListener(R.id.tv_bd, new QuickDialog.Builder.onDiaologClickListener() {

                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        Intent intent = new Intent(getContext(), userInfoEditStepActivity.class);
                        intent.putExtra("type", userInfoEditStepActivity.MJBD);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivity(intent);
                        finish();
                        builder.getDialog().dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_wd, new QuickDialog.Builder.onDiaologClickListener() {

                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        Intent intent = new Intent(getContext(), userInfoEditStepActivity.class);
                        intent.putExtra("type", userInfoEditStepActivity.MJWD);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivity(intent);
                        finish();
                        builder.getDialog().dismiss();
                    }
                })
                .create().show();
    }
    /**
     * Same two-choice dialog layout used after a reset of ZYDJ_MJBQD_JG, mapping the options to
     * ZYDJ_MJBD_JG and ZYDJ_MJWD_JG.
     */
    void createZYDJDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_select_zg)
                .setOnClickListener(R.id.tv_bd, new QuickDialog.Builder.onDiaologClickListener() {

                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        Intent intent = new Intent(getContext(), userInfoEditStepActivity.class);
                        intent.putExtra("type", userInfoEditStepActivity.ZYDJ_MJBD_JG);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivity(intent);
                        finish();
                        builder.getDialog().dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_wd, new QuickDialog.Builder.onDiaologClickListener() {

                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        Intent intent = new Intent(getContext(), userInfoEditStepActivity.class);
                        intent.putExtra("type", userInfoEditStepActivity.ZYDJ_MJWD_JG);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivity(intent);
                        finish();
                        builder.getDialog().dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Stores the payload and lets isLoadingOver build the screen. If getData() returns null,
     * isLoadingOver returns false and the progress view stays up.
     */
    @Override
    public void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> responseBean) {
        mZiZhiFileListResponse = responseBean.getResult().getData();
        isLoadingOver();
    }

    /**
     * Left empty: of the contract's results this screen acts only on the file list, the delete-all
     * result and errors.
     */
    @Override
    public void uploadZiZhi(BaseResponseBean<uploadZiZhiResponse> responseBean) {

    }

    @Override
    public void uploadZiZhiTest(BaseResponseBean<uploadZiZhiResponse> responseBean) {

    }

    @Override
    public void getZhizhiConfig(BaseResponseBean<getZizhiConfigResponse> responseBean) {

    }

    @Override
    public void getQualityList(BaseResponseBean<QualityListResponse> responseBean) {

    }

    @Override
    public void uploadQuality(BaseResponseBean<uploadQualityResponse> responseBean) {

    }

    @Override
    public void getZizhiList(BaseResponseBean<GetZizhiListResponse> responseBean) {

    }

    @Override
    public void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> responseBean) {

    }

    @Override
    public void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> responseBean) {

    }

    /**
     * Ends the reset started in onViewClicked: closes the progress dialog opened there, then
     * routes on through ChongZhi.
     */
    @Override
    public void delAllZiZhiFile(BaseResponseBean<delAllZiZhiFileResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        ChongZhi();
    }

    @Override
    public void delZiZhi(BaseResponseBean<delZiZhiResponse> responseBean) {

    }

    @Override
    public void delQuality(BaseResponseBean<delZiZhiResponse> responseBean) {

    }

    @Override
    public void delQualityFile(BaseResponseBean<delZiZhiFileResponse> responseBean) {

    }

    @Override
    public void delAllQualityFile(BaseResponseBean<delAllZiZhiFileResponse> responseBean) {

    }

    @Override
    public void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> responseBean) {

    }

    @Override
    public void getZizhiStep(BaseResponseBean<ZizhiStepResponse> responseBean) {

    }

    @Override
    public void doCehckReport(BaseResponseBean<CehckReportResponse> responseBean) {

    }

    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> responseBean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> responseBean) {

    }

    /**
     * Uses isLoadingOver to tell which request failed. With no response stored, the list load
     * failed and the refresh view is shown; with a response stored, the failure came after
     * loading, such as the delete-all, so only the progress dialog is closed. The base class
     * handles the error itself in both cases.
     */
    @Override
    public void onError(Throwable throwable) {
        // If a response is stored but the screen was never built, this call builds it before the
        // else branch runs.
        if (!isLoadingOver()) {
            mZiZhiFileListResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(throwable);
        } else {
            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        }
    }

    /**
     * Shows only the progress view; layoutData stays hidden until hideLoading.
     */
    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    /**
     * Reveals the content area; called from isLoadingOver after a response is stored and just
     * before initView fills it.
     */
    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a load for b_uuid; the answer reaches getZiZhiFileList on success or onError on
     * failure.
     */
    private void initRequst() {
        showLoading();

        ZiZhiFileListRequest request = new ZiZhiFileListRequest();
        request.setB_uuid(b_uuid);
        mPresenter.getZiZhiFileList(request);
    }

    /**
     * Returns true whenever a response is stored. Only the first call per load hides the progress
     * view and runs initView; isLoadingStop makes later calls return true without rebuilding.
     */
    boolean isLoadingOver() {
        if (mZiZhiFileListResponse != null) {
            if (!isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        }
        return false;
    }


    /**
     * Shows the sections for this type, then fills every section's grid from the stored response.
     * Each section getter is dereferenced directly, so the response has to contain every section
     * object even when its record list is empty.
     */
    private void initView() {
        judgeLayout();
        List<ImageData> ID_IMAGE_DATA_LIST = new ArrayList<>();
        // Own ID card: name, credential number and at most two thumbnails, taken from the first
        // record.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans = mZiZhiFileListResponse.getSFZ().getZizhi();
        if (zizhiBeans != null && zizhiBeans.size() > 0) {
            String z_uuid = zizhiBeans.get(0).getZ_uuid();
            String name = zizhiBeans.get(0).getName();
            String cred_no = zizhiBeans.get(0).getCred_no();

            tvSfzName.setText(name);
            tvSfzCrad.setText(cred_no);
            // Reading the texts back from the TextViews rather than testing name and cred_no makes
            // a null value count as empty, because setText(null) leaves an empty text.
            if (tvSfzName.getText().toString().equals("") && tvSfzCrad.getText().toString().equals(""))//姓名和证件号都为空就不显示
            {
                layoutSfzCrad.setVisibility(View.GONE);
                layoutSfzName.setVisibility(View.GONE);
            } else {
                layoutSfzCrad.setVisibility(View.VISIBLE);
                layoutSfzName.setVisibility(View.VISIBLE);
            }

            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiBeans.get(0).getFiles();
            // Thumbnails appear only when the record has at least two files, and then only the
            // first two. For example, a single uploaded file gives an empty grid.
            if (files != null && files.size() > 1) {
                String f_uuid_z = files.get(0).getF_uuid();
                String url_z = files.get(0).getUrl();
                String f_uuid_f = files.get(1).getF_uuid();
                String url_f = files.get(1).getUrl();

                ImageData data1 = new ImageData();
                data1.setUrl(url_z);
                data1.setError_code(files.get(0).getError_code());
                data1.setError_msg(files.get(0).getError_msg());
                ImageData data2 = new ImageData();
                data2.setUrl(url_f);
                data2.setError_code(files.get(1).getError_code());
                data2.setError_msg(files.get(1).getError_msg());
                ID_IMAGE_DATA_LIST.add(data1);
                ID_IMAGE_DATA_LIST.add(data2);
            }
        }else{
            layoutSfzCrad.setVisibility(View.GONE);
            layoutSfzName.setVisibility(View.GONE);
        }
        // Every section uses a five-column vertical grid and a new adapter over the list just
        // built, so a reload replaces the old adapters entirely.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 5);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recySfz.setLayoutManager(mLayoutManager);
        ImgZiZhiRecyclerviewAdapter mAdapter = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, ID_IMAGE_DATA_LIST);
        recySfz.setAdapter(mAdapter);

        List<ImageData> ID_IMAGE_DATA_LIST2 = new ArrayList<>();
        // Spouse card, built by the same rules as the own card: first record only, thumbnails only
        // with two or more files.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans2 = mZiZhiFileListResponse.getPOSFZ().getZizhi();
        if (zizhiBeans2 != null && zizhiBeans2.size() > 0) {
            String z_uuid2 = zizhiBeans2.get(0).getZ_uuid();
            String name2 = zizhiBeans2.get(0).getName();
            String cred_no2 = zizhiBeans2.get(0).getCred_no();

            tvPoName.setText(name2);
            tvPoCrad.setText(cred_no2);
            if (tvPoName.getText().toString().equals("") && tvPoCrad.getText().toString().equals(""))//姓名和证件号都为空就不显示
            {
                layoutPoCrad.setVisibility(View.GONE);
                layoutPoName.setVisibility(View.GONE);
            } else {
                layoutPoCrad.setVisibility(View.VISIBLE);
                layoutPoName.setVisibility(View.VISIBLE);
            }

            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files2 = zizhiBeans2.get(0).getFiles();
            if (files2 != null && files2.size() > 1) {
                String f_uuid_z2 = files2.get(0).getF_uuid();
                String url_z2 = files2.get(0).getUrl();
                String f_uuid_f2 = files2.get(1).getF_uuid();
                String url_f2 = files2.get(1).getUrl();

                ImageData data1 = new ImageData();
                data1.setUrl(url_z2);
                data1.setError_code(files2.get(0).getError_code());
                data1.setError_msg(files2.get(0).getError_msg());
                ImageData data2 = new ImageData();
                data2.setUrl(url_f2);
                data2.setError_code(files2.get(1).getError_code());
                data2.setError_msg(files2.get(1).getError_msg());
                ID_IMAGE_DATA_LIST2.add(data1);
                ID_IMAGE_DATA_LIST2.add(data2);
            }
        }else{
            layoutPoCrad.setVisibility(View.GONE);
            layoutPoName.setVisibility(View.GONE);
        }
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(this, 5);
        mLayoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        recyPo.setLayoutManager(mLayoutManager2);
        ImgZiZhiRecyclerviewAdapter mAdapter2 = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, ID_IMAGE_DATA_LIST2);
        recyPo.setAdapter(mAdapter2);

        List<ImageData> ID_IMAGE_DATA_LIST3 = new ArrayList<>();
        // Children: unlike the single-record sections, every record is read, and every file of
        // every record goes into one shared grid.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans3 = mZiZhiFileListResponse.getZNSFZ().getZizhi();
        String name3 = "";
        String cred_no3 = "";
        if (zizhiBeans3 != null && zizhiBeans3.size() > 0) {
            for (int i = 0; i < zizhiBeans3.size(); i++) {
                String z_uuid3 = zizhiBeans3.get(i).getZ_uuid();
                // Names and credential numbers are collected with a comma after each; for example,
                // records "A" and "B" give "A,B," before the trim below.
                name3 = name3 + zizhiBeans3.get(i).getName() + ",";
                cred_no3 = cred_no3 + zizhiBeans3.get(i).getCred_no() + ",";

                List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files3 = zizhiBeans3.get(i).getFiles();
                if (files3 != null && files3.size() > 0) {
                    for (int j = 0; j < files3.size(); j++) {
                        String f_uuid_z3 = files3.get(j).getF_uuid();
                        String url_z3 = files3.get(j).getUrl();

                        ImageData data1 = new ImageData();
                        data1.setUrl(url_z3);
                        data1.setError_code(files3.get(j).getError_code());
                        data1.setError_msg(files3.get(j).getError_msg());
                        ID_IMAGE_DATA_LIST3.add(data1);
                    }
                }
            }
        }
        // Removes the trailing comma; skipped when no record was read, so an empty section stays
        // "".
        if (!name3.equals(""))
            name3 = name3.substring(0, name3.length() - 1);
        if (!cred_no3.equals(""))
            cred_no3 = cred_no3.substring(0, cred_no3.length() - 1);
        tvZnName.setText(name3);
        tvZnCrad.setText(cred_no3);
        // When both joined texts are empty, the children's name and credential rows are hidden.
        if (tvZnName.getText().toString().equals("") && tvZnCrad.getText().toString().equals(""))//姓名和证件号都为空就不显示
        {
            layoutZnCrad.setVisibility(View.GONE);
            layoutZnName.setVisibility(View.GONE);
        } else {
            layoutZnCrad.setVisibility(View.VISIBLE);
            layoutZnName.setVisibility(View.VISIBLE);
        }
        GridLayoutManager mLayoutManager3 = new GridLayoutManager(this, 5);
        mLayoutManager3.setOrientation(GridLayoutManager.VERTICAL);
        recyZn.setLayoutManager(mLayoutManager3);
        ImgZiZhiRecyclerviewAdapter mAdapter3 = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, ID_IMAGE_DATA_LIST3);
        recyZn.setAdapter(mAdapter3);

        List<ImageData> ID_IMAGE_DATA_LIST4 = new ArrayList<>();
        // Marriage section: first record only, with every one of its files shown and no name rows.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans4 = mZiZhiFileListResponse.getJHZ().getZizhi();
        if (zizhiBeans4 != null && zizhiBeans4.size() > 0) {
            String z_uuid4 = zizhiBeans4.get(0).getZ_uuid();
            String name4 = zizhiBeans4.get(0).getName();
            String cred_no4 = zizhiBeans4.get(0).getCred_no();

            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files4 = zizhiBeans4.get(0).getFiles();
            if (files4 != null) {
                for (int i = 0; i < files4.size(); i++) {
                    String f_uuid_z4 = files4.get(i).getF_uuid();
                    String url_z4 = files4.get(i).getUrl();

                    ImageData data1 = new ImageData();
                    data1.setUrl(url_z4);
                    data1.setError_code(files4.get(i).getError_code());
                    data1.setError_msg(files4.get(i).getError_msg());
                    ID_IMAGE_DATA_LIST4.add(data1);
                }
            }
        }
        GridLayoutManager mLayoutManager4 = new GridLayoutManager(this, 5);
        mLayoutManager4.setOrientation(GridLayoutManager.VERTICAL);
        recyJhz.setLayoutManager(mLayoutManager4);
        ImgZiZhiRecyclerviewAdapter mAdapter4 = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, ID_IMAGE_DATA_LIST4);
        recyJhz.setAdapter(mAdapter4);

        //其他
        List<ImageData> ID_IMAGE_DATA_LIST9 = new ArrayList<>();
        // Section OTHER, shown in recySb; the first record's files are shown in full.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans9 = mZiZhiFileListResponse.getOTHER().getZizhi();
        if (zizhiBeans9 != null && zizhiBeans9.size() > 0) {
            String z_uuid9 = zizhiBeans9.get(0).getZ_uuid();
            String name9 = zizhiBeans9.get(0).getName();
            String cred_no9 = zizhiBeans9.get(0).getCred_no();

            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files9 = zizhiBeans9.get(0).getFiles();
            if (files9 != null) {
                for (int i = 0; i < files9.size(); i++) {
                    String f_uuid_z9 = files9.get(i).getF_uuid();
                    String url_z9 = files9.get(i).getUrl();

                    ImageData data1 = new ImageData();
                    data1.setUrl(url_z9);

                    data1.setError_code(files9.get(i).getError_code());
                    data1.setError_msg(files9.get(i).getError_msg());
                    ID_IMAGE_DATA_LIST9.add(data1);
                }
            }
        }
        GridLayoutManager mLayoutManager9 = new GridLayoutManager(this, 5);
        mLayoutManager9.setOrientation(GridLayoutManager.VERTICAL);
        recySb.setLayoutManager(mLayoutManager9);
        ImgZiZhiRecyclerviewAdapter mAdapter9 = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, ID_IMAGE_DATA_LIST9);
        recySb.setAdapter(mAdapter9);

        //户口簿
        List<ImageData> ID_IMAGE_DATA_LIST5 = new ArrayList<>();
        // From here on each section follows the same rule: the first record's files, all of them,
        // as plain thumbnails with error code and message.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans5 = mZiZhiFileListResponse.getHKB().getZizhi();
        if (zizhiBeans5 != null && zizhiBeans5.size() > 0) {
            String z_uuid5 = zizhiBeans5.get(0).getZ_uuid();
            String name5 = zizhiBeans5.get(0).getName();
            String cred_no5 = zizhiBeans5.get(0).getCred_no();

            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files5 = zizhiBeans5.get(0).getFiles();
            if (files5 != null) {
                for (int i = 0; i < files5.size(); i++) {
                    String f_uuid_z5 = files5.get(i).getF_uuid();
                    String url_z5 = files5.get(i).getUrl();

                    ImageData data1 = new ImageData();
                    data1.setUrl(url_z5);
                    data1.setError_code(files5.get(i).getError_code());
                    data1.setError_msg(files5.get(i).getError_msg());
                    ID_IMAGE_DATA_LIST5.add(data1);
                }
            }
        }
        GridLayoutManager mLayoutManager5 = new GridLayoutManager(this, 5);
        mLayoutManager5.setOrientation(GridLayoutManager.VERTICAL);
        recyHkb.setLayoutManager(mLayoutManager5);
        ImgZiZhiRecyclerviewAdapter mAdapter5 = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, ID_IMAGE_DATA_LIST5);
        recyHkb.setAdapter(mAdapter5);

        //离婚证
        List<ImageData> ID_IMAGE_DATA_LIST6 = new ArrayList<>();
        // Records of getLHZ() go into recyLy.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans6 = mZiZhiFileListResponse.getLHZ().getZizhi();
        if (zizhiBeans6 != null && zizhiBeans6.size() > 0) {
            String z_uuid5 = zizhiBeans6.get(0).getZ_uuid();
            String name5 = zizhiBeans6.get(0).getName();
            String cred_no5 = zizhiBeans6.get(0).getCred_no();

            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files6 = zizhiBeans6.get(0).getFiles();
            if (files6 != null) {
                for (int i = 0; i < files6.size(); i++) {
                    String f_uuid_z6 = files6.get(i).getF_uuid();
                    String url_z6 = files6.get(i).getUrl();

                    ImageData data1 = new ImageData();
                    data1.setUrl(url_z6);
                    data1.setError_code(files6.get(i).getError_code());
                    data1.setError_msg(files6.get(i).getError_msg());
                    ID_IMAGE_DATA_LIST6.add(data1);
                }
            }
        }
        GridLayoutManager mLayoutManager6 = new GridLayoutManager(this, 5);
        mLayoutManager6.setOrientation(GridLayoutManager.VERTICAL);
        recyLy.setLayoutManager(mLayoutManager6);
        ImgZiZhiRecyclerviewAdapter mAdapter6 = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, ID_IMAGE_DATA_LIST6);
        recyLy.setAdapter(mAdapter6);

        //产权证
        List<ImageData> ID_IMAGE_DATA_LIST7 = new ArrayList<>();
        // Records of getCQZS() go into recyCqz.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans7 = mZiZhiFileListResponse.getCQZS().getZizhi();
        if (zizhiBeans7 != null && zizhiBeans7.size() > 0) {
            String z_uuid7 = zizhiBeans7.get(0).getZ_uuid();
            String name7 = zizhiBeans7.get(0).getName();
            String cred_no7 = zizhiBeans7.get(0).getCred_no();

            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files7 = zizhiBeans7.get(0).getFiles();
            if (files7 != null) {
                for (int i = 0; i < files7.size(); i++) {
                    String f_uuid_z7 = files7.get(i).getF_uuid();
                    String url_z7 = files7.get(i).getUrl();

                    ImageData data1 = new ImageData();
                    data1.setUrl(url_z7);
                    data1.setError_code(files7.get(i).getError_code());
                    data1.setError_msg(files7.get(i).getError_msg());
                    ID_IMAGE_DATA_LIST7.add(data1);
                }
            }
        }
        GridLayoutManager mLayoutManager7 = new GridLayoutManager(this, 5);
        mLayoutManager7.setOrientation(GridLayoutManager.VERTICAL);
        recyCqz.setLayoutManager(mLayoutManager7);
        ImgZiZhiRecyclerviewAdapter mAdapter7 = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, ID_IMAGE_DATA_LIST7);
        recyCqz.setAdapter(mAdapter7);

        //证明文件
        List<ImageData> ID_IMAGE_DATA_LIST8 = new ArrayList<>();
        // Records of getZMWJ() go into recyZmwj.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans8 = mZiZhiFileListResponse.getZMWJ().getZizhi();
        if (zizhiBeans8 != null && zizhiBeans8.size() > 0) {
            String z_uuid8 = zizhiBeans8.get(0).getZ_uuid();
            String name8 = zizhiBeans8.get(0).getName();
            String cred_no8 = zizhiBeans8.get(0).getCred_no();

            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files8 = zizhiBeans8.get(0).getFiles();
            if (files8 != null) {
                for (int i = 0; i < files8.size(); i++) {
                    String f_uuid_z8 = files8.get(i).getF_uuid();
                    String url_z8 = files8.get(i).getUrl();

                    ImageData data1 = new ImageData();
                    data1.setUrl(url_z8);
                    data1.setError_code(files8.get(i).getError_code());
                    data1.setError_msg(files8.get(i).getError_msg());
                    ID_IMAGE_DATA_LIST8.add(data1);
                }
            }
        }
        GridLayoutManager mLayoutManager8 = new GridLayoutManager(this, 5);
        mLayoutManager8.setOrientation(GridLayoutManager.VERTICAL);
        recyZmwj.setLayoutManager(mLayoutManager8);
        ImgZiZhiRecyclerviewAdapter mAdapter8 = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, ID_IMAGE_DATA_LIST8);
        recyZmwj.setAdapter(mAdapter8);

        //监管资金收款凭证
        List<ImageData> ID_IMAGE_DATA_LIST10 = new ArrayList<>();
        // Records of getPJ() go into recyPj.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans10 = mZiZhiFileListResponse.getPJ().getZizhi();
        if (zizhiBeans10 != null && zizhiBeans10.size() > 0) {
            String z_uuid10 = zizhiBeans10.get(0).getZ_uuid();
            String name10 = zizhiBeans10.get(0).getName();
            String cred_no10 = zizhiBeans10.get(0).getCred_no();

            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files10 = zizhiBeans10.get(0).getFiles();
            if (files10 != null) {
                for (int i = 0; i < files10.size(); i++) {
                    String f_uuid_z10 = files10.get(i).getF_uuid();
                    String url_z10 = files10.get(i).getUrl();

                    ImageData data1 = new ImageData();
                    data1.setUrl(url_z10);
                    data1.setError_code(files10.get(i).getError_code());
                    data1.setError_msg(files10.get(i).getError_msg());
                    ID_IMAGE_DATA_LIST10.add(data1);
                }
            }
        }
        GridLayoutManager mLayoutManager10 = new GridLayoutManager(this, 5);
        mLayoutManager10.setOrientation(GridLayoutManager.VERTICAL);
        recyPj.setLayoutManager(mLayoutManager10);
        ImgZiZhiRecyclerviewAdapter mAdapter10 = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, ID_IMAGE_DATA_LIST10);
        recyPj.setAdapter(mAdapter10);

        //银行卡
        List<ImageData> ID_IMAGE_DATA_LIST11 = new ArrayList<>();
        // Records of getYHK() go into recyYhk.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiBeans11 = mZiZhiFileListResponse.getYHK().getZizhi();
        if (zizhiBeans11 != null && zizhiBeans11.size() > 0) {
            String z_uuid11 = zizhiBeans11.get(0).getZ_uuid();
            String name11 = zizhiBeans11.get(0).getName();
            String cred_no11 = zizhiBeans11.get(0).getCred_no();

            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files11 = zizhiBeans11.get(0).getFiles();
            if (files11 != null) {
                for (int i = 0; i < files11.size(); i++) {
                    String f_uuid_z11 = files11.get(i).getF_uuid();
                    String url_z11 = files11.get(i).getUrl();

                    ImageData data1 = new ImageData();
                    data1.setUrl(url_z11);
                    data1.setError_code(files11.get(i).getError_code());
                    data1.setError_msg(files11.get(i).getError_msg());
                    ID_IMAGE_DATA_LIST11.add(data1);
                }
            }
        }
        GridLayoutManager mLayoutManager11 = new GridLayoutManager(this, 5);
        mLayoutManager11.setOrientation(GridLayoutManager.VERTICAL);
        recyYhk.setLayoutManager(mLayoutManager11);
        ImgZiZhiRecyclerviewAdapter mAdapter11 = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, ID_IMAGE_DATA_LIST11);
        recyYhk.setAdapter(mAdapter11);
    }

    /**
     * Maps the type extra to the section containers to show. The checks are independent ifs, so
     * every matching block runs. A type matched by none of them changes nothing, and layoutCg and
     * layoutPj are never changed here.
     */
    private void judgeLayout() {
        // MAIJ is the only type that also shows the layoutYhk section; the following buyer-side
        // types share the same set without it.
        if (type.equals(userInfoEditStepActivity.MAIJ)) {
            layoutCard.setVisibility(View.VISIBLE);
            layoutPeiouCard.setVisibility(View.VISIBLE);
            layoutMarriage.setVisibility(View.VISIBLE);
            layoutLy.setVisibility(View.VISIBLE);
            layoutZn.setVisibility(View.VISIBLE);
            layoutYhk.setVisibility(View.VISIBLE);
            layoutHkb.setVisibility(View.VISIBLE);
        }
        if (type.equals(userInfoEditStepActivity.MJBD)) {
            layoutCard.setVisibility(View.VISIBLE);
            layoutPeiouCard.setVisibility(View.VISIBLE);
            layoutMarriage.setVisibility(View.VISIBLE);
            layoutLy.setVisibility(View.VISIBLE);
            layoutZn.setVisibility(View.VISIBLE);
            layoutHkb.setVisibility(View.VISIBLE);
        }
        if (type.equals(userInfoEditStepActivity.MJWD)) {
            layoutCard.setVisibility(View.VISIBLE);
            layoutPeiouCard.setVisibility(View.VISIBLE);
            layoutMarriage.setVisibility(View.VISIBLE);
            layoutLy.setVisibility(View.VISIBLE);
            layoutZn.setVisibility(View.VISIBLE);
            layoutHkb.setVisibility(View.VISIBLE);
        }
        if (type.equals(userInfoEditStepActivity.MJBQD)) {
            layoutCard.setVisibility(View.VISIBLE);
            layoutPeiouCard.setVisibility(View.VISIBLE);
            layoutMarriage.setVisibility(View.VISIBLE);
            layoutLy.setVisibility(View.VISIBLE);
            layoutZn.setVisibility(View.VISIBLE);
            layoutHkb.setVisibility(View.VISIBLE);
        }
        // The three ZYDJ_MJ*_JG types add layoutAppZy to the shared set.
        if (type.equals(userInfoEditStepActivity.ZYDJ_MJBD_JG)) {
            layoutCard.setVisibility(View.VISIBLE);
            layoutPeiouCard.setVisibility(View.VISIBLE);
            layoutMarriage.setVisibility(View.VISIBLE);
            layoutLy.setVisibility(View.VISIBLE);
            layoutZn.setVisibility(View.VISIBLE);
            layoutHkb.setVisibility(View.VISIBLE);
            layoutAppZy.setVisibility(View.VISIBLE);

        }
        if (type.equals(userInfoEditStepActivity.ZYDJ_MJBQD_JG)) {
            layoutCard.setVisibility(View.VISIBLE);
            layoutPeiouCard.setVisibility(View.VISIBLE);
            layoutMarriage.setVisibility(View.VISIBLE);
            layoutLy.setVisibility(View.VISIBLE);
            layoutZn.setVisibility(View.VISIBLE);
            layoutHkb.setVisibility(View.VISIBLE);
            layoutAppZy.setVisibility(View.VISIBLE);

        }
        if (type.equals(userInfoEditStepActivity.ZYDJ_MJWD_JG)) {
            layoutCard.setVisibility(View.VISIBLE);
            layoutPeiouCard.setVisibility(View.VISIBLE);
            layoutMarriage.setVisibility(View.VISIBLE);
            layoutLy.setVisibility(View.VISIBLE);
            layoutZn.setVisibility(View.VISIBLE);
            layoutHkb.setVisibility(View.VISIBLE);
            layoutAppZy.setVisibility(View.VISIBLE);

        }
        if (type.equals(userInfoEditStepActivity.MAIJ_OTHER)) {
            layoutCard.setVisibility(View.VISIBLE);
            layoutPeiouCard.setVisibility(View.VISIBLE);
            layoutMarriage.setVisibility(View.VISIBLE);
            layoutLy.setVisibility(View.VISIBLE);
            layoutZn.setVisibility(View.VISIBLE);
            layoutHkb.setVisibility(View.VISIBLE);
        }

        // ZYDJ_MJBQD_APP_JG shows layoutAppZy alone.
        if (type.equals(userInfoEditStepActivity.ZYDJ_MJBQD_APP_JG)) {
            layoutAppZy.setVisibility(View.VISIBLE);
        }
        // QLRBG, FQBG and DEBG add the layoutZhengming and layoutChanquan sections; of the three,
        // only FQBG also shows the spouse and marriage sections.
        if (type.equals(userInfoEditStepActivity.QLRBG)) {
            layoutCard.setVisibility(View.VISIBLE);
            layoutZhengming.setVisibility(View.VISIBLE);
            layoutChanquan.setVisibility(View.VISIBLE);
        }
        if (type.equals(userInfoEditStepActivity.FQBG)) {
            layoutCard.setVisibility(View.VISIBLE);
            layoutPeiouCard.setVisibility(View.VISIBLE);
            layoutMarriage.setVisibility(View.VISIBLE);
            layoutLy.setVisibility(View.VISIBLE);
            layoutZhengming.setVisibility(View.VISIBLE);
            layoutChanquan.setVisibility(View.VISIBLE);
        }
        if (type.equals(userInfoEditStepActivity.DEBG)) {
            layoutCard.setVisibility(View.VISIBLE);
            layoutZhengming.setVisibility(View.VISIBLE);
            layoutChanquan.setVisibility(View.VISIBLE);
        }
        // The agent and guardian types of both groups show only the own ID card section.
        if (type.equals(userInfoEditStepActivity.BG_DLR)) {
            layoutCard.setVisibility(View.VISIBLE);
        }

        if (type.equals(userInfoEditStepActivity.BG_JHR)) {
            layoutCard.setVisibility(View.VISIBLE);
        }

        if (type.equals(userInfoEditStepActivity.HT_DLR)) {
            layoutCard.setVisibility(View.VISIBLE);
        }
        if (type.equals(userInfoEditStepActivity.HT_JHR)) {
            layoutCard.setVisibility(View.VISIBLE);
        }
        // PC_JSR adds layoutChanquan next to the card; PC_FJSR shows the card alone.
        if (type.equals(userInfoEditStepActivity.PC_JSR)) {
            layoutCard.setVisibility(View.VISIBLE);
            layoutChanquan.setVisibility(View.VISIBLE);
        }

        if (type.equals(userInfoEditStepActivity.PC_FJSR)) {
            layoutCard.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Request code 2 comes from every edit builder. The screen reloads whatever result code comes
     * back, including a cancel, so changes made on the edit screen always show up here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {

            //刷新界面
            mZiZhiFileListResponse = null;
            // Resetting the guard together with the response lets isLoadingOver run initView again
            // for the new data.
            isLoadingStop = false;
            initRequst();
        }
    }
}
