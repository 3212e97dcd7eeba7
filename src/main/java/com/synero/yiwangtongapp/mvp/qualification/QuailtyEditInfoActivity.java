/*
 * Lets the user edit one qualification item of a business record. It reads image and form data
 * from the launching Intent and shows the single fragment that the file type id selects. When the
 * SET_DATA local broadcast arrives, the received image data is pushed into that fragment. On
 * confirm, the fragment's contents become upload and delete requests sent through the check-center
 * presenter: uploads go one at a time, each reply sending the next, while deletions run alongside.
 * Shared counters and flags track what is still pending, and isResponseOver closes the screen once
 * all of them have settled. The activity also sets up the OCR token and the camera quality-control
 * model, and onDestroy releases both.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseQualityFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiRequest;
import com.synero.yiwangtongapp.bean.request.uploadQualityRequest;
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
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeCode;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeSubCode;
import com.synero.yiwangtongapp.mvp.qualification.constant.StepNum;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.UUIDUtil;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the whole checkCenterEditContract.View, but only uploadQuality, delQuality,
 * delQualityFile and onError do anything; the other contract callbacks below have empty bodies.
 */
public class QuailtyEditInfoActivity
        extends BaseActivity<checkCenterEditModel, checkCenterEditPresenter>
        implements checkCenterEditContract.View {

    /**
     * Kept as a field so onDestroy can unregister the same receiver that init registered; SET_DATA
     * below is the only action its filter accepts.
     */
    private LocalBroadcastManager localBroadcastManager;
    //广播常量
    public final static String SET_DATA = "com.synero.yiwangtongapp.mvp.ZIZHI";

    @BindView(R.id.bt_cancel)
    Button btCancel;
    /**
     * setData shows or hides this button depending on whether initView created a fragment; its
     * click starts the whole submit flow in getFactoryData.
     */
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.layout_3)
    LinearLayout layout3;
    @BindView(R.id.mFrameLayout_register)
    FrameLayout mFrameLayoutRegister;
    @BindView(R.id.register_btn_exit)
    ImageButton registerBtnExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Resolved from file_type_id in initdata; the placeholder requests in getFactoryData take
     * their file type from stepNum.getNum() rather than parsing file_type_id.
     */
    private StepNum stepNum;

    /**
     * initView assigns one of these typed fields, once, and leaves the rest null; setData,
     * getFactoryData and isResponseOver compare fragment against them by reference to pick their
     * branch.
     */
    private BankAccountFragment bankAccountFragment;
    private CCBankFragment ccBankFragment;
    private FunkFragment funkFragment;
    private IncomeFragment incomeFragment;
    private PBOCFragment pbocFragment;
    private TaxRecordFragment taxRecordFragment;
    private WorkPlaceFragment workPlaceFragment;

    /**
     * The fragment actually shown in fragment_container, typed as BaseQualityFragment so submit,
     * getData, getDeleteUUIDData, setData and updata can be called without knowing the step.
     */
    private BaseQualityFragment fragment;
    private FragmentManager fragmentManager;
    private CertificateUnnecessaryFragment certificateUnnecessaryFragment;

    private CertificateFragment certificateFragment;
    private CreditCardFragment creditCardFragment;
    private BillFragment billFragment;

    private HousePropertyFragment housePropertyFragment;
    private HouseholdInformFragment householdInformFragment;

    private IDcardFragment iDcardFragment;
    private OlderFragment olderFragment;
    private ChildrenFragment childrenFragment;
    private ChildrenAdultFragment childrenAdultFragment;

    private MarriageFileFragment marriageFileFragment;
    private SpouseFragment spouseFragment;
    /**
     * Same class as certificateUnnecessaryFragment but a separate field, so the LDHT_QYZM step is
     * told apart from OTHER_CRETIFICATE by which field holds the shown instance; both take the
     * same submit branch.
     */
    private CertificateUnnecessaryFragment ldhtQyzmFragment;

    private IDcardNoshowFragment iDcardNoshowFragment;
    private IDcardSpouseNoshowFragment iDcardSpouseNoshowFragment;

    private BdcZmFragment bdcZmFragment;
    private BereftFragment bereftFragment;
    private DivorceFragment divorceFragment;
    private GfFpFragment gfFpFragment;


    /**
     * Rows of image data from the "imagedata" extra; setData calls size() on it and forwards it
     * unchanged to the fragment.
     */
    private List<List<ImageData>> mArrayImageDatas;
    private String b_uuid;
    /**
     * Existing record ids from the "z_uuid" extra. Every upload path uses only element 0 as the
     * record id, or a fresh UUID when the list is empty, while clearFile sends the whole list for
     * deletion.
     */
    private List<String> mArrayZUUID;
    /**
     * Filled by the worker thread in getFactoryData and then sent strictly in order, by index
     * requsetCardNum - 1; it is cleared at the start of each submit so earlier requests are never
     * resent.
     */
    private List<uploadQualityRequest> mArrayUploadZiZhiRequests = new ArrayList<>();

    private String title;
    private String file_type_id;
    /**
     * Defaults to -1 when the Intent has no "client_type"; userType holds the same number as a
     * string, so the initView tests on client_type == 1 and userType.equals("1") see one value.
     */
    private int client_type;
    private String biz_type;
    private String userType;
    private String bizTypeSub;
    private String remark;

    /**
     * Runs setData only for the SET_DATA action, so a broadcast with any other action is ignored
     * even if it reaches this receiver.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SET_DATA.equals(intent.getAction())) { //接受到广播后要执行的方法
                setData();
            }
        }
    };

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_quailty_edit_info;
    }

    /**
     * The receiver is registered before the extras are read and the fragment is built, and
     * initdata must come before initView, because the switch and every newInstance call read the
     * fields initdata fills.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        localBroadcastManager = LocalBroadcastManager.getInstance(QuailtyEditInfoActivity.this);
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(SET_DATA);
        localBroadcastManager.registerReceiver(receiver, myIntentFilter);
        initdata();
        initView();

        initAccessTokenLicenseFile();
    }


    /**
     * Filled in initdata from static fields of QualityCheckActivity, not from the Intent, so they
     * hold whatever that class held when this screen started; setData hands them to the marriage
     * and spouse fragments.
     */
    private String extend_1;
    private String extend_2;
    private String idcardZuuid;

    /**
     * 将传入的图片数据填充到当前fragment
     */
    private void setData() {
        // With no fragment, which happens for a step that initView has no case for, the confirm
        // button is hidden instead of being shown.
        if (fragment != null) {
            // An empty list is not pushed to most fragments, but the children, adult-children and
            // older fragments below receive it even when it is empty.
            if (mArrayImageDatas.size() > 0) {
                fragment.setData(mArrayImageDatas);
                fragment.updata();
                //处理持证人拓展数据
                if (fragment == marriageFileFragment && biz_type.equals(BizTypeCode.TRANSFER.getCode())) {
                    marriageFileFragment.setExtend(extend_1, extend_2);
                }
                // The spouse fragment receives its data a second time here, after setIdcardZuuid,
                // so its setData and updata run again with the linked ID record id already in
                // place.
                if (fragment == spouseFragment) {
                    spouseFragment.setIdcardZuuid(idcardZuuid);
                    spouseFragment.setData(mArrayImageDatas);
                    spouseFragment.updata();
                }
            }
            // For these three fragments a non-empty list was already set above, so they get
            // setData and updata twice; an empty list reaches them only here.
            if (fragment == childrenFragment || fragment == childrenAdultFragment || fragment == olderFragment) {
                fragment.setData(mArrayImageDatas);
                fragment.updata();
            }
            btOk.setVisibility(View.VISIBLE);
        } else {
            btOk.setVisibility(View.GONE);
        }
    }

    private void initdata() {
        // The unchecked cast expects "imagedata" to have been put as a serializable List of Lists;
        // if the extra is missing, getSerializableExtra gives null and the field stays null.
        mArrayImageDatas = (List<List<ImageData>>) getIntent().getSerializableExtra("imagedata");
        mArrayZUUID = getIntent().getStringArrayListExtra("z_uuid");
        b_uuid = getIntent().getStringExtra("b_uuid");
        title = getIntent().getStringExtra("title");
        file_type_id = getIntent().getStringExtra("file_type_id");
        // initView repeats this same lookup for its switch, so both always agree on the step for a
        // given file_type_id.
        this.stepNum = StepNum.getByValue(this.file_type_id);
        biz_type = getIntent().getStringExtra("biz_type");
        bizTypeSub = getIntent().getStringExtra("bizTypeSub");
        client_type = getIntent().getIntExtra("client_type", -1);
        userType = String.valueOf(client_type);
        // Copies static state from another activity at this moment; later changes to those statics
        // are not seen by this screen.
        extend_1 = QualityCheckActivity.EXTEND_1;
        extend_2 = QualityCheckActivity.EXTEND_2;
        idcardZuuid = QualityCheckActivity.IDCARD_ZUUID;
        remark = getIntent().getStringExtra("remark");
    }

    /**
     * Builds exactly one fragment for the step. Switching on the lookup result needs a non-null
     * constant, since switching on a null enum throws NullPointerException, and biz_type must be
     * non-null because every ID branch calls equals on it.
     */
    private void initView() {
        switch (StepNum.getByValue(file_type_id)) {
            case IDCARD:
                // For ID cards, the second argument is "1" or "2", matching the user type, only
                // for the listed business type and sub-type pairs, and "" for any other. Example:
                // TRANSFER with client_type 2 takes the fourth branch and passes "2", while an
                // unlisted business type with client_type 2 reaches the final else and passes "".
                if (biz_type.equals(BizTypeCode.HOUSE_TRADE.getCode()) && client_type == 1) {
                    iDcardFragment = IDcardFragment.newInstance(remark, "1", true, true, -1, -1, biz_type, userType);
                } else if (biz_type.equals(BizTypeCode.HOUSE_TRADE.getCode()) && client_type == 2) {
                    iDcardFragment = IDcardFragment.newInstance(remark, "2", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.TRANSFER.getCode()) && userType.equals("1")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "1", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.TRANSFER.getCode()) && userType.equals("2")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "2", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_TRADE.getCode()) && userType.equals("1")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "1", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_TRADE.getCode()) && userType.equals("2")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "2", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_AGREEMENT.getCode()) && userType.equals("1")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "1", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_AGREEMENT.getCode()) && userType.equals("2")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "2", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_AGREEMENT_GJ.getCode()) && userType.equals("1")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "1", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_AGREEMENT_GJ.getCode()) && userType.equals("2")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "2", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_AGREEMENT_MIDDLE.getCode()) && userType.equals("1")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "1", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_AGREEMENT_MIDDLE.getCode()) && userType.equals("2")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "2", true, true, -1, -1, biz_type, userType);
                }

                else if (biz_type.equals(BizTypeCode.PERSON_FINANACE.getCode()) && bizTypeSub.equals(BizTypeSubCode.GJB_DRAFT.getCode()) && userType.equals("1")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "1", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.PERSON_FINANACE.getCode()) && bizTypeSub.equals(BizTypeSubCode.GJB_DRAFT.getCode()) && userType.equals("2")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "2", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.PERSON_FINANACE.getCode()) && bizTypeSub.equals(BizTypeSubCode.GJB_PUSH.getCode()) && userType.equals("1")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "1", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.PERSON_FINANACE.getCode()) && bizTypeSub.equals(BizTypeSubCode.GJB_PUSH.getCode()) && userType.equals("2")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "2", true, true, -1, -1, biz_type, userType);
                }

                else if (biz_type.equals(BizTypeCode.PERSON_FINANACE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_TRADE_MIDDLE.getCode()) && userType.equals("1")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "1", true, true, -1, -1, biz_type, userType);
                }
                else if (biz_type.equals(BizTypeCode.PERSON_FINANACE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_TRADE_MIDDLE.getCode()) && userType.equals("2")){
                    iDcardFragment = IDcardFragment.newInstance(remark, "2", true, true, -1, -1, biz_type, userType);
                }

                else {
                    iDcardFragment = IDcardFragment.newInstance(remark, "", true, true, -1, -1, biz_type, userType);
                }
                // Every case ends the same way: the new instance becomes fragment and initFragment
                // puts it on screen.
                fragment = iDcardFragment;
                initFragment(fragment);
                break;
            case SPOUSE_IDCARD:
                // The spouse, children, adult-children, older and ID fragments also receive
                // userType; the remaining steps get only the remark and two -1 arguments.
                spouseFragment = SpouseFragment.newInstance(remark, -1, -1, biz_type, userType);
                fragment = spouseFragment;
                initFragment(fragment);
                break;
            case MARRIAGE_CERTIFICATION:
                marriageFileFragment = MarriageFileFragment.newInstance(remark, -1, -1);
                // Only TRANSFER treats the document as a marriage certificate; any other business
                // type also sets the divorce flag to false before isMarrigeCert(false).
                if (biz_type.equals(BizTypeCode.TRANSFER.getCode())) {
                    marriageFileFragment.isMarrigeCert(true);
                } else {
                    marriageFileFragment.setDivorce(false);
                    marriageFileFragment.isMarrigeCert(false);
                }
                fragment = marriageFileFragment;
                initFragment(fragment);
                break;
            case CHILDREN_IDCARD:
                // Child type 1 applies only to HOUSE_TRADE with user type "2"; every other
                // combination, including HOUSE_TRADE with user type "1", gets child type 2.
                if (biz_type.equals(BizTypeCode.HOUSE_TRADE.getCode()) && userType.equals("2")) {
                    childrenFragment = ChildrenFragment.newInstance(remark, 1, -1, -1, userType);
                } else {
                    childrenFragment = ChildrenFragment.newInstance(remark, 2, -1, -1, userType);
                }
                fragment = childrenFragment;
                initFragment(fragment);
                break;
            case CHILDREN_ADULT_IDCARD:

                childrenAdultFragment = ChildrenAdultFragment.newInstance(remark, -1, -1, userType);
                fragment = childrenAdultFragment;
                initFragment(fragment);
                break;
            case OLDER:
                olderFragment = OlderFragment.newInstance(remark, -1, -1, userType);
                fragment = olderFragment;
                initFragment(fragment);
                break;
            case DIVORCE_CERTIFICATION:
                divorceFragment = DivorceFragment.newInstance(remark, -1, -1);
                fragment = divorceFragment;
                initFragment(fragment);
                break;
            case PROPERTY_RIGHT:
                housePropertyFragment = HousePropertyFragment.newInstance(remark, -1, -1);
                fragment = housePropertyFragment;
                initFragment(fragment);
                break;
            case HOUSEHOLD_REGISTRATION:
                householdInformFragment = HouseholdInformFragment.newInstance(remark, -1, -1);
                fragment = householdInformFragment;
                initFragment(fragment);
                break;
            case CRETIFICATE_FILE:
                certificateFragment = CertificateFragment.newInstance(remark, -1, -1);
                fragment = certificateFragment;
                initFragment(fragment);
                break;
            case CREID_CARD:
                creditCardFragment = CreditCardFragment.newInstance(remark, -1, -1);
                fragment = creditCardFragment;
                initFragment(fragment);
                break;
            case BILL:
                billFragment = BillFragment.newInstance(remark, -1, -1);
                fragment = billFragment;
                initFragment(fragment);
                break;
            case CCB:
                ccBankFragment = CCBankFragment.newInstance(remark, -1, -1);
                fragment = ccBankFragment;
                initFragment(fragment);
                break;
            case PBOC:
                pbocFragment = PBOCFragment.newInstance(remark, -1, -1);
                fragment = pbocFragment;
                initFragment(fragment);
                break;
            case OTHER_CRETIFICATE:
                certificateUnnecessaryFragment = CertificateUnnecessaryFragment.newInstance(remark, -1, -1);
                fragment = certificateUnnecessaryFragment;
                initFragment(fragment);
                break;
            case LDHT_QYZM:
                ldhtQyzmFragment = CertificateUnnecessaryFragment.newInstance(remark, -1, -1);
                fragment = ldhtQyzmFragment;
                initFragment(fragment);
                break;
            case TAX_RECORD:
                taxRecordFragment = TaxRecordFragment.newInstance(remark, -1, -1);
                fragment = taxRecordFragment;
                initFragment(fragment);
                break;
            case IDCARD_RELATIVE:

                // The relative ID step passes true, true as its last two flags, while the spouse
                // relative step below passes false, false.
                iDcardNoshowFragment = IDcardNoshowFragment.newInstance(remark, -1, -1,
                        true, true);
                fragment = iDcardNoshowFragment;
                initFragment(fragment);
                break;

            case SPOUSE_IDCARD_RELATIVE:
                iDcardSpouseNoshowFragment = IDcardSpouseNoshowFragment.newInstance(remark, -1, -1,
                        false, false);
                fragment = iDcardSpouseNoshowFragment;
                initFragment(fragment);
                break;
            case WORK_PLACE:
                workPlaceFragment = WorkPlaceFragment.newInstance(remark, -1, -1);
                fragment = workPlaceFragment;
                initFragment(fragment);
                break;
            case BANKCARD_ACCOUNT:
                bankAccountFragment = BankAccountFragment.newInstance(remark, -1, -1);
                fragment = bankAccountFragment;
                initFragment(fragment);
                break;
            case FUND_LIST:
                funkFragment = FunkFragment.newInstance(remark, -1, -1);
                fragment = funkFragment;
                initFragment(fragment);
                break;
            case INCOME_CERTIFICATION:
                incomeFragment = IncomeFragment.newInstance(remark, -1, -1);
                fragment = incomeFragment;
                initFragment(fragment);
                break;
            case BEREFT_CDERTIFICATION:
                bereftFragment = BereftFragment.newInstance(remark, -1, -1);
                fragment = bereftFragment;
                initFragment(fragment);
                break;
            case GF_FP:
                gfFpFragment = GfFpFragment.newInstance(remark, -1,-1);
                fragment = gfFpFragment;
                initFragment(fragment);
                break;
            case BDC_ZM:
                bdcZmFragment = BdcZmFragment.newInstance(remark, -1,-1);
                fragment = bdcZmFragment;
                initFragment(fragment);
                break;

        }
    }

    /**
     * Sets the title each time and swaps whatever sits in fragment_container for the given
     * fragment; commit() only schedules the transaction, so the fragment's views do not exist yet
     * when this returns.
     */
    private void initFragment(Fragment fragment) {
        tvTitle.setText(title);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }


    @OnClick({R.id.bt_cancel, R.id.bt_ok, R.id.register_btn_exit})
    public void onViewClicked(View view) {
        // When ClickUtil.isFastClick() reports a fast repeat, the click is dropped before any
        // branch runs.
        if (ClickUtil.isFastClick()) return;

        switch (view.getId()) {
            case R.id.bt_cancel:
                break;
            case R.id.bt_ok:
                // submit() is the gate: requests are built only when it returns true, and false
                // leaves the screen as it is.
                if (fragment.submit()) {
                    getFactoryData();
                }
                break;
            case R.id.register_btn_exit:
                finish();
                break;
        }
    }

    /**
     * Sends every existing record id in one delQuality call and sets isClearFile, so the reply
     * takes the first branch of isResponseOver and simply closes the screen; with no ids there is
     * nothing to delete, so it finishes at once.
     */
    private void clearFile() {
        isClearFile = true;

        if (mArrayZUUID.size() > 0) {
            delZiZhiRequest delziziRequest = new delZiZhiRequest();
            delziziRequest.setZ_uuid_arr(mArrayZUUID);
            mPresenter.delQuality(delziziRequest);
        } else {
            finish();
        }
    }

    /**
     * Resets all progress state before building, because the callbacks compare requsetCardNum and
     * the delete flags against this submit's list, and values left over from a failed earlier
     * submit would end or continue the chain wrongly. The progress dialog stays up until
     * isResponseOver or onError dismisses it, while the bitmap encoding runs on a new thread.
     */
    private void getFactoryData() {
        isClearFile = false;
        isDelZuuidRun = false;
        isDelFuuidRun = false;
        requsetFuuidNum = 1;
        requsetCardNum = 1;
        mArrayUploadZiZhiRequests.clear();
        ProgressDialog.getInstance().show(getContext());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // ID-style steps: each row of the fragment's data becomes two requests, front then
                // back, that share one record id and the same personal fields.
                if (fragment == iDcardFragment || fragment == spouseFragment ||
                        fragment == iDcardNoshowFragment || fragment == iDcardSpouseNoshowFragment) {
                    List<List<ImageData>> imageData = fragment.getData();

                    // Rows are processed when the list is empty or its first row is non-null. An
                    // empty list adds no requests, so the size check below sets requsetCardNum to
                    // 0 and finishes. A null list or a null first row goes to the single-record
                    // branch instead.
                    if (fragment.getData() != null && (fragment.getData().isEmpty() || fragment.getData().get(0) != null)) {
                        for (int i = 0; i < imageData.size(); i++) {
                            // Each row is read by fixed index: 0 name, 1 ID number, 2 front image,
                            // 3 back image, 4 phone, 5 relation, 6 mlx, 7 nationality, 8
                            // familyFrom, 9 area. A row needs all ten entries.
                            String name = imageData.get(i).get(0).getRemark();
                            String cred_no = imageData.get(i).get(1).getRemark();
                            Bitmap bitmap_0 = imageData.get(i).get(2).getBitmap();
                            String last_name_0 = imageData.get(i).get(2).getLastName();

                            Bitmap bitmap_1 = imageData.get(i).get(3).getBitmap();
                            String last_name_1 = imageData.get(i).get(3).getLastName();

                            String tel = imageData.get(i).get(4).getRemark();
                            String relation = imageData.get(i).get(5).getRemark();
                            String mlx = imageData.get(i).get(6).getRemark();
                            String nationality = imageData.get(i).get(7).getRemark();
                            String familyFrom = imageData.get(i).get(8).getRemark();
                            String area = imageData.get(i).get(9).getRemark();

                            String uuid;
                            // All rows share element 0 of mArrayZUUID when one exists; with an
                            // empty list each row draws its own fresh UUID, so two rows become two
                            // separate records.
                            if (mArrayZUUID.size() == 0) {
                                uuid = UUIDUtil.getUUID();
                            } else {
                                uuid = mArrayZUUID.get(0);
                            }

                            String f_uuid_0 = imageData.get(i).get(2).getUuid();
                            String url0 = imageData.get(i).get(2).getUrl();

                            String f_uuid_1 = imageData.get(i).get(3).getUuid();
                            String url1 = imageData.get(i).get(3).getUrl();

                            //1  uuid 正 反
                            uploadQualityRequest uploadZiZhiRequest_0 = new uploadQualityRequest();
                            uploadZiZhiRequest_0.setB_uuid(b_uuid);
                            String file_0 = "";
                            // uuid can only be null here when element 0 of mArrayZUUID is null, in
                            // which case a fresh id replaces it.
                            if (uuid == null) {
                                uuid = UUIDUtil.getUUID();
                            }

                            // File rule: no file id means a new image, which gets a fresh id and
                            // an encoded bitmap; an existing id with no url is encoded again under
                            // that id; an existing id with a url sends the empty string.
                            if (f_uuid_0 == null) {
                                f_uuid_0 = UUIDUtil.getUUID();
                                file_0 = Base64Util.compressBitmapToBase64(bitmap_0);
                            } else if (url0 == null) {
                                file_0 = Base64Util.compressBitmapToBase64(bitmap_0);
                            }

                            uploadZiZhiRequest_0.setZ_uuid(uuid);
                            uploadZiZhiRequest_0.setF_uuid(f_uuid_0);
                            uploadZiZhiRequest_0.setName(name);
                            uploadZiZhiRequest_0.setCred_no(cred_no);
                            uploadZiZhiRequest_0.setLast_name(last_name_0);
                            uploadZiZhiRequest_0.setFilebase64(file_0);
                            uploadZiZhiRequest_0.setFile_type_id(Integer.valueOf(file_type_id));

                            //电话 关系 婚姻 国籍
                            uploadZiZhiRequest_0.setTEL(tel);
                            uploadZiZhiRequest_0.setFAMILYRELATION(relation);
                            uploadZiZhiRequest_0.setMARITALSTATUS(mlx);
                            uploadZiZhiRequest_0.setNATIONALITY(nationality);
                            uploadZiZhiRequest_0.setFAMILYFROM(familyFrom);
                            uploadZiZhiRequest_0.setAREA(area);

                            //证件类型
                            uploadZiZhiRequest_0.setCERTIFICATETYPE("身份证");
                            uploadZiZhiRequest_0.setFile_extend_1("正面");

                            // On the spouse step, the marital status comes from spouseFragment
                            // rather than row index 6, and the request is linked to the ID record
                            // through getIdcardZuuid.
                            if (fragment == spouseFragment) {
                                String mlx_spouse = spouseFragment.getmlxString();
                                uploadZiZhiRequest_0.setMARITALSTATUS(mlx_spouse);
                                uploadZiZhiRequest_0.setRelation_zuuid(spouseFragment.getIdcardZuuid());

                            }

                            mArrayUploadZiZhiRequests.add(uploadZiZhiRequest_0);

                            //反面
                            uploadQualityRequest uploadZiZhiRequest_1 = new uploadQualityRequest();
                            uploadZiZhiRequest_1.setB_uuid(b_uuid);

                            String file_1 = "";
                            if (f_uuid_1 == null) {
                                f_uuid_1 = UUIDUtil.getUUID();
                                file_1 = Base64Util.compressBitmapToBase64(bitmap_1);
                            } else if (url1 == null) {
                                file_1 = Base64Util.compressBitmapToBase64(bitmap_1);
                            }

                            uploadZiZhiRequest_1.setZ_uuid(uuid);
                            uploadZiZhiRequest_1.setF_uuid(f_uuid_1);
                            uploadZiZhiRequest_1.setName(name);
                            uploadZiZhiRequest_1.setCred_no(cred_no);
                            uploadZiZhiRequest_1.setLast_name(last_name_1);
                            uploadZiZhiRequest_1.setFilebase64(file_1);
                            uploadZiZhiRequest_1.setFile_type_id(Integer.valueOf(file_type_id));

                            //电话 关系 婚姻 国籍
                            uploadZiZhiRequest_1.setTEL(tel);
                            uploadZiZhiRequest_1.setFAMILYRELATION(relation);
                            uploadZiZhiRequest_1.setMARITALSTATUS(mlx);
                            uploadZiZhiRequest_1.setNATIONALITY(nationality);
                            uploadZiZhiRequest_1.setFAMILYFROM(familyFrom);
                            uploadZiZhiRequest_1.setAREA(area);
                            //证件类型
                            uploadZiZhiRequest_1.setCERTIFICATETYPE("身份证");
                            uploadZiZhiRequest_1.setFile_extend_1("反面");

                            // The back-side request also copies the spouse marital status into
                            // EXTEND_1, which the front-side request does not.
                            if (fragment == spouseFragment) {
                                String mlx_spouse = spouseFragment.getmlxString();
                                uploadZiZhiRequest_1.setMARITALSTATUS(mlx_spouse);
                                uploadZiZhiRequest_1.setEXTEND_1(mlx_spouse);
                                uploadZiZhiRequest_1.setRelation_zuuid(spouseFragment.getIdcardZuuid());
                            }

                            mArrayUploadZiZhiRequests.add(uploadZiZhiRequest_1);
                        }

                    } else {
                        // Without ID data a single record is still sent. It has no file, the
                        // marital status from spouseFragment on the spouse step and the fixed relation "配偶".
                        String mlx = fragment == spouseFragment ? spouseFragment.getmlxString() : null;
                        uploadQualityRequest uploadZiZhiRequest = new uploadQualityRequest();
                        String uuid = "";
                        if (mArrayZUUID.size() == 0) {
                            uuid = UUIDUtil.getUUID();
                        } else {
                            uuid = mArrayZUUID.get(0);
                        }
                        uploadZiZhiRequest.setB_uuid(b_uuid);
                        uploadZiZhiRequest.setZ_uuid(uuid);
                        uploadZiZhiRequest.setEXTEND_1(mlx);
                        uploadZiZhiRequest.setMARITALSTATUS(mlx);
                        uploadZiZhiRequest.setFAMILYRELATION("配偶");
                        // This branch parses the file type from stepNum.getNum(), while the row
                        // branch above uses file_type_id directly.
                        uploadZiZhiRequest.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                        if (fragment == spouseFragment) {
                            uploadZiZhiRequest.setRelation_zuuid(spouseFragment.getIdcardZuuid());
                        }
                        mArrayUploadZiZhiRequests.add(uploadZiZhiRequest);
                    }

                    // With two rows the list holds four requests; the chain starts at index 0, and
                    // uploadQuality walks requsetCardNum up to 4.
                    if (mArrayUploadZiZhiRequests.size() == 0) {
                        requsetCardNum = 0;
                        finish();
                    } else {
                        requsetCardNum = 1;
                        mPresenter.uploadQuality(mArrayUploadZiZhiRequests.get(requsetCardNum - 1));
                    }

                } else if (fragment == childrenFragment || fragment == childrenAdultFragment
                        || fragment == olderFragment) {
                    // Needs a non-null list with a non-null first row; otherwise the else below
                    // sends a single placeholder record.
                    if (fragment.getData() != null && fragment.getData().get(0) != null) {
                        List<List<ImageData>> imageData = new ArrayList<>();
                        List<ImageData> imageDataUuid = new ArrayList<>();
                        // Data and both delete lists are read through the concrete fragment types,
                        // so each of the three fragments supplies its own record of removed people
                        // and images.
                        if (fragment == childrenFragment) {
                            imageData = childrenFragment.getData();
                            imageDataUuid = childrenFragment.getDeleteUUIDData();
                        } else if (fragment == childrenAdultFragment) {
                            imageData = childrenAdultFragment.getData();
                            imageDataUuid = childrenAdultFragment.getDeleteUUIDData();
                        } else if (fragment == olderFragment) {
                            imageData = olderFragment.getData();
                            imageDataUuid = olderFragment.getDeleteUUIDData();
                        }

                        //先删除UUID对应z_uuid条目
                        delZiZhiRequest delziziRequest = new delZiZhiRequest();
                        List<String> z_uuids = new ArrayList<>();
                        // isDelZuuidRun turns true only if at least one record id was marked for
                        // removal, so delQuality is called only with a non-empty list.
                        for (int j = 0; j < imageDataUuid.size(); j++) {
                            isDelZuuidRun = true;
                            z_uuids.add(imageDataUuid.get(j).getZ_uuid());
                        }
                        delziziRequest.setZ_uuid_arr(z_uuids);

                        //再删除掉FUUID对应文件
                        if (fragment == childrenFragment) {
                            imageDataUuid = childrenFragment.getDeleteFUUIDData();

                        } else if (fragment == childrenAdultFragment) {
                            imageDataUuid = childrenAdultFragment.getDeleteFUUIDData();
                        } else if (fragment == olderFragment) {
                            imageDataUuid = olderFragment.getDeleteFUUIDData();
                        }
                        delZiZhiFileRequest delZiZhiFileRequest = new delZiZhiFileRequest();
                        //F_UUID
                        List<String> f_uuids = new ArrayList<>();
                        // Likewise, isDelFuuidRun turns true only when at least one image id was
                        // marked, which keeps delQualityFile from being sent empty.
                        for (int j = 0; j < imageDataUuid.size(); j++) {
                            isDelFuuidRun = true;
                            f_uuids.add(imageDataUuid.get(j).getUuid());
                        }
                        delZiZhiFileRequest.setF_uuid_arr(f_uuids);

                        for (int i = 0; i < imageData.size(); i++) {

                            // Rows here differ from the ID layout: index 2 holds a nested list of
                            // scanned images plus the person's record id, index 3 is not read, and
                            // index 10 holds rank, sent as EXTEND_1.
                            String name = imageData.get(i).get(0).getRemark();//姓名
                            String cred_no = imageData.get(i).get(1).getRemark();//身份证号
                            List<ImageData> imageList = imageData.get(i).get(2).getImageDatas();//扫描件

                            String tel = imageData.get(i).get(4).getRemark();
                            String relation = imageData.get(i).get(5).getRemark();
                            String mlx = imageData.get(i).get(6).getRemark();
                            String nationality = imageData.get(i).get(7).getRemark();
                            String familyFrom = imageData.get(i).get(8).getRemark();
                            String area = imageData.get(i).get(9).getRemark();
                            String rank = imageData.get(i).get(10).getRemark();

                            // Each person keeps their own record id from the row's image entry. A
                            // null id is replaced on the first image and reused for the rest of
                            // that row, because z_uuid stays set after the first pass.
                            String z_uuid = imageData.get(i).get(2).getZ_uuid();

                            // The last image of each list is skipped: a list of three yields
                            // requests for indexes 0 and 1, and a list of one yields none.
                            for (int j = 0; j < imageList.size() - 1; j++) {
                                String f_uuid = imageList.get(j).getUuid();
                                Bitmap bitmap = imageList.get(j).getBitmap();
                                String last_name = imageList.get(j).getLastName();
                                String url = imageList.get(j).getUrl();

                                uploadQualityRequest uploadZiZhiRequest = new uploadQualityRequest();
                                uploadZiZhiRequest.setB_uuid(b_uuid);
                                String file = "";

                                if (z_uuid == null) {
                                    z_uuid = UUIDUtil.getUUID();
                                }
                                if (f_uuid == null) {
                                    f_uuid = UUIDUtil.getUUID();

                                    file = Base64Util.compressBitmapToBase64(bitmap);
                                } else if (url == null) {
                                    //是url表示这个是网络素材数据 无需请求文件base64
                                    file = Base64Util.compressBitmapToBase64(bitmap);
                                }

                                uploadZiZhiRequest.setZ_uuid(z_uuid);
                                uploadZiZhiRequest.setF_uuid(f_uuid);
                                uploadZiZhiRequest.setName(name);
                                uploadZiZhiRequest.setCred_no(cred_no);
                                uploadZiZhiRequest.setLast_name(last_name);
                                uploadZiZhiRequest.setFilebase64(file);
                                uploadZiZhiRequest.setFile_type_id(Integer.valueOf(file_type_id));

                                uploadZiZhiRequest.setTEL(tel);
                                uploadZiZhiRequest.setFAMILYRELATION(relation);
                                uploadZiZhiRequest.setMARITALSTATUS(mlx);
                                uploadZiZhiRequest.setNATIONALITY(nationality);
                                uploadZiZhiRequest.setFAMILYFROM(familyFrom);
                                uploadZiZhiRequest.setAREA(area);
                                uploadZiZhiRequest.setCERTIFICATETYPE("身份证");
                                uploadZiZhiRequest.setEXTEND_1(rank);

                                mArrayUploadZiZhiRequests.add(uploadZiZhiRequest);
                            }

                        }
                        // Deletes and the first upload all go out together. isResponseOver waits
                        // for both flags to clear and for requsetCardNum to reach the list size.
                        // If only deletes were queued, requsetCardNum is 0 and equals the empty
                        // list's size, so the last delete reply completes the submit.
                        if (isDelZuuidRun || isDelFuuidRun || mArrayUploadZiZhiRequests.size() != 0) {
                            //执行接口请求
                            if (isDelZuuidRun) {
                                mPresenter.delQuality(delziziRequest);
                            }
                            if (isDelFuuidRun) {
                                //适应 3中类型成年 未成年 老人
                                mPresenter.delQualityFile(delZiZhiFileRequest);
                            }
                            if (mArrayUploadZiZhiRequests.size() > 0) {
                                requsetCardNum = 1;
                                mPresenter.uploadQuality(mArrayUploadZiZhiRequests.get(requsetCardNum - 1));
                            } else {
                                requsetCardNum = 0;
                            }
                        } else {
                            finish();
                        }
                    } else {
                        // With no data, one record with empty fields and EXTEND_1 "无" is sent
                        // under the existing or a fresh record id; requsetCardNum is still 1 from
                        // the reset, which matches the single request.
                        uploadQualityRequest uploadZiZhiRequest = new uploadQualityRequest();
                        String uuid = "";
                        if (mArrayZUUID.size() == 0) {
                            uuid = UUIDUtil.getUUID();
                        } else {
                            uuid = mArrayZUUID.get(0);
                        }
                        uploadZiZhiRequest.setB_uuid(b_uuid);
                        uploadZiZhiRequest.setZ_uuid(uuid);
                        uploadZiZhiRequest.setName("");
                        uploadZiZhiRequest.setCred_no("");
                        uploadZiZhiRequest.setF_uuid("");
                        uploadZiZhiRequest.setLast_name("");
                        uploadZiZhiRequest.setFilebase64("");
                        uploadZiZhiRequest.setFile_type_id(Integer.valueOf(file_type_id));
                        uploadZiZhiRequest.setEXTEND_1("无");
                        mArrayUploadZiZhiRequests.add(uploadZiZhiRequest);
                        mPresenter.uploadQuality(mArrayUploadZiZhiRequests.get(0));
                    }

                } else if (fragment == certificateUnnecessaryFragment || fragment == creditCardFragment
                        || fragment == taxRecordFragment || fragment == ldhtQyzmFragment) {
                    // Single-list document steps: only the first row's image list is used, and
                    // only files can be deleted here, never the record itself.
                    if (fragment.getData() != null && fragment.getData().get(0) != null) {
                        List<ImageData> imageData = fragment.getData().get(0);
                        List<ImageData> imageDataUuid = fragment.getDeleteUUIDData();

                        //再删除掉FUUID对应图片
                        delZiZhiFileRequest request = new delZiZhiFileRequest();
                        List<String> f_uuids = new ArrayList<>();
                        for (int i = 0; i < imageDataUuid.size(); i++) {
                            isDelFuuidRun = true;
                            f_uuids.add(imageDataUuid.get(i).getUuid());
                        }
                        request.setF_uuid_arr(f_uuids);

                        // Every new image of this step shares one record id, taken from element 0
                        // of mArrayZUUID or freshly generated.
                        String uuid = "";
                        if (mArrayZUUID.size() == 0) {
                            uuid = UUIDUtil.getUUID();
                        } else {
                            uuid = mArrayZUUID.get(0);
                        }
                        // Images that already have an id are skipped, so a resubmit sends only
                        // newly added pictures, and the last entry is never examined. Example:
                        // entries old, new, last produce one request, for new.
                        for (int i = 0; i < imageData.size() - 1; i++) {
                            String f_uuid = imageData.get(i).getUuid();
                            //只上传新增的图片
                            if (imageData.get(i).getUuid() != null) continue;
                            Bitmap bitmap = imageData.get(i).getBitmap();
                            String last_name = imageData.get(i).getLastName();
                            String file = "";
                            String have = "1";
                            f_uuid = UUIDUtil.getUUID();
                            file = Base64Util.compressBitmapToBase64(bitmap);

                            uploadQualityRequest uploadZiZhiRequest = new uploadQualityRequest();
                            uploadZiZhiRequest.setB_uuid(b_uuid);
                            uploadZiZhiRequest.setZ_uuid(uuid);
                            uploadZiZhiRequest.setName(StepNum.getByValue(file_type_id).getMsg());
                            uploadZiZhiRequest.setCred_no("");
                            uploadZiZhiRequest.setF_uuid(f_uuid);
                            uploadZiZhiRequest.setLast_name(last_name);
                            uploadZiZhiRequest.setFilebase64(file);
                            // has_file "1" and EXTEND_1 "有" mark a record that carries a file. The
                            // placeholder below uses "无" instead.
                            uploadZiZhiRequest.setHas_file(have);
                            uploadZiZhiRequest.setFile_type_id(Integer.valueOf(file_type_id));
                            uploadZiZhiRequest.setEXTEND_1("有");
                            mArrayUploadZiZhiRequests.add(uploadZiZhiRequest);

                        }
                        // Same completion pattern as the children branch, minus record deletion:
                        // requsetCardNum 0 with no uploads lets the delete reply finish the
                        // screen.
                        if (isDelFuuidRun || mArrayUploadZiZhiRequests.size() != 0) {
                            if (isDelFuuidRun) {
                                mPresenter.delQualityFile(request);
                            }
                            if (mArrayUploadZiZhiRequests.size() > 0) {
                                requsetCardNum = 1;
                                mPresenter.uploadQuality(mArrayUploadZiZhiRequests.get(requsetCardNum - 1));
                            } else {
                                requsetCardNum = 0;
                            }
                        } else {
                            finish();
                        }


                    } else {
                        // No data: one placeholder record with EXTEND_1 "无" stands in for the
                        // document, named after the step's message.
                        uploadQualityRequest uploadZiZhiRequest = new uploadQualityRequest();
                        String uuid = "";
                        if (mArrayZUUID.size() == 0) {
                            uuid = UUIDUtil.getUUID();
                        } else {
                            uuid = mArrayZUUID.get(0);
                        }
                        uploadZiZhiRequest.setB_uuid(b_uuid);
                        uploadZiZhiRequest.setZ_uuid(uuid);
                        uploadZiZhiRequest.setName(StepNum.getByValue(file_type_id).getMsg());
                        uploadZiZhiRequest.setCred_no("");
                        uploadZiZhiRequest.setF_uuid("");
                        uploadZiZhiRequest.setLast_name("");
                        uploadZiZhiRequest.setFilebase64("");
                        uploadZiZhiRequest.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                        uploadZiZhiRequest.setEXTEND_1("无");
                        mArrayUploadZiZhiRequests.add(uploadZiZhiRequest);
                        // requsetFuuidNum was reset to 1 at the start of getFactoryData, so this
                        // reads index 0, the request just added.
                        mPresenter.uploadQuality(mArrayUploadZiZhiRequests.get(requsetFuuidNum - 1));
                    }


                } else if (fragment == marriageFileFragment && fragment.getData() == null) {
                    //未上传结婚证时只提交扩展信息
                    uploadQualityRequest uploadZiZhiRequest = new uploadQualityRequest();
                    // With no certificate image, the request carries the fixed text "结婚证丢失" in
                    // EXTEND_1 and the fragment's extend data in EXTEND_2, and no file.
                    String uuid = "";
                    if (mArrayZUUID.size() == 0) {
                        uuid = UUIDUtil.getUUID();
                    } else {
                        uuid = mArrayZUUID.get(0);
                    }
                    uploadZiZhiRequest.setB_uuid(b_uuid);
                    uploadZiZhiRequest.setZ_uuid(uuid);
                    uploadZiZhiRequest.setName(StepNum.getByValue(file_type_id).getMsg());
                    uploadZiZhiRequest.setCred_no("");
                    uploadZiZhiRequest.setF_uuid("");
                    uploadZiZhiRequest.setLast_name("");
                    uploadZiZhiRequest.setFilebase64("");
                    uploadZiZhiRequest.setFile_type_id(Integer.valueOf(file_type_id));
                    uploadZiZhiRequest.setEXTEND_1("结婚证丢失");
                    uploadZiZhiRequest.setEXTEND_2(((MarriageFileFragment) fragment).getExtendData());
                    mArrayUploadZiZhiRequests.add(uploadZiZhiRequest);
                    mPresenter.uploadQuality(mArrayUploadZiZhiRequests.get(0));

                } else {
                    // Fallback for every other step, including the marriage step when it has data;
                    // getData() must return a list with a first row here, since no null check
                    // guards it.
                    List<ImageData> imageData = fragment.getData().get(0);
                    List<ImageData> imageDataUuid = fragment.getDeleteUUIDData();

                    //删除掉FUUID对应图片
                    delZiZhiFileRequest request = new delZiZhiFileRequest();
                    List<String> f_uuids = new ArrayList<>();
                    for (int i = 0; i < imageDataUuid.size(); i++) {
                        isDelFuuidRun = true;
                        f_uuids.add(imageDataUuid.get(i).getUuid());
                    }
                    request.setF_uuid_arr(f_uuids);

                    String uuid = "";
                    if (mArrayZUUID.size() == 0) {
                        uuid = UUIDUtil.getUUID();
                    } else {
                        uuid = mArrayZUUID.get(0);
                    }
                    // As in the document branch, only new images are sent and the last entry is
                    // skipped, but these requests set neither has_file nor EXTEND_1.
                    for (int i = 0; i < imageData.size() - 1; i++) {
                        //只上传新增的图片
                        if (imageData.get(i).getUuid() != null) continue;
                        Bitmap bitmap = imageData.get(i).getBitmap();
                        String last_name = imageData.get(i).getLastName();
                        String file = Base64Util.compressBitmapToBase64(bitmap);

                        uploadQualityRequest uploadZiZhiRequest = new uploadQualityRequest();
                        uploadZiZhiRequest.setB_uuid(b_uuid);
                        uploadZiZhiRequest.setZ_uuid(uuid);
                        uploadZiZhiRequest.setName(StepNum.getByValue(file_type_id).getMsg());
                        uploadZiZhiRequest.setCred_no("");
                        uploadZiZhiRequest.setF_uuid(UUIDUtil.getUUID());
                        uploadZiZhiRequest.setLast_name(last_name);
                        uploadZiZhiRequest.setFilebase64(file);
                        uploadZiZhiRequest.setFile_type_id(Integer.valueOf(file_type_id));
                        mArrayUploadZiZhiRequests.add(uploadZiZhiRequest);
                    }
                    if (isDelFuuidRun || mArrayUploadZiZhiRequests.size() != 0) {
                        if (isDelFuuidRun) {
                            mPresenter.delQualityFile(request);
                        }
                        if (mArrayUploadZiZhiRequests.size() > 0) {
                            requsetCardNum = 1;
                            mPresenter.uploadQuality(mArrayUploadZiZhiRequests.get(requsetCardNum - 1));
                        } else {
                            requsetCardNum = 0;
                        }
                    } else {
                        finish();
                    }
                }
            }

        }).start();
    }

    /**
     * requsetFuuidNum is only reset and used as the placeholder index; requsetCardNum is the
     * 1-based position of the upload in flight, or 0 when none was queued.
     */
    private int requsetFuuidNum = 1;
    private int requsetCardNum = 1;
    /**
     * True while a record or file deletion request awaits its reply; the matching presenter
     * callback clears it before calling isResponseOver.
     */
    private boolean isDelZuuidRun = false;
    private boolean isDelFuuidRun = false;
    /**
     * Set only by clearFile and cleared by getFactoryData and isResponseOver; while true, any
     * reply just closes the screen without the success toast.
     */
    private boolean isClearFile = false;

    @Override
    public void doCehckReport(BaseResponseBean<CehckReportResponse> responseBean) {

    }

    @Override
    public void getQualityList(BaseResponseBean<QualityListResponse> responseBean) {

    }

    @Override
    public void delQualityFile(BaseResponseBean<delZiZhiFileResponse> bean) {
        // The flag is cleared before the completion check, so if the uploads already finished,
        // this reply is the one that closes the screen.
        isDelFuuidRun = false;
        isResponseOver();
    }

    @Override
    public void delQuality(BaseResponseBean<delZiZhiResponse> bean) {
        // Same pattern for record deletion, which only the children, adult-children and older
        // steps and clearFile start.
        isDelZuuidRun = false;
        isResponseOver();
    }

    @Override
    public void onError(Throwable ex) {
        // Only the dialog is dismissed: no next upload is sent and the flags keep their values,
        // and nothing here finishes the activity, so the user can tap OK again, which resets
        // everything.
        super.onError(ex);
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void uploadQuality(BaseResponseBean<uploadQualityResponse> responseBean) {
        // Advances the chain. Example with four requests: the first was sent with requsetCardNum
        // 1; replies at 1, 2 and 3 send indexes 1, 2 and 3; the reply at 4 equals the size and
        // goes to isResponseOver.
        if (requsetCardNum == mArrayUploadZiZhiRequests.size()) {
            isResponseOver();
        } else {
            requsetCardNum++;
            mPresenter.uploadQuality(mArrayUploadZiZhiRequests.get(requsetCardNum - 1));
        }
    }

    @Override
    public void uploadZiZhi(BaseResponseBean<uploadZiZhiResponse> bean) {

    }

    @Override
    public void uploadZiZhiTest(BaseResponseBean<uploadZiZhiResponse> bean) {

    }

    @Override
    public void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> responseBean) {

    }

    @Override
    public void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> bean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean) {

    }

    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> bean) {

    }

    @Override
    public void delAllQualityFile(BaseResponseBean<delAllZiZhiFileResponse> responseBean) {

    }

    private void isResponseOver() {
        // The clear path ignores every counter, because clearFile sends a single delete and
        // nothing else.
        if (isClearFile) {
            ProgressDialog.getInstance().dismiss();
            isClearFile = false;
            finish();
        } else {
            // ID steps never start deletions, so only the upload count is checked here.
            if (fragment == iDcardFragment || fragment == spouseFragment ||
                    fragment == iDcardNoshowFragment || fragment == iDcardSpouseNoshowFragment) {
                if (requsetCardNum == mArrayUploadZiZhiRequests.size()) {
                    ToastUtils.toastShort(getContext(), "更新成功");
                    ProgressDialog.getInstance().dismiss();
                    finish();
                }
            } else if (fragment == childrenFragment || fragment == childrenAdultFragment
                    || fragment == olderFragment) {
                // These steps may have record deletes, file deletes and uploads in flight at once,
                // and whichever reply arrives last is the one that passes this check.
                if (!isDelZuuidRun && !isDelFuuidRun && requsetCardNum == mArrayUploadZiZhiRequests.size()) {
                    ToastUtils.toastShort(getContext(), "更新成功");
                    ProgressDialog.getInstance().dismiss();
                    finish();
                }

            } else {
                // All remaining steps can only have file deletes and uploads pending.
                if (!isDelFuuidRun && requsetCardNum == mArrayUploadZiZhiRequests.size()) {
                    ToastUtils.toastShort(getContext(), "更新成功");
                    ProgressDialog.getInstance().dismiss();
                    finish();
                }

            }
        }
        // Sent on every call, whether or not the screen finished; a children submit with both
        // kinds of deletes plus uploads sends it three times.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.zizhi_refrseh"));

    }

    @Override
    public void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> responseBean) {

    }

    @Override
    public void getZhizhiConfig(BaseResponseBean<getZizhiConfigResponse> responseBean) {

    }

    @Override
    public void getZizhiList(BaseResponseBean<GetZizhiListResponse> responseBean) {

    }

    @Override
    public void getZizhiStep(BaseResponseBean<ZizhiStepResponse> responseBean) {

    }

    @Override
    public void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> bean) {

    }

    @Override
    public void delZiZhi(BaseResponseBean<delZiZhiResponse> bean) {

    }

    @Override
    public void delAllZiZhiFile(BaseResponseBean<delAllZiZhiFileResponse> responseBean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's layout right
        // after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the camera quality model from initLicense and the OCR instance from
        // initAccessTokenLicenseFile, and removes the receiver registered in init.
        CameraNativeHelper.release();
        localBroadcastManager.unregisterReceiver(receiver);
        OCR.getInstance(getContext()).release();
        super.onDestroy();
    }

    private void requestPermission() {
        // Asks for CAMERA under request code 0 through the two forwarding helpers below.
        String permissions[] = {Manifest.permission.CAMERA};
        requestPermission1(permissions);
    }

    private void requestPermission1(String[] permissions) {
        int what = 0;
        requestPermission2(what, permissions);
    }

    private void requestPermission2(int requestCode, String[] permissions) {
        // Before Android 6.0 permissions are granted at install time, so success is reported
        // immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions == null || permissions.length == 0) {
                return;
            }

            List<String> needRequestPermissonList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this,
                        permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    needRequestPermissonList.add(permissions[i]);
                }
            }

            // When every permission is already granted, success goes to the two-argument
            // onRequestPermissionsResult(int, boolean) instead of through the system prompt.
            if (needRequestPermissonList.isEmpty()) {
                onRequestPermissionsResult(requestCode, true);
            } else {
                for (String requestPermission : needRequestPermissonList) {
                }
                String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                requestPermissions(array, requestCode);
            }
        } else {
            onRequestPermissionsResult(requestCode, true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // A single denial among the results is enough to fail. Example: results GRANTED, DENIED
        // stop at index 1 with isSuccess false, and the activity finishes.
        boolean isSuccess = true;
        for (int i = 0; i < permissions.length; i++) {
            int grantResult = grantResults[i];
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                isSuccess = false;
                break;
            }
        }

        onRequestPermissionsResult1(requestCode, isSuccess);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void onRequestPermissionsResult1(int requestCode, boolean isSuccess) {
        // Success does nothing here; only a refusal has an effect, closing the screen.
        if (!isSuccess) {
            finish();
        }
    }

    private void initAccessTokenLicenseFile() {
        // The token comes from the license file "aip.license" with the application context. Only
        // on success does initLicense set up the camera model, and a failure is just printed.
        OCR.getInstance(getContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken token) {
                initLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, "aip.license", getContext().getApplicationContext());
    }

    private void initLicense() {
        //初始化本地质量控制模型,释放代码在onDestory中
        CameraNativeHelper.init(getContext(), OCR.getInstance(getContext()).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        // Codes 10, 11 and 12 get fixed messages; any other code is shown as its
                        // number, so 13 appears as "13".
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
                        final String finalMsg = msg;
                        // The toast is posted with runOnUiThread so it is shown on the main thread
                        // whichever thread delivers this error callback.
                        getContext().runOnUiThread(() -> Toast.makeText(getContext(), "本地质量控制"
                                + "初始化错误，错误原因： " + finalMsg, Toast
                                .LENGTH_SHORT).show());
                    }
                });
    }

}
