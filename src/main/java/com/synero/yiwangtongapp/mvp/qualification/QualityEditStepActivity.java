/*
 * Runs a step-by-step wizard that collects qualification documents for one business record and
 * uploads them as a chain of single requests. On start it reads the business identifiers from the
 * Intent, starts OCR and camera quality-control setup, and asks the presenter for the step
 * configuration; when getZhizhiConfig receives it, the first page is built. Next and Previous keep
 * three index-aligned structures in step, all addressed by currentStep: contentBeans (the
 * configured steps), and fragments and titles (the pages built so far, with a null slot for a
 * skipped step). On OK, requestZizhi turns each page still on the path into uploadQualityRequest
 * objects, and uploadQuality sends them one after another, closing the screen after the last
 * response.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.synero.yiwangtongapp.bean.request.getZizhiConfigRequest;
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
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.agreement.AgreementActivity;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.contract.checkCenterEditContract;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.model.checkCenterEditModel;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.presenter.checkCenterEditPresenter;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeCode;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeSubCode;
import com.synero.yiwangtongapp.mvp.qualification.constant.StepNum;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.UUIDUtil;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity acting as the View of the check-center-edit contract; of its contract callbacks only
 * getZhizhiConfig, uploadQuality and onError do any work here, the rest are empty.
 */
public class QualityEditStepActivity extends BaseActivity<checkCenterEditModel, checkCenterEditPresenter> implements checkCenterEditContract.View {

    /**
     * Read from the "mode" extra in init, with -1 when the extra is absent.
     */
    private int MODE;
    /**
     * Public key names exposed for other classes; init itself reads its extras by literal names
     * such as "bizType", "userType" and "b_uuid".
     */
    public static final String CHILD_TYPE = "childType";
    public static final String STEP = "step";
    public static final String STEP_COUNT = "stepCount";
    public static final String HINT_TXT = "hinTxt";
    public static final String BIZ_TYPE = "BIZ_TYPE";
    public static final String USER_TYPE = "USER_TYPE";

    public static final String IS_VERF_USER = "isVerfUser";
    public static final String IS_SHOW_USER = "isShowUser";

    public static final String MARITAL_STATE = "maritalState";
    public static final String LOCAL_STATE = "localState";


    public static final String HT_Type = "htType";

    /**
     * Views injected by ButterKnife.bind in onCreate; they stay null until that call has run.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.register_btn_exit)
    ImageButton registerBtnExit;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * Previous, Next and OK buttons; btnVisibleJugde decides which of them are visible for the
     * current step, and btOk is disabled while an upload chain is running.
     */
    @BindView(R.id.bt_up)
    Button btUp;
    @BindView(R.id.bt_down)
    Button btDown;
    @BindView(R.id.bt_ok)
    Button btOk;

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @BindView(R.id.mFrameLayout_register)
    FrameLayout mFrameLayoutRegister;
    /**
     * 1-based step number handed to each newly created page. It rises by one for every
     * judgeFragment call and for every null placeholder slot, and falls by one for every slot
     * removed by Previous, so a page built at slot index i receives i + 1.
     */
    int step = 1;

    private FragmentManager fragmentManager;
    /**
     * Zero-based index of the step on screen, shared by contentBeans, fragments and titles;
     * fragments.get(currentStep) is the visible page.
     */
    int currentStep = 0;
    /**
     * One cached instance per page type, created lazily by judgeFragment and kept even after
     * Previous drops it from fragments, so revisiting a step reuses the same page together with
     * whatever it already holds. requestZizhi uploads a cached page only if it is still in
     * fragments.
     */
    private SpouseFragment spouseFragment;//配偶
    private HousePropertyFragment housePropertyFragment;//房产证
    private CertificateUnnecessaryFragment ldhtQyzmFragment;//企业证明
    private HouseholdInformFragment householdInformFragment;//户籍登记
    private MarriageFileFragment marriageFileFragment;//结婚证
    private IDcardFragment iDcardFragment;//身份证
    private DivorceFragment divorceFragment;//离婚证
    private BereftFragment bereftFragment;//死亡证
    private ChildrenAdultFragment childrenAdultFragment;//子女
    private ChildrenFragment childrenFragment;
    private CertificateFragment certificateFragment;//完税证明
    private CreditCardFragment creditCardFragment;//信用卡账单
    private BillFragment billFragment;//银行账单
    private CertificateUnnecessaryFragment certificateUnnecessaryFragment;//其他证明材料
    private CCBankFragment ccBankFragment;//建行账单
    private PBOCFragment pbocFragment;//人行征信报告
    private IncomeFragment incomeFragment;//五险一金
    private WorkPlaceFragment workPlaceFragment;//工作证明
    private FunkFragment funkFragment;//基金流水
    private BankAccountFragment bankAccountFragment;//银行卡信息
    private TaxRecordFragment taxRecordFragment;//个税账单
    private IDcardNoshowFragment iDcardNoshowFragment;//无显示或强制无回显的身份证
    private IDcardSpouseNoshowFragment iDcardSpouseNoshowFragment;//无显示或强制无回显的配偶身份证
    private OlderFragment olderFragment; //抚养人-年龄小于18岁
    private GfFpFragment gfFpFragment;  //购房发票
    private BdcZmFragment bdcZmFragment;//不动产权证明

    private getZizhiConfigResponse getZizhiConfigResponse;
    /**
     * Configured steps from the server; each carries one or more file types. Only the first file
     * type of a step is used, except on the step after the spouse page, where the type is picked
     * by marital status.
     */
    List<getZizhiConfigResponse.ConfContentBean> contentBeans;
    /**
     * Number of configured steps; it drives button visibility and also counts steps that were
     * skipped with a null slot.
     */
    int stepCount;
    /**
     * Pages on the user's current path, one slot per visited configured step; a null slot stands
     * for the step skipped when the spouse page reports no marital document.
     */
    private List<BaseQualityFragment> fragments;
    private Map<String, Fragment> fragmentMap = new HashMap<>();
    /**
     * Upload queue, cleared and rebuilt by each requestZizhi call and consumed front to back by
     * uploadQuality.
     */
    List<uploadQualityRequest> mArrayUploadZiZhiRequests = new ArrayList<>();
    private String dialogHint;
    /**
     * Business record id copied into every upload request as b_uuid.
     */
    private String b_uuid; //业务uuid
    private String biz_type; //业务类型
    private String bizTypeSub;  //子业务id
    private String userType;  //申请人类型
    private String userTypeRole;//申请人角色
    /**
     * local is only read by setTuPianData, which places it in EXTEND_1; isOnline and isworkman
     * only go into the configuration request.
     */
    private String local, isOnline,isworkman;
    private boolean isMarried;

    @Override
    public int getXMLId() {
        return R.layout.activity_quality_edit_step;
    }

    /**
     * Reads the business context from the Intent, then starts two independent asynchronous jobs:
     * OCR token and license setup, and the step-configuration request whose answer arrives in
     * getZhizhiConfig. bizType must be present because judgeFragment calls equals on it when
     * building ID card, marriage and children pages; for DY_CHANGE business bizTypeSub must also
     * be present, because the ID card branches call equals on it too.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        b_uuid = getIntent().getStringExtra("b_uuid");
        biz_type = getIntent().getStringExtra("bizType");
        bizTypeSub = getIntent().getStringExtra("bizTypeSub");
        userType = getIntent().getStringExtra("userType");
        userTypeRole = getIntent().getStringExtra("userTypeRole");
        isworkman = getIntent().getStringExtra("isworkman");
        MODE = getIntent().getIntExtra("mode",-1);
        try {
            isOnline = getIntent().getStringExtra("isOnline");
            local = getIntent().getStringExtra("local");
        }catch (Exception ignored){
        }
        initAccessTokenLicenseFile();
        initRequest();
    }

    /**
     * Runs only once the configuration has arrived; before that fragments is null, so the
     * navigation buttons have nothing to work on.
     */
    private void initView() {
        initFragmentData();
    }


    /**
     * Page titles, index-aligned with fragments, with a null entry wherever fragments has a null
     * slot.
     */
    private List<String> titles = new ArrayList<>();

    /**
     * Builds just the first page; every later page is created one at a time by the Next button. An
     * empty configuration makes contentBeans.get(0) throw.
     */
    private void initFragmentData() {
        fragments = new ArrayList<>();
        // stepCount has to be set before the first page is built, because each page receives it
        // when created.
        stepCount = contentBeans.size();
        judgeFragment(contentBeans.get(currentStep).getFile_types().get(0));
        replaceFragment(fragments.get(0), titles.get(0));
        // For the commodity-housing transfer sub-type a hint is shown over the first page.
        if (BizTypeSubCode.TRANSFER_SPF.getCode().equals(bizTypeSub)) { //转移类型-商品房
            HintUtil.SPFZYDJShow(this);
        }
    }

    // 判断权限
    private void requestPermission() {
        // Requests camera access through the generic helper with request code 0.
        requestPermission(new String[]{Manifest.permission.CAMERA});
    }

    protected void requestPermission(String[] permissions) {
        requestPermission(0, permissions);
    }

    /**
     * On Android 6.0 and later only the permissions not yet granted are requested, and if none
     * remain the boolean callback reports success at once. Earlier versions grant permissions at
     * install time, so success is reported directly. A null or empty array returns without any
     * callback.
     */
    private void requestPermission(int requestCode, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions == null || permissions.length == 0) {
                return;
            }
            List<String> needRequestPermissionList = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    needRequestPermissionList.add(permission);
                }
            }
            if (needRequestPermissionList.isEmpty()) {
                onRequestPermissionsResult(requestCode, true);
            } else {
                String[] request = needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]);
                requestPermissions(request, requestCode);
            }
        } else {
            onRequestPermissionsResult(requestCode, true);
        }
    }

    /**
     * Reduces the system result to one flag: any denied entry makes it false. An empty permissions
     * array, as delivered when the request is interrupted, leaves the flag true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean result = true;
        for (int i = 0; i < permissions.length; i++) {
            if (PackageManager.PERMISSION_GRANTED != grantResults[i]) {
                result = false;
                break;
            }
        }
        onRequestPermissionsResult(requestCode, result);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * A refusal closes the screen; success needs no action here.
     */
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        if (!isSuccess) {
            finish();
        }
    }

    /**
     * Appends one page for a file type to fragments and its name to titles, using the file type's
     * remark as the page hint. A page type is created once and then reused from its field, so the
     * arguments given at creation, including step and stepCount, stay those of the first visit.
     * step is advanced after every call.
     */
    private void judgeFragment(getZizhiConfigResponse.ConfContentBean.FileTypesBean bean) {
        String hinttxt = bean.getRemark();
        String title = bean.getName();
        titles.add(title);
        switch (StepNum.getByValue(bean.getId())) {
            case IDCARD:
                // The second argument equals userType ("1" or "2") for house trade, transfer and
                // the listed mortgage sub-types of DY_CHANGE; any other combination falls to the
                // final branch with an empty string, and every branch passes true, true. Example:
                // HOUSE_TRADE with userType "2" matches the second branch and passes "2";
                // DY_CHANGE with an unlisted sub-type reaches the last branch and passes "".
                if (iDcardFragment == null) {
                    if (biz_type.equals(BizTypeCode.HOUSE_TRADE.getCode()) && userType.equals("1")) {  //房屋出卖人——非强制回显的身份证页面
                        iDcardFragment = IDcardFragment.newInstance(hinttxt,"1",true,true, step, stepCount, biz_type, userType);
                    }else if(biz_type.equals(BizTypeCode.HOUSE_TRADE.getCode()) && userType.equals("2")){  //房屋购买人——非强制回显的身份证页面
                        iDcardFragment = IDcardFragment.newInstance( hinttxt,"2",true,true, step, stepCount, biz_type, userType);
                    }else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_TRADE.getCode()) && userType.equals("1") ){ //抵押人——非强制回显的身份证页面
                        iDcardFragment = IDcardFragment.newInstance(hinttxt,"1",true,true, step, stepCount, biz_type, userType);
                    }else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_TRADE.getCode()) && userType.equals("2") ){ //抵押权人——非强制回显的身份证页面
                        iDcardFragment = IDcardFragment.newInstance(hinttxt,"2",true,true, step, stepCount, biz_type, userType);
                    }else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_AGREEMENT.getCode()) && userType.equals("1") ){ //抵押人——非强制回显的身份证页面(注销)
                        iDcardFragment = IDcardFragment.newInstance(hinttxt,"1",true,true, step, stepCount, biz_type, userType);
                    }else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_AGREEMENT.getCode()) && userType.equals("2") ){ //抵押权人——非强制回显的身份证页面（注销）
                        iDcardFragment = IDcardFragment.newInstance(hinttxt,"2",true,true, step, stepCount, biz_type, userType);
                    }else if (biz_type.equals(BizTypeCode.TRANSFER.getCode()) && userType.equals("1") ){ //产权人——非强制回显的身份证页面
                        iDcardFragment = IDcardFragment.newInstance(hinttxt,"1",true,true, step, stepCount, biz_type, userType);
                    }else if (biz_type.equals(BizTypeCode.TRANSFER.getCode()) && userType.equals("2") ){  //房屋权利接收人——非强制回显的身份证页面
                        iDcardFragment = IDcardFragment.newInstance(hinttxt,"2",true,true, step, stepCount, biz_type, userType);
                    }else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_AGREEMENT_GJ.getCode()) && userType.equals("1") ){ //公积金抵押人——非强制回显的身份证页面(注销)
                        iDcardFragment = IDcardFragment.newInstance(hinttxt,"1",true,true, step, stepCount, biz_type, userType);
                    }else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_AGREEMENT_GJ.getCode()) && userType.equals("2") ){ //公积金抵押权人(商业银行)——非强制回显的身份证页面（注销）
                        iDcardFragment = IDcardFragment.newInstance(hinttxt,"2",true,true, step, stepCount, biz_type, userType);
                    }else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_AGREEMENT_MIDDLE.getCode()) && userType.equals("1") ){ //公积金抵押人 - 中介机构、银团抵押人——非强制回显的身份证页面（注销）
                        iDcardFragment = IDcardFragment.newInstance(hinttxt,"1",true,true, step, stepCount, biz_type, userType);
                    }else if (biz_type.equals(BizTypeCode.DY_CHANGE.getCode()) && bizTypeSub.equals(BizTypeSubCode.MORT_AGREEMENT_MIDDLE.getCode())&& userType.equals("2") ){ //公积金抵押权人 - 商业银行、银团抵押权人——非强制回显的身份证页面（注销）
                        iDcardFragment = IDcardFragment.newInstance(hinttxt,"2",true,true, step, stepCount, biz_type, userType);
                    }else {
                        iDcardFragment = IDcardFragment.newInstance(hinttxt, "",true,true, step, stepCount, biz_type, userType);
                    }
                }
                // The page is appended even when it is reused, since Previous removed it from
                // fragments on the way back.
                fragments.add(iDcardFragment);
                break;
            case SPOUSE_IDCARD:
                if (spouseFragment == null) {  //配偶
                    spouseFragment = SpouseFragment.newInstance(hinttxt, step, stepCount, biz_type, userType);
                }
                fragments.add(spouseFragment);
                break;
            case MARRIAGE_CERTIFICATION:
                if (marriageFileFragment == null) { //结婚证
                    marriageFileFragment = MarriageFileFragment.newInstance(hinttxt,step, stepCount);
                }
                // These settings sit outside the creation check, so they run on each visit and
                // follow the spouse page's current answer; non-transfer business switches both
                // certificate and divorce mode off.
                if(biz_type.equals(BizTypeCode.TRANSFER.getCode())){
                    marriageFileFragment.isMarrigeCert(true);
                    // This reads spouseFragment, so in transfer configurations the spouse step has
                    // to come before the marriage step. When the spouse page reports "已婚"
                    // (married), the marriage page is pre-filled from the spouse page's first
                    // person row: column 0 as the name and column 1, the value the upload code
                    // sends as the ID number.
                    if (spouseFragment.getmlxString().equals("已婚")){
                        String name = spouseFragment.getData().get(0).get(0).getRemark();
                        String FZJS = spouseFragment.getData().get(0).get(1).getRemark();
                        marriageFileFragment.setNameAndCard(name,FZJS);
                    }
                }else {
                    marriageFileFragment.setDivorce(false);
                    marriageFileFragment.isMarrigeCert(false);
                }
                fragments.add(marriageFileFragment);
                break;
            case BEREFT_CDERTIFICATION:
                if (bereftFragment == null) {//死亡证
                    bereftFragment = BereftFragment.newInstance(hinttxt,step, stepCount);
                }
                fragments.add(bereftFragment);
                break;
            case DIVORCE_CERTIFICATION:
                if (divorceFragment == null) { //离婚证
                    divorceFragment = DivorceFragment.newInstance(hinttxt,step, stepCount);
                }
                fragments.add(divorceFragment);
                break;
            case CHILDREN_IDCARD:
                if (childrenFragment == null) {//子女
                    // House-trade buyers get mode 1 and every other case mode 2; the mode is fixed
                    // when the page is first created.
                    if (biz_type.equals(BizTypeCode.HOUSE_TRADE.getCode()) && userType.equals("2")) { //房屋买受人-父母
                        childrenFragment = ChildrenFragment.newInstance(hinttxt, 1, step, stepCount, userType);
                    }else {
                        childrenFragment = ChildrenFragment.newInstance(hinttxt, 2, step, stepCount,userType);
                    }
                }
                fragments.add(childrenFragment);
                break;
            case CHILDREN_ADULT_IDCARD:
                if (childrenAdultFragment == null) {//成年子女
                    childrenAdultFragment = ChildrenAdultFragment.newInstance(hinttxt, step, stepCount,userType);
                }
                fragments.add(childrenAdultFragment);
                break;
            case OLDER:
                if (olderFragment == null) {//抚养人 - 年龄 < 18岁
                    olderFragment = OlderFragment.newInstance(hinttxt, step, stepCount,userType);
                }
                fragments.add(olderFragment);
                break;
            case PROPERTY_RIGHT:
                if (housePropertyFragment == null) {//房产证
                    housePropertyFragment = HousePropertyFragment.newInstance(hinttxt,step, stepCount);
                }
                fragments.add(housePropertyFragment);
                break;
            case HOUSEHOLD_REGISTRATION:
                if (householdInformFragment == null) { //户籍
                    householdInformFragment = HouseholdInformFragment.newInstance(hinttxt,step, stepCount);
                }
                fragments.add(householdInformFragment);
                break;
            case CRETIFICATE_FILE: //完税证明
                if (certificateFragment == null) {  //完税证明
                    certificateFragment = CertificateFragment.newInstance(hinttxt,step, stepCount);
                }
                fragments.add(certificateFragment);
                break;
            case CREID_CARD:  //信用卡
                if (creditCardFragment == null) {
                    creditCardFragment = CreditCardFragment.newInstance(hinttxt, step, stepCount);
                }
                fragments.add(creditCardFragment);
                break;
            case BILL:  //银行流水账单
                if (billFragment == null) {
                    billFragment = BillFragment.newInstance(hinttxt,step, stepCount);
                }
                fragments.add(billFragment);
                break;
            case CCB:  //建行银行流水账单
                if (ccBankFragment == null) {
                    ccBankFragment = CCBankFragment.newInstance(hinttxt,step, stepCount);
                }
                fragments.add(ccBankFragment);
                break;
            case PBOC:   //人行征信报告
                if (pbocFragment == null) {
                    pbocFragment = PBOCFragment.newInstance(hinttxt,step, stepCount);
                }
                fragments.add(pbocFragment);
                break;
            case OTHER_CRETIFICATE: //其他证明材料
                if (certificateUnnecessaryFragment == null) {
                    certificateUnnecessaryFragment = CertificateUnnecessaryFragment.newInstance(hinttxt,step, stepCount);
                }
                fragments.add(certificateUnnecessaryFragment);
                break;
            case LDHT_QYZM: //企业证明
                // Same page class as the other-materials step but a separate instance, so the two
                // steps keep separate data and are uploaded under different StepNum codes.
                if (ldhtQyzmFragment == null) { //企业证明
                    ldhtQyzmFragment = CertificateUnnecessaryFragment.newInstance(hinttxt,step, stepCount);
                }
                fragments.add(ldhtQyzmFragment);
                break;
            case TAX_RECORD:  //个税账单
                if (taxRecordFragment == null) {
                    taxRecordFragment = TaxRecordFragment.newInstance(hinttxt, step, stepCount);
                }
                fragments.add(taxRecordFragment);
                break;
            case IDCARD_RELATIVE: //非强制无回显的身份证
                // The relative ID page is created with true, true and the spouse relative page
                // below with false, false; both are uploaded by setShenFenZhenNoshowData.
                if (iDcardNoshowFragment == null) {
                    iDcardNoshowFragment = IDcardNoshowFragment.newInstance(hinttxt, step, stepCount,true,true);
                }
                fragments.add(iDcardNoshowFragment);
                break;
            case SPOUSE_IDCARD_RELATIVE: //非强制无回显的身份证
                if (iDcardSpouseNoshowFragment == null) {
                    iDcardSpouseNoshowFragment = IDcardSpouseNoshowFragment.newInstance(hinttxt, step, stepCount,false,false);
                }
                fragments.add(iDcardSpouseNoshowFragment);
                break;
            case WORK_PLACE:
                if (workPlaceFragment == null) { //工作证明
                    workPlaceFragment = WorkPlaceFragment.newInstance(hinttxt, step, stepCount);
                }
                fragments.add(workPlaceFragment);
                break;
            case BANKCARD_ACCOUNT: //银行卡信息
                if (bankAccountFragment == null) {
                    bankAccountFragment = BankAccountFragment.newInstance(hinttxt, step, stepCount);
                }
                fragments.add(bankAccountFragment);
                break;
            case FUND_LIST: //基金流水
                if (funkFragment == null) {
                    funkFragment = FunkFragment.newInstance(hinttxt, step, stepCount);
                }
                fragments.add(funkFragment);
                break;
            case INCOME_CERTIFICATION:  //五险一金
                if (incomeFragment == null) {
                    incomeFragment = IncomeFragment.newInstance(hinttxt, step, stepCount);
                }
                fragments.add(incomeFragment);
                break;
            case GF_FP: //购房发票
                if (gfFpFragment == null) {
                    gfFpFragment = GfFpFragment.newInstance(hinttxt,step, stepCount);
                }
                fragments.add(gfFpFragment);
                break;
            case BDC_ZM: //不动产权证明
                if (bdcZmFragment == null) {
                    bdcZmFragment = BdcZmFragment.newInstance(hinttxt,step, stepCount);
                }
                fragments.add(bdcZmFragment);
                break;
            default:
                break;
        }
        step++;
    }

    /**
     * Shows a page in the container and refreshes the title and buttons. A null page, a skipped
     * step's placeholder, is ignored entirely, leaving the previous page, title and buttons on
     * screen.
     */
    private void replaceFragment(Fragment fragment, String hinttxt) {
        if (fragment != null) {
            tvTitle.setText(hinttxt);
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            // commit() schedules the transaction, so the new page is attached after this method
            // returns, not during it.
            transaction.commit();
            btnVisibleJugde();
        }
    }

    /**
     * Asks for the step list that fits the business type, sub-type, applicant type and role,
     * online flag and agent flag; the answer arrives in getZhizhiConfig, which builds the first
     * page.
     */
    private void initRequest() {
        getZizhiConfigRequest configRequest = new getZizhiConfigRequest();
        configRequest.setBiz_type_id(biz_type); //业务类型
        configRequest.setBiz_child_type_id(bizTypeSub); //子业务类型
        configRequest.setClient_type(userType); //申请人
        configRequest.setClient_mark(userTypeRole); //申请人角色
        configRequest.setIs_online(isOnline); //是否联网
        configRequest.setIs_workman(isworkman); //是否经纪人
        mPresenter.getZizhiConfig(configRequest);
    }

    /**
     * Obtains an OCR access token from the license file named aip.license using the application
     * context; only on success does initLicense set up the camera quality-control module. A
     * failure is only printed, and nothing else in the wizard waits for this setup.
     */
    private void initAccessTokenLicenseFile() {
        OCR.getInstance(getContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                initLicense();
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();
            }
        }, "aip.license", getContext().getApplicationContext());
    }

    // 以下为本地质量控制SDK添加参数方法
    private void initLicense() {
        // The error callback turns three known codes into fixed messages and shows any other code
        // as its number; runOnUiThread keeps the toast on the main thread whichever thread the
        // callback runs on.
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
                getContext().runOnUiThread(() -> Toast.makeText(getContext(), "本地质量控制初始化错误，错误原因： " + msg, Toast.LENGTH_SHORT).show());
                });
    }

    /**
     * Each navigation button ignores taps that ClickUtil reports as too fast, so a double tap
     * cannot move two steps or start two uploads.
     */
    @OnClick({R.id.register_btn_exit, R.id.bt_up, R.id.bt_down, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_btn_exit:
                showBackDialog();
                break;
            case R.id.bt_up:
                if (ClickUtil.isFastClick()){
                    return;
                }
                // Previous discards the current slot in both lists and steps back; the cached page
                // field survives, so its data returns if the user moves forward to that step
                // again.
                fragments.remove(currentStep);
                titles.remove(currentStep);
                currentStep--;
                // step moves back with the slot count so the next page built receives the same
                // number again.
                step--;
                // A null slot is the placeholder left when the spouse page was passed with no
                // marital document, so one more slot is removed to land on the spouse page.
                // Example: slots [ID, spouse, null, bills] at currentStep 3 become [ID, spouse] at
                // currentStep 1.
                if (fragments.get(currentStep) == null) {
                    fragments.remove(currentStep);
                    titles.remove(currentStep);
                    currentStep--;
                    step--;
                    replaceFragment(fragments.get(currentStep), titles.get(currentStep));
                    break;
                }
                replaceFragment(fragments.get(currentStep), titles.get(currentStep));
                break;
            case R.id.bt_down:
                if (ClickUtil.isFastClick()){
                    return;
                }
                // Next proceeds only when the current page's submit() accepts its input.
                if (fragments.get(currentStep).submit()) {
                    // After the spouse page the next configured step is chosen by marital status:
                    // getmlx() gives the file type id to look for, or null when no marital
                    // document is needed.
                    if (fragments.get(currentStep) == spouseFragment) { //配偶
                        currentStep++;
                        String marital = spouseFragment.getmlx();
                        if (marital == null) {
                            // Example: with steps [ID, spouse, marital], currentStep becomes 2,
                            // which equals size - 1, so the spouse page stays current and the
                            // upload starts from the Next button, since OK is hidden on a middle
                            // step.
                            if (currentStep == contentBeans.size() - 1) {
                                // No step follows the skipped one, so the answers are uploaded
                                // from the spouse step.
                                currentStep--;
                                // OK is locked here as it is for the OK button, and unlocked again
                                // by uploadQuality after the last response or by onError.
                                btOk.setClickable(false);
                                btOk.setEnabled(false);
                                requestZizhi();
                                break;
                            }
                            // The marital step is skipped by filling its slot with null in both
                            // lists, so indices keep matching contentBeans, and the step after it
                            // is built. Example: steps [ID, spouse, marital, bills] at currentStep
                            // 1 give a null in slot 2 and the bills page in slot 3, with
                            // currentStep 3.
                            fragments.add(null);
                            titles.add(null);
                            step++;
                            currentStep++;
                            judgeFragment(contentBeans.get(currentStep).getFile_types().get(0));
                        } else {
                            // Only file types whose id equals the status code are built; the other
                            // candidates of this step are never created.
                            for (int i = 0; i < contentBeans.get(currentStep).getFile_types().size(); i++) {
                                String code = contentBeans.get(currentStep).getFile_types().get(i).getId();
                                if (marital.equals(code)) {
                                    judgeFragment(contentBeans.get(currentStep).getFile_types().get(i));
                                }
                            }
                        }
                    } else {
                        // Every other page moves to the next configured step and uses that step's
                        // first file type.
                        currentStep++;
                        judgeFragment(contentBeans.get(currentStep).getFile_types().get(0));
                    }
                    replaceFragment(fragments.get(currentStep), titles.get(currentStep));
                    tvTitle.setText(titles.get(currentStep));
                }
                break;
            case R.id.bt_ok:
                if (ClickUtil.isFastClick()){
                    return;
                }
                // OK validates the last page, then locks itself so the upload cannot be started
                // twice while the chain is running.
                if (fragments.get(currentStep).submit()) {
                    btOk.setClickable(false);
                    btOk.setEnabled(false);
                    requestZizhi();
                }
                break;
        }
    }

    /**
     * Shared by the exit button and the back key; confirming starts MainActivity, and this method
     * does not finish the current activity itself.
     */
    private void showBackDialog(){
         HintDialog hintDialog = new HintDialog(this,"1501");
         hintDialog.setOnConfirmClickListener(() -> {
             Intent intent = new Intent(getContext(), MainActivity.class);
             startActivity(intent);
         });
    }

    /**
     * Rebuilds the upload queue from each cached page still on the current path, in the fixed
     * order of the checks below rather than the order of the steps, then sends the first request;
     * uploadQuality sends the rest. contains() alone is not enough: a null placeholder slot makes
     * fragments.contains(null) true for any page never created, and the null test keeps such
     * fields out.
     */
    private void requestZizhi() {
        // Clearing first lets a retry after an error start from a fresh queue instead of appending
        // a second copy of every request.
        mArrayUploadZiZhiRequests.clear();
        if (fragments.contains(iDcardFragment)&& iDcardFragment!=null) {
            setShenFenZhenData(StepNum.IDCARD, iDcardFragment);
        }
        if (fragments.contains(spouseFragment) && spouseFragment!=null) {
            setSpouseShenFenZhenData(StepNum.SPOUSE_IDCARD, spouseFragment);
        }
        if (fragments.contains(marriageFileFragment) && marriageFileFragment!=null) {
            setTuPianMarriageData(StepNum.MARRIAGE_CERTIFICATION, marriageFileFragment);
        }
        if (fragments.contains(divorceFragment) && divorceFragment!=null) {
            setTuPianData(StepNum.DIVORCE_CERTIFICATION, divorceFragment);
        }
        if (fragments.contains(bereftFragment) && bereftFragment!=null) {
            setTuPianData(StepNum.BEREFT_CDERTIFICATION, bereftFragment);
        }
        if (fragments.contains(childrenFragment)&& childrenFragment!=null) {
            setZNShenFenZhenData((StepNum.CHILDREN_IDCARD), childrenFragment);
        }
        if (fragments.contains(childrenAdultFragment)&& childrenAdultFragment!=null) {
            setZNShenFenZhenData((StepNum.CHILDREN_ADULT_IDCARD), childrenAdultFragment);
        }
        if (fragments.contains(olderFragment)&& olderFragment!=null) {
            setZNShenFenZhenData((StepNum.OLDER), olderFragment);
        }
        if (fragments.contains(housePropertyFragment)&& housePropertyFragment!=null) {
            setTuPianData(StepNum.PROPERTY_RIGHT, housePropertyFragment);
        }
        if (fragments.contains(householdInformFragment)&& householdInformFragment!=null) {
            setTuPianData(StepNum.HOUSEHOLD_REGISTRATION, householdInformFragment);
        }
        if (fragments.contains(certificateFragment)&& certificateFragment!=null) {
            setTuPianData(StepNum.CRETIFICATE_FILE, certificateFragment);
        }
        if (fragments.contains(creditCardFragment)&& creditCardFragment!=null) {
            setUnnecessaryData(StepNum.CREID_CARD, creditCardFragment);
        }
        if (fragments.contains(certificateUnnecessaryFragment)&& certificateUnnecessaryFragment!=null) {
            setUnnecessaryData(StepNum.OTHER_CRETIFICATE, certificateUnnecessaryFragment);
        }
        if (fragments.contains(ldhtQyzmFragment)&& ldhtQyzmFragment!=null) {
            setUnnecessaryData(StepNum.LDHT_QYZM, ldhtQyzmFragment);
        }
        if (fragments.contains(billFragment) && billFragment!=null) {
            setTuPianData(StepNum.BILL, billFragment);
        }
        if (fragments.contains(taxRecordFragment) && taxRecordFragment!=null) {
            setUnnecessaryData(StepNum.TAX_RECORD, taxRecordFragment);
        }
        if (fragments.contains(ccBankFragment)&& ccBankFragment!=null) {
            setTuPianData(StepNum.CCB, ccBankFragment);
        }
        if (fragments.contains(pbocFragment)&& pbocFragment!=null) {
            setTuPianData(StepNum.PBOC, pbocFragment);
        }
        if (fragments.contains(incomeFragment)&& incomeFragment!=null) {
            setTuPianData(StepNum.INCOME_CERTIFICATION, incomeFragment);
        }
        if (fragments.contains(workPlaceFragment)&& workPlaceFragment!=null) {
            setTuPianData(StepNum.WORK_PLACE, workPlaceFragment);
        }
        if (fragments.contains(funkFragment)&& funkFragment!=null) {
            setTuPianData(StepNum.FUND_LIST, funkFragment);
        }
        if (fragments.contains(bankAccountFragment)&& bankAccountFragment!=null) {
            setTuPianData(StepNum.BANKCARD_ACCOUNT, bankAccountFragment);
        }
        if (fragments.contains(iDcardNoshowFragment) && iDcardNoshowFragment!=null) {
            setShenFenZhenNoshowData(StepNum.IDCARD_RELATIVE, iDcardNoshowFragment);
        }
        if (fragments.contains(iDcardSpouseNoshowFragment)&& iDcardSpouseNoshowFragment!=null) {
            setShenFenZhenNoshowData(StepNum.SPOUSE_IDCARD_RELATIVE, iDcardSpouseNoshowFragment);
        }
        if (fragments.contains(gfFpFragment) && gfFpFragment!=null) { //购房发票
            setTuPianData(StepNum.GF_FP, gfFpFragment);
        }
        if (fragments.contains(bdcZmFragment) && bdcZmFragment!=null) {  //不动产权证明
            setTuPianData(StepNum.BDC_ZM, bdcZmFragment);
        }
        ProgressDialog.getInstance().show(this);
        // requsetNum is reset to 1, the position of the request sent just below.
        requsetNum = 1;
        if (mArrayUploadZiZhiRequests.size() > 0) {
            // The first request goes out here; each later one is sent from uploadQuality when the
            // previous response arrives.
            mPresenter.uploadQuality(mArrayUploadZiZhiRequests.get(0));
        }
    }

    /**
     * The back key is answered with the exit dialog and never reaches super.onKeyDown, so the
     * default back handling does not close the screen from here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showBackDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Builds requests for the children, adult-children and dependant pages. Each row of getData()
     * is one person with fixed columns: 0 name, 1 ID number, 2 the image list, 4 phone, 5
     * relation, 6 marital status, 7 nationality, 8 household registration, 9 area and 10 age,
     * which is sent as EXTEND_1. A null data list or a null first row counts as no person entered.
     */
    private void setZNShenFenZhenData(StepNum stepNum, BaseQualityFragment qualityFragment) {
        if (qualityFragment.getData() != null) {
            List<List<ImageData>> list = qualityFragment.getData();
            if (list.get(0) != null) {
                for (int i = 0; i < qualityFragment.getData().size(); i++) {
                    String shenFenName = qualityFragment.getData().get(i).get(0).getRemark();
                    String shenFenCardNum = qualityFragment.getData().get(i).get(1).getRemark();
                    List<ImageData> data = qualityFragment.getData().get(i).get(2).getImageDatas();
                    //手机号
                    String phone = qualityFragment.getData().get(i).get(4).getRemark();
                    //亲属关系
                    String family = qualityFragment.getData().get(i).get(5).getRemark();
                    //婚姻状态
                    String marriageStatus = qualityFragment.getData().get(i).get(6).getRemark();
                    //国籍
                    String nationality = qualityFragment.getData().get(i).get(7).getRemark();
                    //户籍
                    String household = qualityFragment.getData().get(i).get(8).getRemark();
                    //年龄
                    String age = qualityFragment.getData().get(i).get(10).getRemark();
                    //地区
                    String area = qualityFragment.getData().get(i).get(9).getRemark();
                    // One z_uuid groups all images of a person; each image request gets its own
                    // f_uuid.
                    String shenFenZhenUUID = UUIDUtil.getUUID();
                    // The loop stops before the last entry of the image list, so that entry is
                    // never uploaded. Example: a person with three image entries yields two
                    // requests, and two such people yield four requests under two z_uuids.
                    for (int j = 0; j < data.size() - 1; j++) {
                        Bitmap bitmap = data.get(j).getBitmap();
                        String blall_item_name = data.get(j).getLastName();
                        String imgBase64 = Base64Util.compressBitmapToBase64(bitmap);
                        uploadQualityRequest request = new uploadQualityRequest();
                        request.setB_uuid(b_uuid);
                        request.setZ_uuid(shenFenZhenUUID);
                        request.setF_uuid(UUIDUtil.getUUID());
                        request.setName(shenFenName);
                        request.setCred_no(shenFenCardNum);
                        request.setLast_name(blall_item_name);
                        request.setFilebase64(imgBase64);
                        // getNum() must return digits, otherwise parseInt throws
                        // NumberFormatException and the whole queue build stops.
                        request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                        request.setTEL(phone);
                        request.setFAMILYRELATION(family);
                        request.setMARITALSTATUS(marriageStatus);
                        request.setNATIONALITY(nationality);
                        request.setFAMILYFROM(household);
                        request.setAREA(area);
                        request.setEXTEND_1(age);
                        mArrayUploadZiZhiRequests.add(request);
                    }
                }
            } else {
                // With no person entered, one file-less request is queued, named after the step
                // and marked "无" (none) in EXTEND_1, so the step still appears in the upload.
                uploadQualityRequest request = new uploadQualityRequest();
                String shenFenZhenUUID = UUIDUtil.getUUID();
                String name = stepNum.getMsg();
                request.setB_uuid(b_uuid);
                request.setZ_uuid(shenFenZhenUUID);
                request.setName(name);
                request.setCred_no("");
                request.setF_uuid("");
                request.setLast_name("");
                request.setFilebase64("");
                request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                request.setEXTEND_1("无");
                mArrayUploadZiZhiRequests.add(request);
            }
        } else {
            // Same file-less request as in the branch above, for a page that returned no data at
            // all.
            uploadQualityRequest request = new uploadQualityRequest();
            String shenFenZhenUUID = UUIDUtil.getUUID();
            String name = stepNum.getMsg();
            request.setB_uuid(b_uuid);
            request.setZ_uuid(shenFenZhenUUID);
            request.setName(name);
            request.setCred_no("");
            request.setF_uuid("");
            request.setLast_name("");
            request.setFilebase64("");
            request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
            request.setEXTEND_1("无");
            mArrayUploadZiZhiRequests.add(request);
        }
    }


    /**
     * Marriage-page variant of setTuPianData: images of row 0 except the last entry are queued
     * under one z_uuid. Without data or with a null first row, one file-less request is queued
     * instead, marked "结婚证丢失" (marriage certificate lost) in EXTEND_1 with the page's
     * getExtendData() in EXTEND_2. The cast below requires the argument to be a
     * MarriageFileFragment.
     */
    private void setTuPianMarriageData(StepNum stepNum, BaseQualityFragment qualityFragment) {
        String shenFenName = stepNum.getMsg();
        if (qualityFragment.getData() != null) {
            List<List<ImageData>> list = qualityFragment.getData();
            if (list.get(0) != null) {
                String shenFenZhenUUID = UUIDUtil.getUUID();
                List<ImageData> data = qualityFragment.getData().get(0);
                for (int j = 0; j < data.size() - 1; j++) {
                    Bitmap bitmap = data.get(j).getBitmap();
                    String blall_item_name = data.get(j).getLastName();
                    String imgBase64 = Base64Util.compressBitmapToBase64(bitmap);
                    uploadQualityRequest request = new uploadQualityRequest();
                    request.setB_uuid(b_uuid);
                    request.setZ_uuid(shenFenZhenUUID);
                    request.setName(shenFenName);
                    request.setCred_no("");
                    request.setF_uuid(UUIDUtil.getUUID());
                    request.setLast_name(blall_item_name);
                    request.setFilebase64(imgBase64);
                    request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                    mArrayUploadZiZhiRequests.add(request);
                }
                // Returning here keeps the lost-certificate request out whenever a first row
                // exists, even if it produced no image requests.
                return;
            }
        }
        // 无结婚证图片时按结婚证丢失提交
        String shenFenZhenUUID = UUIDUtil.getUUID();
        uploadQualityRequest request = new uploadQualityRequest();
        request.setB_uuid(b_uuid);
        request.setZ_uuid(shenFenZhenUUID);
        request.setName(shenFenName);
        request.setCred_no("");
        request.setF_uuid("");
        request.setLast_name("");
        request.setFilebase64("");
        request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
        request.setEXTEND_1("结婚证丢失");
        request.setEXTEND_2(((MarriageFileFragment) qualityFragment).getExtendData());
        mArrayUploadZiZhiRequests.add(request);
    }

    /**
     * Queues one request per image in row 0 except the last entry, all under one new z_uuid and
     * named after the step. A page with no data or a null first row adds nothing, so that step is
     * absent from the upload.
     */
    private void setTuPianData(StepNum stepNum, BaseQualityFragment qualityFragment) {
        String shenFenName = stepNum.getMsg();
        if (qualityFragment.getData() != null) {
            List<List<ImageData>> list = qualityFragment.getData();
            if (list.get(0) != null) {
                String shenFenZhenUUID = UUIDUtil.getUUID();
                List<ImageData> data = qualityFragment.getData().get(0);
                for (int j = 0; j < data.size() - 1; j++) {
                    Bitmap bitmap = data.get(j).getBitmap();
                    String blall_item_name = data.get(j).getLastName();
                    String imgBase64 = Base64Util.compressBitmapToBase64(bitmap);
                    uploadQualityRequest request = new uploadQualityRequest();
                    request.setB_uuid(b_uuid);
                    request.setZ_uuid(shenFenZhenUUID);
                    request.setName(shenFenName);
                    request.setCred_no("");
                    request.setF_uuid(UUIDUtil.getUUID());
                    request.setLast_name(blall_item_name);
                    request.setFilebase64(imgBase64);
                    request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                    // EXTEND_1 receives the local extra only when the page passed in is the
                    // tax-record page.
                    if (qualityFragment == taxRecordFragment){
                        request.setEXTEND_1(local);
                    }
                    mArrayUploadZiZhiRequests.add(request);
                }
            }
        }
    }

    /**
     * Handles optional materials (credit card, other materials, enterprise certificate, tax
     * record): image requests carry has_file "1" and EXTEND_1 "有" (present). Without data or with
     * a null first row, one file-less request marked "无" (none) is sent instead, without has_file.
     * Example: two image entries in row 0 give one request, since the last entry is skipped.
     */
    private void setUnnecessaryData(StepNum stepNum, BaseQualityFragment qualityFragment) {
        String shenFenName = stepNum.getMsg();
        if (qualityFragment.getData() != null) {
            List<List<ImageData>> list = qualityFragment.getData();
            if (list.get(0) != null) {
                String shenFenZhenUUID = UUIDUtil.getUUID();
                List<ImageData> data = qualityFragment.getData().get(0);
                for (int j = 0; j < data.size() - 1; j++) {
                    Bitmap bitmap = data.get(j).getBitmap();
                    String blall_item_name = data.get(j).getLastName();
                    String imgBase64 = Base64Util.compressBitmapToBase64(bitmap);
                    uploadQualityRequest request = new uploadQualityRequest();
                    request.setB_uuid(b_uuid);
                    request.setZ_uuid(shenFenZhenUUID);
                    request.setName(shenFenName);
                    request.setCred_no("");
                    request.setF_uuid(UUIDUtil.getUUID());
                    request.setLast_name(blall_item_name);
                    request.setFilebase64(imgBase64);
                    request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                    request.setHas_file("1");
                    request.setEXTEND_1("有");
                    mArrayUploadZiZhiRequests.add(request);
                }
            } else {
                uploadQualityRequest request = new uploadQualityRequest();
                String shenFenZhenUUID = UUIDUtil.getUUID();
                request.setB_uuid(b_uuid);
                request.setZ_uuid(shenFenZhenUUID);
                request.setName(shenFenName);
                request.setCred_no("");
                request.setF_uuid("");
                request.setLast_name("");
                request.setFilebase64("");
                request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                request.setEXTEND_1("无");
                mArrayUploadZiZhiRequests.add(request);
            }
        } else {
            uploadQualityRequest request = new uploadQualityRequest();
            String shenFenZhenUUID = UUIDUtil.getUUID();
            String name = stepNum.getMsg();
            request.setB_uuid(b_uuid);
            request.setZ_uuid(shenFenZhenUUID);
            request.setName(name);
            request.setCred_no("");
            request.setF_uuid("");
            request.setLast_name("");
            request.setFilebase64("");
            request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
            request.setEXTEND_1("无");
            mArrayUploadZiZhiRequests.add(request);
        }
    }

    /**
     * Takes marital status from spouseFragment rather than from the argument; requestZizhi passes
     * that same page. Without spouse data, one request carries only the status, relation "配偶"
     * (spouse) and file type, with no name, ID number or image.
     */
    private void setSpouseShenFenZhenData(StepNum stepNum, BaseQualityFragment qualityFragment) {
        if (qualityFragment.getData() == null) {
            String marital = spouseFragment.getmlxString();
            {
                uploadQualityRequest request = new uploadQualityRequest();
                String sfzUUID = UUIDUtil.getUUID();
                request.setB_uuid(b_uuid);
                request.setZ_uuid(sfzUUID);
                request.setMARITALSTATUS(marital);
                request.setFAMILYRELATION("配偶");
                request.setEXTEND_1(marital);
                request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                mArrayUploadZiZhiRequests.add(request);
            }
        } else {
            // Each person row yields two requests, front from column 2 and back from column 3,
            // sharing one z_uuid; the remaining columns follow the layout 0 name, 1 ID number, 4
            // phone, 5 relation, 6 marital status, 7 nationality, 8 household, 9 area.
            for (int i = 0; i < qualityFragment.getData().size(); i++) {
                String shenFenName = qualityFragment.getData().get(i).get(0).getRemark();
                String shenFenCardNum = qualityFragment.getData().get(i).get(1).getRemark();
                Bitmap bitmap1 = qualityFragment.getData().get(i).get(2).getBitmap();
                String blall_item_name1 = qualityFragment.getData().get(i).get(2).getLastName();
                Bitmap bitmap2 = qualityFragment.getData().get(i).get(3).getBitmap();
                String blall_item_name2 = qualityFragment.getData().get(i).get(3).getLastName();
                String phone = qualityFragment.getData().get(i).get(4).getRemark();
                String family = qualityFragment.getData().get(i).get(5).getRemark();
                String marriageStatus = qualityFragment.getData().get(i).get(6).getRemark();
                String nationality = qualityFragment.getData().get(i).get(7).getRemark();
                String household = qualityFragment.getData().get(i).get(8).getRemark();
                String area = qualityFragment.getData().get(i).get(9).getRemark();
                String imgFrontBase64 = Base64Util.compressBitmapToBase64(bitmap1);
                String imgBackBase64 = Base64Util.compressBitmapToBase64(bitmap2);
                String shenFenZhenUUID = UUIDUtil.getUUID();
                {
                    uploadQualityRequest request = new uploadQualityRequest();
                    request.setB_uuid(b_uuid);
                    request.setZ_uuid(shenFenZhenUUID);
                    request.setF_uuid(UUIDUtil.getUUID());
                    request.setName(shenFenName);
                    request.setCred_no(shenFenCardNum);
                    request.setLast_name(blall_item_name1);
                    request.setFilebase64(imgFrontBase64);
                    request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                    request.setTEL(phone);
                    request.setFAMILYRELATION(family);
                    request.setMARITALSTATUS(marriageStatus);
                    request.setNATIONALITY(nationality);
                    request.setFAMILYFROM(household);
                    request.setAREA(area);
                    // The spouse page's status string goes into EXTEND_1 of both sides; the back
                    // request below differs only in image, last_name, side label and f_uuid.
                    request.setFile_extend_1("正面");
                    request.setEXTEND_1(spouseFragment.getmlxString());
                    mArrayUploadZiZhiRequests.add(request);
                }
                {
                    uploadQualityRequest request = new uploadQualityRequest();
                    request.setB_uuid(b_uuid);
                    request.setZ_uuid(shenFenZhenUUID);
                    request.setF_uuid(UUIDUtil.getUUID());
                    request.setName(shenFenName);
                    request.setCred_no(shenFenCardNum);
                    request.setLast_name(blall_item_name2);
                    request.setFilebase64(imgBackBase64);
                    request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                    request.setTEL(phone);
                    request.setFAMILYRELATION(family);
                    request.setMARITALSTATUS(marriageStatus);
                    request.setNATIONALITY(nationality);
                    request.setFAMILYFROM(household);
                    request.setAREA(area);
                    request.setFile_extend_1("反面");
                    request.setEXTEND_1(spouseFragment.getmlxString());
                    mArrayUploadZiZhiRequests.add(request);
                }
            }
        }
    }

    /**
     * Queues a front and a back request per person on the applicant ID page, using the same column
     * layout as the spouse rows; a page with no data adds nothing. Example: two people give four
     * requests under two z_uuids.
     */
    private void setShenFenZhenData(StepNum stepNum, BaseQualityFragment qualityFragment) {
        if (qualityFragment.getData() == null) {
            return;
        }
        for (int i = 0; i < qualityFragment.getData().size(); i++) {
            String shenFenName = qualityFragment.getData().get(i).get(0).getRemark();
            String shenFenCardNum = qualityFragment.getData().get(i).get(1).getRemark();
            Bitmap bitmap1 = qualityFragment.getData().get(i).get(2).getBitmap();
            String blall_item_name1 = qualityFragment.getData().get(i).get(2).getLastName();
            Bitmap bitmap2 = qualityFragment.getData().get(i).get(3).getBitmap();
            String blall_item_name2 = qualityFragment.getData().get(i).get(3).getLastName();
            //手机号
            String phone = qualityFragment.getData().get(i).get(4).getRemark();
            //亲属关系
            String family = qualityFragment.getData().get(i).get(5).getRemark();
            // Marital status comes from the spouse page whenever that page was ever created, not
            // from column 6 of this row, and is empty otherwise.
            String marital = "";
            if (spouseFragment != null){
                marital = spouseFragment.getmlxString();
            }
            //国籍
            String nationality = qualityFragment.getData().get(i).get(7).getRemark();
            //户籍
            String household = qualityFragment.getData().get(i).get(8).getRemark();
            //地区
            String area = qualityFragment.getData().get(i).get(9).getRemark();
            String imgFrontBase64 = Base64Util.compressBitmapToBase64(bitmap1);
            String imgBackBase64 = Base64Util.compressBitmapToBase64(bitmap2);
            // One z_uuid ties the front and back requests of a person together; each side gets its
            // own f_uuid.
            String shenFenZhenUUID = UUIDUtil.getUUID();
            {
                uploadQualityRequest request = new uploadQualityRequest();

                request.setB_uuid(b_uuid);
                request.setZ_uuid(shenFenZhenUUID);
                request.setF_uuid(UUIDUtil.getUUID());
                request.setName(shenFenName);
                request.setCred_no(shenFenCardNum);
                request.setLast_name(blall_item_name1);
                request.setFilebase64(imgFrontBase64);
                request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                request.setTEL(phone);
                request.setFAMILYRELATION(family);
                request.setMARITALSTATUS(marital);
                request.setNATIONALITY(nationality);
                request.setFAMILYFROM(household);
                request.setAREA(area);
                request.setFile_extend_1("正面");
                mArrayUploadZiZhiRequests.add(request);
            }
            {
                uploadQualityRequest request = new uploadQualityRequest();
                request.setB_uuid(b_uuid);
                request.setZ_uuid(shenFenZhenUUID);
                request.setF_uuid(UUIDUtil.getUUID());
                request.setName(shenFenName);
                request.setCred_no(shenFenCardNum);
                request.setLast_name(blall_item_name2);
                request.setFilebase64(imgBackBase64);
                request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                request.setTEL(phone);
                request.setFAMILYRELATION(family);
                request.setMARITALSTATUS(marital);
                request.setNATIONALITY(nationality);
                request.setFAMILYFROM(household);
                request.setAREA(area);
                request.setFile_extend_1("反面");
                mArrayUploadZiZhiRequests.add(request);
            }
        }
    }

    //未强制回显的身份证
    private void setShenFenZhenNoshowData(StepNum stepNum, BaseQualityFragment qualityFragment) {
        if (qualityFragment.getData() == null) {
            return;
        }
        for (int i = 0; i < qualityFragment.getData().size(); i++) {
            String shenFenName = qualityFragment.getData().get(i).get(0).getRemark();
            String shenFenCardNum = qualityFragment.getData().get(i).get(1).getRemark();
            Bitmap bitmap1 = qualityFragment.getData().get(i).get(2).getBitmap();
            String blall_item_name1 = qualityFragment.getData().get(i).get(2).getLastName();
            Bitmap bitmap2 = qualityFragment.getData().get(i).get(3).getBitmap();
            String blall_item_name2 = qualityFragment.getData().get(i).get(3).getLastName();
            String phone  = qualityFragment.getData().get(i).get(4).getRemark();
            String family = qualityFragment.getData().get(i).get(5).getRemark();
            String marital = qualityFragment.getData().get(i).get(6).getRemark();
            String nationality = qualityFragment.getData().get(i).get(7).getRemark();
            String household = qualityFragment.getData().get(i).get(8).getRemark();
            String area = qualityFragment.getData().get(i).get(9).getRemark();
            String imgFrontBase64 = Base64Util.compressBitmapToBase64(bitmap1);
            String imgBackBase64 = Base64Util.compressBitmapToBase64(bitmap2);
            String shenFenZhenUUID = UUIDUtil.getUUID();

            {
                uploadQualityRequest request = new uploadQualityRequest();

                request.setB_uuid(b_uuid);
                request.setZ_uuid(shenFenZhenUUID);
                request.setF_uuid(UUIDUtil.getUUID());
                request.setName(shenFenName);
                request.setCred_no(shenFenCardNum);
                request.setLast_name(blall_item_name1);
                request.setFilebase64(imgFrontBase64);
                request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                request.setTEL("");
                request.setFAMILYRELATION("");
                request.setMARITALSTATUS("");
                request.setNATIONALITY("");
                request.setFAMILYFROM("");
                request.setAREA("");
                request.setFile_extend_1("正面");
                mArrayUploadZiZhiRequests.add(request);
            }
            {
                uploadQualityRequest request = new uploadQualityRequest();
                request.setB_uuid(b_uuid);
                request.setZ_uuid(shenFenZhenUUID);
                request.setF_uuid(UUIDUtil.getUUID());
                request.setName(shenFenName);
                request.setCred_no(shenFenCardNum);
                request.setLast_name(blall_item_name2);
                request.setFilebase64(imgBackBase64);
                request.setFile_type_id(Integer.parseInt(stepNum.getNum()));
                request.setTEL("");
                request.setFAMILYRELATION("");
                request.setMARITALSTATUS("");
                request.setNATIONALITY("");
                request.setFAMILYFROM("");
                request.setAREA("");
                request.setFile_extend_1("反面");
                mArrayUploadZiZhiRequests.add(request);
            }
        }
    }


    /**
     * 1-based position of the upload awaiting its response; uploadQuality compares it with the
     * queue size to choose between sending the next request and finishing.
     */
    int requsetNum = 1;

    /**
     * Chooses buttons from currentStep and stepCount: the first step shows Next, or only OK when
     * there is a single step; the last step shows Previous and OK; any middle step shows Previous
     * and Next. Example with stepCount 3: step 0 Next, step 1 Previous and Next, step 2 Previous
     * and OK.
     */
    private void btnVisibleJugde() {
        if (currentStep == 0) {
            if (stepCount == 1) {
                btUp.setVisibility(View.GONE);
                btDown.setVisibility(View.GONE);
                btOk.setVisibility(View.VISIBLE);
            } else {
                btUp.setVisibility(View.GONE);
                btDown.setVisibility(View.VISIBLE);
                btOk.setVisibility(View.GONE);
            }
        } else if (currentStep == (stepCount - 1)) {
            btUp.setVisibility(View.VISIBLE);
            btDown.setVisibility(View.GONE);
            btOk.setVisibility(View.VISIBLE);
        } else {
            btUp.setVisibility(View.VISIBLE);
            btDown.setVisibility(View.VISIBLE);
            btOk.setVisibility(View.GONE);
        }
    }


    /**
     * Stores the configured steps and builds the first page; navigation works from this point on.
     */
    @Override
    public void getZhizhiConfig(BaseResponseBean<getZizhiConfigResponse> baseResponseBean) {
        ProgressDialog.getInstance().dismiss();
        getZizhiConfigResponse = baseResponseBean.getResult().getData();
        contentBeans = getZizhiConfigResponse.getConf_content();
        initView();
    }

    /**
     * Contract callbacks from here on that this screen leaves empty; its work runs through
     * getZhizhiConfig, uploadQuality and onError.
     */
    @Override
    public void getZizhiStep(BaseResponseBean<ZizhiStepResponse> baseResponseBean) {

    }

    @Override
    public void uploadZiZhi(BaseResponseBean<uploadZiZhiResponse> baseResponseBean) {

    }

    /**
     * Serves as the loop of a sequential upload: each response, whatever its content, either sends
     * the next queued request or, after the last, unlocks OK, resets the counter and closes the
     * screen. Example with three requests: the first two responses raise requsetNum to 2 and 3 and
     * send indices 1 and 2; the third finds 3 equal to the size and finishes.
     */
    @Override
    public void uploadQuality(BaseResponseBean<uploadQualityResponse> baseResponseBean) {//上传资质
        if (requsetNum == mArrayUploadZiZhiRequests.size()) {
            btOk.setClickable(true);
            btOk.setEnabled(true);
            requsetNum = 1;
            ProgressDialog.getInstance().dismiss();
            ToastUtils.toastShort(getContext(), "上传完毕");
            // When the credit-card step was on the path, the caller receives result code 1002 with
            // a "zjjg" extra: "非资金托管" (not under funds custody) when that page has no data or a
            // null first row, "资金托管" (under funds custody) otherwise. The intent names
            // AgreementActivity but is only handed back as result data.
            if (fragments.contains(creditCardFragment) && creditCardFragment!=null){
                Intent intent = new Intent(this, AgreementActivity.class);
                //判断是否是资金托管
                if (creditCardFragment.getData() == null || creditCardFragment.getData().get(0) == null){
                    intent.putExtra("zjjg","非资金托管");
                }else {
                    intent.putExtra("zjjg","资金托管");
                }
                // setResult has to run before finish() for the caller to receive this intent.
                setResult(1002,intent);
            }
            finish();
        } else {
            requsetNum++;
            mPresenter.uploadQuality(mArrayUploadZiZhiRequests.get(requsetNum - 1));
        }
    }

    @Override
    public void uploadZiZhiTest(BaseResponseBean<uploadZiZhiResponse> bean) {

    }

    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> bean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean) {

    }

    @Override
    public void getQualityList(BaseResponseBean<QualityListResponse> bean) {

    }

    @Override
    public void delQuality(BaseResponseBean<delZiZhiResponse> listBaseResponseBean) {

    }

    @Override
    public void delAllQualityFile(BaseResponseBean<delAllZiZhiFileResponse> bean) {

    }

    @Override
    public void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> baseResponseBean) {

    }

    @Override
    public void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> baseResponseBean) {

    }

    @Override
    public void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> baseResponseBean) {

    }

    @Override
    public void getZizhiList(BaseResponseBean<GetZizhiListResponse> baseResponseBean) {

    }

    @Override
    public void delZiZhi(BaseResponseBean<delZiZhiResponse> listBaseResponseBean) {

    }

    @Override
    public void delAllZiZhiFile(BaseResponseBean<delAllZiZhiFileResponse> baseResponseBean) {

    }

    @Override
    public void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> baseResponseBean) {

    }

    @Override
    public void delQualityFile(BaseResponseBean<delZiZhiFileResponse> baseResponseBean) {

    }

    /**
     * Any failed call, including one in the middle of the upload chain, stops the chain because no
     * next request is sent. OK is unlocked so the user can retry; requestZizhi then rebuilds the
     * queue and restarts at the first request.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        btOk.setClickable(true);
        btOk.setEnabled(true);
        ProgressDialog.getInstance().dismiss();
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * Frees the camera quality-control model and the OCR resources before the base class tears the
     * activity down.
     */
    @Override
    protected void onDestroy() {
        // 释放本地质量控制模型
        CameraNativeHelper.release();
        // 释放内存资源
        OCR.getInstance(getContext()).release();
        super.onDestroy();
    }


    /**
     * Views are bound only after super.onCreate returns, so code running inside super.onCreate
     * must not touch the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doCehckReport(BaseResponseBean<CehckReportResponse> baseResponseBean) {

    }
}
