/*
 * Runs a multi-step upload wizard in which each step is a factory object that owns one section of
 * the layout and collects photos and form fields for one kind of document. The "type" extra
 * decides, in initFactory, how many steps there are, their labels and titles, and which factories
 * fill them. The next and back buttons move nowStep, and they skip the marriage-proof step when
 * the spouse step reports 未婚 or 丧偶. After the last step, getFactoryData turns each factory's data
 * into uploadZiZhiRequest objects on a worker thread. uploadZiZhi then sends these one at a time
 * through the presenter, each response triggering the next, and when the final response arrives
 * the screen opens HTCheckCenterEditActivity with the same b_uuid and type and finishes.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.bean.response.CehckReportResponse;
import com.synero.yiwangtongapp.bean.response.GetZizhiListResponse;
import com.synero.yiwangtongapp.bean.response.MarriageResponse;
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
import com.synero.yiwangtongapp.mvp.checkCenterEdit.contract.checkCenterEditContract;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.model.checkCenterEditModel;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.presenter.checkCenterEditPresenter;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.UUIDUtil;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.StepViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the whole checkCenterEditContract.View, but only uploadZiZhi and onError carry logic
 * here; the other contract callbacks have empty bodies, so their responses are ignored by this
 * screen.
 */
public class userInfoEditStepActivity extends BaseActivity<checkCenterEditModel, checkCenterEditPresenter>
        implements checkCenterEditContract.View {
    //测试的type
    public static String TEST = "0";

    /**
     * Type codes compared by equals against the "type" intent extra in initFactory, getFactoryData
     * and onViewClicked; each code selects a step list, a title list and a file-type mapping.
     */
    public static String MAIJ = "1";
    /**
     * ZYDJ_MAIJ_APP and ZYDJ_MJ_APP hold the same value, so in every if-else chain the
     * ZYDJ_MAIJ_APP test is reached first and takes any "18" type.
     */
    public static String ZYDJ_MAIJ_APP = "18";
    public static String MAIJ_OTHER = "13";
    public static String MJBD = "2";
    public static String ZYDJ_MJ_APP = "18";
    public static String ZYDJ_MJBD_JG = "9";

    public static String MJWD = "3";

    public static String MJBQD = "7";
    //权利人变更
    public static String QLRBG = "4";
    public static String FQBG = "5";
    public static String DEBG = "6";

    public static String ZYDGYHT = "8";
    public static String ZYDJ_MJWD_JG = "10";
    public static String ZYDJ_MJBQD_JG = "11";
    public static String ZYDJ_MJBQD_APP_JG = "12";
    public static String BG_DLR = "14";
    public static String BG_JHR = "15";
    public static String HT_DLR = "16";
    public static String HT_JHR = "17";

    public static String PC_JSR = "19";
    public static String PC_FJSR = "20";


    /**
     * Public request code for camera results; onActivityResult below forwards every result to the
     * current step's factory whatever its request code.
     */
    public static final int REQUEST_CODE_CAMERA = 102;

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.register_step_view)
    StepViewLayout stepView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @BindView(R.id.layout_3)
    LinearLayout layout3;
    @BindView(R.id.bt_up)
    Button btUp;
    @BindView(R.id.bt_down)
    Button btDown;
    @BindView(R.id.bt_first_down)
    Button btFirstDown;
    @BindView(R.id.bt_up3)
    Button btUp3;
    /**
     * Step-view labels and per-step titles; these three-entry defaults are replaced in
     * initFactory, and both arrays must end up with maxStep entries because setNowStep and
     * refreshView index them by nowStep.
     */
    private String[] all = {"第一步", "第二步", "第三步"};
    private String[] allTitle = {"配偶身份证", "未成年子女身份证", "户口本"};
    /**
     * mDefaultIcons is handed to the step view as is; mIcons is rebuilt with maxStep entries on
     * every setNowStep call.
     */
    private Drawable[] mDefaultIcons = new Drawable[3];
    private Drawable[] mIcons = new Drawable[3];
    String type;
    /**
     * nowStep is 1-based: step n shows mBaseFactories.get(n - 1), the title allTitle[n - 1] and
     * icon mIcons[n - 1].
     */
    int maxStep = 3;
    int nowStep = 1;
    /**
     * Business id read from the intent; it is copied into every upload request and passed on to
     * the next screen.
     */
    String b_uuid = "";
    /**
     * Marriage state derived in init from the cached marriage response and passed only to
     * PeiouFactory.
     */
    int userState = 0;

    /**
     * Step factories in display order. The order is a contract: getFactoryData maps each index to
     * a file_type_id, and onViewClicked casts the entry right after a PeiouFactory to
     * ZhengmingFactory.
     */
    List<BaseFactory> mBaseFactories = new ArrayList<>();
    /**
     * Upload queue filled by getFactoryData and drained one request at a time by uploadZiZhi.
     */
    List<uploadZiZhiRequest> mArrayUploadZiZhiRequests = new ArrayList<>();
    /**
     * Count of uploads answered so far, starting at 1 for the first request; uploadZiZhi compares
     * it with the queue size and onError resets it.
     */
    int requsetNum = 1;
    boolean isLoadingStop = false;

    @Override
    public void init(Bundle savedInstanceState) {
        // initFactory calls type.equals, so the activity must be started with a "type" extra.
        type = getIntent().getStringExtra("type");
        b_uuid = getIntent().getStringExtra("b_uuid");

        // Worked cases: a result string containing "IA" gives 1, even if it also contains "IB";
        // one containing "IB" but not "IA" gives 2; any other string gives 0, and so does a
        // missing response, result or inner result.
        MarriageResponse mMarriageResponse = MyApplication.ServiceCache_2.getMarriageResponse();
        if (mMarriageResponse == null || mMarriageResponse.getResult() == null || mMarriageResponse.getResult().getResult() == null) {
            userState = 0;
        } else {
            if (mMarriageResponse.getResult().getResult().indexOf("IA") != -1) {
                userState = 1;
            } else if (mMarriageResponse.getResult().getResult().indexOf("IB") != -1) {
                userState = 2;
            } else {
                userState = 0;
            }
        }
        // initView runs after userState is set because initFactory passes userState into the
        // PeiouFactory constructor.
        initView();
    }


    /**
     * Scrolls the NestedScrollView to its end. The scroll is posted so it runs after pending
     * layout, letting fullScroll see the final content height.
     */
    public void scrollToBottom() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Starts the asynchronous OCR setup first, then builds the step list. setNowStep must come
     * last because it reads maxStep, all and allTitle, which initFactory sets.
     */
    private void initView() {
        initAccessTokenLicenseFile();
        initFactory();
        setNowStep(nowStep);
    }

    /**
     * 根据类型确定步骤
     */
    void initFactory() {
        // The shared factories are all built up front whatever the type. Each branch below adds
        // only those it needs, in step order. Each factory gets a step layout id and an include
        // id, and, where given, a note string for that step.
        PeiouFactory mPeiouFactory = new PeiouFactory(getContext(), R.id.layout_step_peiou, R.id.include_peiou, userState);
        NoShowPeiouFactory mNoShowPeiouFactory = new NoShowPeiouFactory(getContext(), R.id.layout_step_noshow_peiou, R.id.include_noshow_peiou);

        NoShowCardFactory mNoShowCardFactory = new NoShowCardFactory(getContext(), R.id.layout_step_noshow_card, R.id.include_noshow_card, true, true);
        ZinvFactory3 mZinvFactory = new ZinvFactory3(getContext(), R.id.layout_step_zinv2, R.id.include_zinv2, "注:需准备未成年子女的户口本首页及本人页。");
        ZhengmingFactory mZhengmingFactory = new ZhengmingFactory(getContext(), R.id.layout_step_zhengming, R.id.include_zhengming, "" +
                "注:(1)未婚、离异状态：请准备户口本首页及本人页，本人页婚姻状况一栏必须与本人婚姻现状一致。\n" +
                "(2)丧偶状态：请准备户口本首页及本人页，本人页婚姻状况一栏必须与本人婚姻现状一致。\n" +
                "(3)已婚状态：请准备户口本首页及本人页，本人页婚姻状况一栏必须与本人婚姻现状一致。");
        SelectZhengmingFactory mMaijCardFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_maij_card, R.id.include_maij_card,
                "注:(1)资金托管：请准备银行一类存折或者银行卡配对账簿（银行卡必须为一类账户卡，同时准备此卡的银行对账簿。跨行收款或异地收款请咨询开立存折及对账簿的相关银行）。\n" +
                        "(2)放弃资金托管服务：无需准备相关材料。");
        ZhengmingFactory piaojuFactory = new ZhengmingFactory(getContext(), R.id.layout_step_piaoju, R.id.include_piaoju, "注:当买卖协议使用资金托管时：请准备监管资金收款凭证。");
        SelectZhengmingFactory selectZhengmingFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_select_zhengming, R.id.include_select_zhengming);

        ZhengmingFactory mQuanZhengmingFactory = new ZhengmingFactory(getContext(), R.id.layout_step_chanquanzheng, R.id.include_chanquanzheng, "注:请上传产权证。");
        NoShowCardFactory mNoShowPeiouFactory2 = new NoShowCardFactory(getContext(), R.id.layout_step_noshow_peiou2, R.id.include_noshow_peiou2, false, false);
        ZhengmingFactory LoveZhengmingFactory = new ZhengmingFactory(getContext(), R.id.layout_step_select_zhengming2, R.id.include_select_zhengming2, "注:(1)已婚状态：请准备双方“结婚证”。\n" +
                "(2)离异状态：请准备“离婚证”和“离婚协议”，或者生效的法律文书（民事判决书或民事调解书）。 ");
        // TEST: five steps. getFactoryData casts index 1 to NoShowPeiouFactory and reads index 2
        // as a child ID-card step, so this order must stay.
        if (type.equals(TEST)) {
            this.maxStep = 5;
            this.nowStep = 1;
            this.all = new String[]{"第一步", "第二步", "第三步", "第四步", "第五步"};
            this.allTitle = new String[]{"本人身份证", "配偶身份证", "证明文件", "产权证", "结婚证"};

            mBaseFactories.add(mNoShowCardFactory);
            mBaseFactories.add(mNoShowPeiouFactory);
            mBaseFactories.add(mZinvFactory);
            mBaseFactories.add(mQuanZhengmingFactory);
            mBaseFactories.add(selectZhengmingFactory);

        } else if (type.equals(MAIJ)) {
            // MAIJ: seven steps. getFactoryData maps them to file types 1, 13, 6 or 8, 14, 10, 17
            // and 99 by index.
            this.maxStep = 7;
            this.nowStep = 1;

            // The label array still needs maxStep entries because setNowStep hands it to the step
            // view next to an icon array of that length; here every label is an empty string.
            this.all = new String[]{"", "", "", "", "", "", ""};
            this.allTitle = new String[]{"本人身份证", "配偶身份证", "婚姻证明", "未成年子女身份证/户口本", "户口本", "银行卡/存折", "其他证明文件"};
            CardFactory mCardFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "1", true, true);

            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "" +
                    "注:(1)当买方为外地户口时：请准备天津市社会保险缴费证明（带红色章）和天津市社会保险参保人员缴费查询清单（无需盖章），或者个人所得税完税证明，税种仅限于工资薪金所得、劳务报酬所得或者个体工商户的生产经营所得、个体工商户还需上传核定定额通知书及营业执照。外地出租车司机在本市购房需提供自登记日期起连续的出租汽车驾驶员客运资格证。2019年及以后个体工商户业主、个人独资企业或合伙企业投资者除了个人完税证明外，还需上传核定定额通知书及营业执照（核定定额期间连续的）\n" +
                    "(2)其他证明文件：与个人房产相关的证明材料。");

            // The PeiouFactory at index 1 must be followed by a ZhengmingFactory at index 2
            // (LoveZhengmingFactory), because onViewClicked casts that entry when it sets
            // marriage-proof options or skips the step.
            mBaseFactories.add(mCardFactory);
            mBaseFactories.add(mPeiouFactory);
            mBaseFactories.add(LoveZhengmingFactory);
            mBaseFactories.add(mZinvFactory);
            mBaseFactories.add(mZhengmingFactory);
            mBaseFactories.add(mMaijCardFactory);
            mBaseFactories.add(mShebaoFactory);
        } else if (type.equals(MAIJ_OTHER)) {
            // MAIJ_OTHER: the MAIJ steps without the bank-card step, so index 5 is the "other
            // documents" step and maps to 99.
            this.maxStep = 6;
            this.nowStep = 1;

            this.all = new String[]{"", "", "", "", "", ""};
            this.allTitle = new String[]{"本人身份证", "配偶身份证", "婚姻证明", "未成年子女身份证/户口本", "户口本", "其他证明文件"};
            CardFactory mCardFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "1", true, true);

            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "" +
                    "注:(1)当买方为外地户口时：请准备天津市社会保险缴费证明（带红色章）和天津市社会保险参保人员缴费查询清单（无需盖章），或者个人所得税完税证明，税种仅限于工资薪金所得、劳务报酬所得或者个体工商户的生产经营所得、个体工商户还需上传核定定额通知书及营业执照。外地出租车司机在本市购房需提供自登记日期起连续的出租汽车驾驶员客运资格证。2019年及以后个体工商户业主、个人独资企业或合伙企业投资者除了个人完税证明外，还需上传核定定额通知书及营业执照（核定定额期间连续的）\n" +
                    "(2)其他证明文件：与个人房产相关的证明材料。");

            mBaseFactories.add(mCardFactory);
            mBaseFactories.add(mPeiouFactory);
            mBaseFactories.add(LoveZhengmingFactory);
            mBaseFactories.add(mZinvFactory);
            mBaseFactories.add(mZhengmingFactory);
            mBaseFactories.add(mShebaoFactory);
        } else if (type.equals(MJBD)) {
            // MJBD: the same six steps as MAIJ_OTHER, but with numbered labels and "2" as the
            // CardFactory's fourth argument instead of "1".
            this.maxStep = 6;
            this.nowStep = 1;

            this.all = new String[]{"第一步", "第二步", "第三步", "第四步", "第五步", "第六步"};
            this.allTitle = new String[]{"本人身份证", "配偶身份证", "婚姻证明", "未成年子女身份证/户口本", "户口本", "其他证明文件"};
            CardFactory mCardFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "2", true, true);

            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "" +
                    "注:(1)当买方为外地户口时：请准备天津市社会保险缴费证明（带红色章）和天津市社会保险参保人员缴费查询清单（无需盖章），或者个人所得税完税证明，税种仅限于工资薪金所得、劳务报酬所得或者个体工商户的生产经营所得、个体工商户还需上传核定定额通知书及营业执照。外地出租车司机在本市购房需提供自登记日期起连续的出租汽车驾驶员客运资格证。2019年及以后个体工商户业主、个人独资企业或合伙企业投资者除了个人完税证明外，还需上传核定定额通知书及营业执照（核定定额期间连续的）\n" +
                    "(2)其他证明文件：与个人房产相关的证明材料。");

            mBaseFactories.add(mCardFactory);
            mBaseFactories.add(mPeiouFactory);
            mBaseFactories.add(LoveZhengmingFactory);
            mBaseFactories.add(mZinvFactory);
            mBaseFactories.add(mZhengmingFactory);
            mBaseFactories.add(mShebaoFactory);
        } else if (type.equals(ZYDJ_MJBD_JG)) {
            // ZYDJ_MJBD_JG: seven steps, with the receipt factory at index 5 mapped to file type
            // 16 and the other documents step moved to index 6.
            this.maxStep = 7;
            this.nowStep = 1;

            this.all = new String[]{"", "", "", "", "", "", ""};
            this.allTitle = new String[]{"本人身份证", "配偶身份证", "婚姻证明", "未成年子女身份证/户口本", "户口本", "监管资金收款凭证", "其他证明文件"};
            CardFactory mCardFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "2", true, true);

            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "" +
                    "注:(1)当买方为外地户口时：请准备天津市社会保险缴费证明（带红色章）和天津市社会保险参保人员缴费查询清单（无需盖章），或者个人所得税完税证明，税种仅限于工资薪金所得、劳务报酬所得或者个体工商户的生产经营所得、个体工商户还需上传核定定额通知书及营业执照。外地出租车司机在本市购房需提供自登记日期起连续的出租汽车驾驶员客运资格证。2019年及以后个体工商户业主、个人独资企业或合伙企业投资者除了个人完税证明外，还需上传核定定额通知书及营业执照（核定定额期间连续的）\n" +
                    "(2)其他证明文件：与个人房产相关的证明材料。”）及户主页上传至此");


            mBaseFactories.add(mCardFactory);
            mBaseFactories.add(mPeiouFactory);
            mBaseFactories.add(LoveZhengmingFactory);
            mBaseFactories.add(mZinvFactory);
            mBaseFactories.add(mZhengmingFactory);
            mBaseFactories.add(piaojuFactory);
            mBaseFactories.add(mShebaoFactory);

        } else if (type.equals(MJWD)) {
            // MJWD: the same content as MJBD; its titles are filled element by element after
            // allocation.
            this.maxStep = 6;
            this.nowStep = 1;

            this.all = new String[]{"第一步", "第二步", "第三步", "第四步", "第五步", "第六步"};
            CardFactory mCardFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "2", true, true);

            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "" +
                    "注:(1)当买方为外地户口时：请准备天津市社会保险缴费证明（带红色章）和天津市社会保险参保人员缴费查询清单（无需盖章），或者个人所得税完税证明，税种仅限于工资薪金所得、劳务报酬所得或者个体工商户的生产经营所得、个体工商户还需上传核定定额通知书及营业执照。外地出租车司机在本市购房需提供自登记日期起连续的出租汽车驾驶员客运资格证。2019年及以后个体工商户业主、个人独资企业或合伙企业投资者除了个人完税证明外，还需上传核定定额通知书及营业执照（核定定额期间连续的）\n" +
                    "(2)其他证明文件：与个人房产相关的证明材料。");

            // allTitle is sized from maxStep, so it has to be assigned after maxStep; refreshView
            // reads allTitle[nowStep - 1].
            this.allTitle = new String[maxStep];
            this.allTitle[0] = "本人身份证";
            this.allTitle[1] = "配偶身份证";
            this.allTitle[2] = "婚姻证明";
            this.allTitle[3] = "未成年子女身份证/户口本";
            this.allTitle[4] = "户口本";
            this.allTitle[5] = "其他证明文件";

            mBaseFactories.add(mCardFactory);
            mBaseFactories.add(mPeiouFactory);
            mBaseFactories.add(LoveZhengmingFactory);
            mBaseFactories.add(mZinvFactory);
            mBaseFactories.add(mZhengmingFactory);
            mBaseFactories.add(mShebaoFactory);
        } else if (type.equals(ZYDJ_MJWD_JG)) {
            // ZYDJ_MJWD_JG: the same seven steps and mapping as ZYDJ_MJBD_JG.
            this.maxStep = 7;
            this.nowStep = 1;

            this.all = new String[]{"", "", "", "", "", "", ""};
            CardFactory mCardFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "2", true, true);

            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "" +
                    "注:(1)当买方为外地户口时：请准备天津市社会保险缴费证明（带红色章）和天津市社会保险参保人员缴费查询清单（无需盖章），或者个人所得税完税证明，税种仅限于工资薪金所得、劳务报酬所得或者个体工商户的生产经营所得、个体工商户还需上传核定定额通知书及营业执照。外地出租车司机在本市购房需提供自登记日期起连续的出租汽车驾驶员客运资格证。2019年及以后个体工商户业主、个人独资企业或合伙企业投资者除了个人完税证明外，还需上传核定定额通知书及营业执照（核定定额期间连续的）\n" +
                    "(2)其他证明文件：与个人房产相关的证明材料。");

            this.allTitle = new String[maxStep];
            this.allTitle[0] = "本人身份证";
            this.allTitle[1] = "配偶身份证";
            this.allTitle[2] = "婚姻证明";
            this.allTitle[3] = "未成年子女身份证/户口本";
            this.allTitle[4] = "户口本";
            this.allTitle[5] = "监管资金收款凭证";
            this.allTitle[6] = "其他证明文件";

            mBaseFactories.add(mCardFactory);
            mBaseFactories.add(mPeiouFactory);
            mBaseFactories.add(LoveZhengmingFactory);
            mBaseFactories.add(mZinvFactory);
            mBaseFactories.add(mZhengmingFactory);
            mBaseFactories.add(piaojuFactory);
            mBaseFactories.add(mShebaoFactory);
        } else if ((type.equals(ZYDJ_MJBQD_APP_JG))) {
            // ZYDJ_MJBQD_APP_JG: two steps, the receipt (16) then other documents (99). There is
            // no spouse step, so no skip logic applies.
            this.maxStep = 2;
            this.nowStep = 1;
            // The step indicator is hidden for this short flow; setNowStep still configures it on
            // each step change.
            stepView.setVisibility(View.GONE);
            this.all = new String[maxStep];
            this.all[0] = "第一步";
            this.all[1] = "第二步";
            this.allTitle = new String[maxStep];
            this.allTitle[0] = "监管资金收款凭证";
            this.allTitle[1] = "其他证明文件";

            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "注:与个人房产相关的证明材料");

            mBaseFactories.add(piaojuFactory);
            mBaseFactories.add(mShebaoFactory);

        } else if (type.equals(QLRBG)) {//权利人变更

            // QLRBG: own ID card, a required proof document, property certificate and optional
            // other documents, mapped to 1, 15, 5 and 99.
            this.maxStep = 4;
            this.nowStep = 1;
            this.all = new String[]{"第一步", "第二步", "第三步", "第四步"};
            this.allTitle = new String[maxStep];
            this.allTitle[0] = "本人身份证";
            this.allTitle[1] = "证明文件";
            this.allTitle[2] = "产权证";
            this.allTitle[3] = "其他证明文件";

            ZhengmingFactory mNameZhengmingFactory = new ZhengmingFactory(getContext(), R.id.layout_step_must_zhengmingwenjian, R.id.include_must_zhengmingwenjian, "注:公安局开具的身份证变更证明或能体现变化的户口本本人页。");

            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "注:与个人房产相关的证明材料（非必填）。");

            mBaseFactories.add(mNoShowCardFactory);
            mBaseFactories.add(mNameZhengmingFactory);
            mBaseFactories.add(mQuanZhengmingFactory);
            mBaseFactories.add(mShebaoFactory);
        } else if (type.equals(FQBG)) {

            // FQBG: the spouse step is a NoShowCardFactory rather than a PeiouFactory, so
            // onViewClicked never skips the marriage-certificate step here, and getFactoryData
            // reads index 1 as a spouse ID card (13) unconditionally.
            this.maxStep = 6;
            this.nowStep = 1;
            this.all = new String[]{"第一步", "第二步", "第三步", "第四步", "第五步", "第六步"};
            this.allTitle = new String[maxStep];
            this.allTitle[0] = "本人身份证";
            this.allTitle[1] = "配偶身份证";
            this.allTitle[2] = "婚姻证明";
            this.allTitle[3] = "证明文件";
            this.allTitle[4] = "产权证";
            this.allTitle[5] = "其他证明文件";

            SelectZhengmingFactory mNameZhengmingFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_zhengmingwenjian, R.id.include_zhengmingwenjian, "注:夫妻间承诺书、更名协议、变更协议等（非必填）。");
            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "注:与个人房产相关的证明材料（非必填）。");
            // Uses the same layout and include ids as LoveZhengmingFactory but with a different
            // note; only this instance is added in this branch.
            ZhengmingFactory LoveZhengmingFactory2 = new ZhengmingFactory(getContext(), R.id.layout_step_select_zhengming2, R.id.include_select_zhengming2, "注:请提供双方“结婚证”。");

            mBaseFactories.add(mNoShowCardFactory);
            mBaseFactories.add(mNoShowPeiouFactory2);
            mBaseFactories.add(LoveZhengmingFactory2);
            mBaseFactories.add(mNameZhengmingFactory);
            mBaseFactories.add(mQuanZhengmingFactory);
            mBaseFactories.add(mShebaoFactory);
        } else if (type.equals(DEBG)) {
            // DEBG: like QLRBG, except the proof step at index 1 is a SelectZhengmingFactory with
            // an optional note.
            this.maxStep = 4;
            this.nowStep = 1;
            this.all = new String[]{"第一步", "第二步", "第三步", "第四步"};
            this.allTitle = new String[maxStep];
            this.allTitle[0] = "本人身份证";
            this.allTitle[1] = "证明文件";
            this.allTitle[2] = "产权证";
            this.allTitle[3] = "其他证明文件";

            SelectZhengmingFactory mNameZhengmingFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_zhengmingwenjian, R.id.include_zhengmingwenjian, "注:承诺书、变更协议（非必填）。");
            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "注:与个人房产相关的证明材料（非必填）。");

            mBaseFactories.add(mNoShowCardFactory);
            mBaseFactories.add(mNameZhengmingFactory);
            mBaseFactories.add(mQuanZhengmingFactory);
            mBaseFactories.add(mShebaoFactory);
        } else if (type.equals(BG_DLR)) {
            // BG_DLR: own ID card then a ZhengmingFactory for proxy or guardian papers, mapped to
            // 1 and 99. BG_JHR, HT_DLR and HT_JHR below build the same two-step list.
            this.maxStep = 2;
            this.nowStep = 1;
            this.all = new String[]{"第一步", "第二步"};
            this.allTitle = new String[maxStep];
            this.allTitle[0] = "本人身份证";
            this.allTitle[1] = "其他证明文件";

            SelectZhengmingFactory mNameZhengmingFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_zhengmingwenjian, R.id.include_zhengmingwenjian);
            ZhengmingFactory mNameZhengmingFactory1 = new ZhengmingFactory(getContext(), R.id.layout_step_zhengming, R.id.include_zhengming, "注:" +
                    "(1)代理人：公证委托书。\n" +
                    "(2)限制/无行为能力监护人：法院判决（确认行为能力的生效法律文书，确定指定监护人的证明）。");

            mBaseFactories.add(mNoShowCardFactory);
            mBaseFactories.add(mNameZhengmingFactory1);
        } else if (type.equals(BG_JHR)) {
            this.maxStep = 2;
            this.nowStep = 1;
            this.all = new String[]{"第一步", "第二步"};
            this.allTitle = new String[maxStep];
            this.allTitle[0] = "本人身份证";
            this.allTitle[1] = "其他证明文件";

            SelectZhengmingFactory mNameZhengmingFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_zhengmingwenjian, R.id.include_zhengmingwenjian);
            ZhengmingFactory mNameZhengmingFactory1 = new ZhengmingFactory(getContext(), R.id.layout_step_zhengming, R.id.include_zhengming, "注:" +
                    "(1)代理人：公证委托书。\n" +
                    "(2)限制/无行为能力监护人：法院判决（确认行为能力的生效法律文书，确定指定监护人的证明）。");

            mBaseFactories.add(mNoShowCardFactory);
            mBaseFactories.add(mNameZhengmingFactory1);
        } else if (type.equals(HT_DLR)) {

            this.maxStep = 2;
            this.nowStep = 1;
            this.all = new String[]{"第一步", "第二步"};
            this.allTitle = new String[maxStep];
            this.allTitle[0] = "本人身份证";
            this.allTitle[1] = "其他证明文件";

            SelectZhengmingFactory mNameZhengmingFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_zhengmingwenjian, R.id.include_zhengmingwenjian);
            ZhengmingFactory mNameZhengmingFactory1 = new ZhengmingFactory(getContext(), R.id.layout_step_zhengming, R.id.include_zhengming, "注:" +
                    "(1)代理人：公证委托书。\n" +
                    "(2)限制/无行为能力监护人：法院判决（确认行为能力的生效法律文书，确定指定监护人的证明）。");

            mBaseFactories.add(mNoShowCardFactory);
            mBaseFactories.add(mNameZhengmingFactory1);
        } else if (type.equals(HT_JHR)) {

            this.maxStep = 2;
            this.nowStep = 1;
            this.all = new String[]{"第一步", "第二步"};
            this.allTitle = new String[maxStep];
            this.allTitle[0] = "本人身份证";
            this.allTitle[1] = "其他证明文件";

            SelectZhengmingFactory mNameZhengmingFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_zhengmingwenjian, R.id.include_zhengmingwenjian);
            ZhengmingFactory mNameZhengmingFactory1 = new ZhengmingFactory(getContext(), R.id.layout_step_zhengming, R.id.include_zhengming, "注:" +
                    "(1)代理人：公证委托书。\n" +
                    "(2)限制/无行为能力监护人：法院判决（确认行为能力的生效法律文书，确定指定监护人的证明）。");

            mBaseFactories.add(mNoShowCardFactory);
            mBaseFactories.add(mNameZhengmingFactory1);
        } else if ((type.equals(ZYDJ_MAIJ_APP))) {
            // ZYDJ_MAIJ_APP: one step with the indicator hidden. Because nowStep equals maxStep at
            // step 1, refreshView shows layout1 (the first-step check wins), and the next button
            // goes straight to the final-step handling.
            this.maxStep = 1;
            this.nowStep = 1;
            stepView.setVisibility(View.GONE);
            this.all = new String[maxStep];
            this.all[0] = "第一步";
            this.allTitle = new String[maxStep];
            this.allTitle[0] = "其他证明文件";

            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "" +
                    "注:(1)当买方为外地户口时：请准备天津市社会保险缴费证明（带红色章）和天津市社会保险参保人员缴费查询清单（无需盖章），或者个人所得税完税证明，税种仅限于工资薪金所得、劳务报酬所得或者个体工商户的生产经营所得、个体工商户还需上传核定定额通知书及营业执照。外地出租车司机在本市购房需提供自登记日期起连续的出租汽车驾驶员客运资格证。2019年及以后个体工商户业主、个人独资企业或合伙企业投资者除了个人完税证明外，还需上传核定定额通知书及营业执照（核定定额期间连续的）\n" +
                    "(2)其他证明文件：与个人房产相关的证明材料。");

            mBaseFactories.add(mShebaoFactory);
        } else if ((type.equals(ZYDJ_MJ_APP))) {
            this.maxStep = 1;
            this.nowStep = 1;
            stepView.setVisibility(View.GONE);
            this.all = new String[maxStep];
            this.all[0] = "第一步";
            this.allTitle = new String[maxStep];
            this.allTitle[0] = "其他证明文件";

            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "" +
                    "注:(1)当买方为外地户口时：请准备天津市社会保险缴费证明（带红色章）和天津市社会保险参保人员缴费查询清单（无需盖章），或者个人所得税完税证明，税种仅限于工资薪金所得、劳务报酬所得或者个体工商户的生产经营所得、个体工商户还需上传核定定额通知书及营业执照。外地出租车司机在本市购房需提供自登记日期起连续的出租汽车驾驶员客运资格证。2019年及以后个体工商户业主、个人独资企业或合伙企业投资者除了个人完税证明外，还需上传核定定额通知书及营业执照（核定定额期间连续的）\n" +
                    "(2)其他证明文件：与个人房产相关的证明材料。");

            mBaseFactories.add(mShebaoFactory);

        } else if ((type.equals(PC_JSR))) {
            // PC_JSR: own ID card through CardFactory with "1", then property certificate (5) and
            // optional other documents (99).
            this.maxStep = 3;
            this.nowStep = 1;
            this.all = new String[maxStep];
            this.all[0] = "第一步";
            this.all[1] = "第二步";
            this.all[2] = "第三步";
            this.allTitle = new String[maxStep];
            this.allTitle[0] = "本人身份证";
            this.allTitle[1] = "产权证";
            this.allTitle[2] = "其他证明文件";

            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "注:与个人房产相关的证明材料（非必填）。");
            CardFactory pcCarfFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "1", true, true);

            mBaseFactories.add(pcCarfFactory);
            mBaseFactories.add(mQuanZhengmingFactory);
            mBaseFactories.add(mShebaoFactory);
        } else if ((type.equals(PC_FJSR))) {
            // PC_FJSR: own ID card then optional other documents.
            this.maxStep = 2;
            this.nowStep = 1;
            this.all = new String[maxStep];
            this.all[0] = "第一步";
            this.all[1] = "第二步";
            this.allTitle = new String[maxStep];
            this.allTitle[0] = "本人身份证";
            this.allTitle[1] = "其他证明文件";

            SelectZhengmingFactory mShebaoFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao, "注:与个人房产相关的证明材料（非必填）。");
            CardFactory pcCarfFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "1", true, true);

            mBaseFactories.add(pcCarfFactory);
            mBaseFactories.add(mShebaoFactory);
        } else {
            // Unknown types leave mBaseFactories empty and close the screen. initView still calls
            // setNowStep(1), which then uses the default three-entry labels and titles.
            ToastUtils.toastLong(getContext(), "该业务暂无此功能");
            finish();
        }

        // Only the factory for the current step is shown; the others are hidden, so one step
        // section is visible at a time.
        for (int i = 0; i < mBaseFactories.size(); i++) {
            if (nowStep - 1 == i) {
                mBaseFactories.get(i).show();
            } else {
                mBaseFactories.get(i).hide();
            }
        }
    }

    /**
     * 处理数据
     */
    void getFactoryData() {
        // The queue is cleared first so a second submit does not resend the requests built by the
        // first one.
        mArrayUploadZiZhiRequests.clear();
        // The progress dialog is opened on the UI thread before the work starts; it is closed by
        // uploadZiZhi after the last response or by onError.
        ProgressDialog.getInstance().show(getContext());

        // Requests are built on a plain worker thread because every image is compressed to Base64
        // in this pass.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each block below maps a list index to a file_type_id. The names come from
                // setTuPianData: 1 ID card, 5 property certificate, 6 marriage certificate, 8
                // divorce certificate, 10 household register, 15 proof document, 16 escrow
                // receipt, 17 bank card, 99 other documents. 13 and 14 are spouse and child
                // ID-card entries.
                if (type.equals(TEST)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            NoShowPeiouFactory factory = (NoShowPeiouFactory) mBaseFactories.get(i);
                            // The spouse status picks the request type: 已婚 sends the spouse's ID
                            // card as 13, 离异 sends images as 8, and any other status adds nothing.
                            if (factory.getLX().equals("已婚")) {
                                setShenFenZhenData(factory, 13);
                            } else if (factory.getLX().equals("离异")) {
                                setTuPianData(factory, 8);
                            }
                        } else if (i == 2) {
                            setZNShenFenZhenData(mBaseFactories.get(i), 14);
                        } else if (i == 3) {
                            setTuPianData(mBaseFactories.get(i), 6);
                        } else if (i == 4) {
                            setTuPianData(mBaseFactories.get(i), 10);
                        }
                    }
                }

                // MAIJ mapping for its seven steps; index 2 depends on the status held by the
                // spouse step.
                if (type.equals(MAIJ)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            PeiouFactory factory = (PeiouFactory) mBaseFactories.get(i);
                            if (factory.getLX().equals("已婚")) {
                                setShenFenZhenData(factory, 13);
                            }
                        } else if (i == 2) {
                            // Reads index 1, not i, because the marital status lives in the spouse
                            // step. 已婚 queues the index-2 images as 6 and 离异 as 8; 未婚 and 丧偶 queue
                            // nothing, matching the step that onViewClicked skipped.
                            PeiouFactory factory = (PeiouFactory) mBaseFactories.get(1);
                            if (factory.getLX().equals("已婚")) {
                                setTuPianData(mBaseFactories.get(i), 6);
                            } else if (factory.getLX().equals("离异")) {
                                setTuPianData(mBaseFactories.get(i), 8);
                            }
                        } else if (i == 3) {
                            setZNShenFenZhenData(mBaseFactories.get(i), 14);
                        } else if (i == 4) {
                            setTuPianData(mBaseFactories.get(i), 10);

                        } else if (i == 5) {
                            setTuPianData(mBaseFactories.get(i), 17);
                        } else if (i == 6) {
                            // The last MAIJ step holds the "other documents" images, sent as 99.
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }

                // MAIJ_OTHER: the MAIJ mapping without the bank-card step, so index 5 is sent as
                // 99.
                if (type.equals(MAIJ_OTHER)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            PeiouFactory factory = (PeiouFactory) mBaseFactories.get(i);
                            if (factory.getLX().equals("已婚")) {
                                setShenFenZhenData(factory, 13);
                            }
                        } else if (i == 2) {
                            PeiouFactory factory = (PeiouFactory) mBaseFactories.get(1);
                            if (factory.getLX().equals("已婚")) {
                                setTuPianData(mBaseFactories.get(i), 6);
                            } else if (factory.getLX().equals("离异")) {
                                setTuPianData(mBaseFactories.get(i), 8);
                            }
                        } else if (i == 3) {
                            setZNShenFenZhenData(mBaseFactories.get(i), 14);
                        } else if (i == 4) {
                            setTuPianData(mBaseFactories.get(i), 10);
                        } else if (i == 5) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }


                // MJBD uses the same mapping as MAIJ_OTHER.
                if (type.equals(MJBD)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            PeiouFactory factory = (PeiouFactory) mBaseFactories.get(i);
                            if (factory.getLX().equals("已婚")) {
                                setShenFenZhenData(factory, 13);
                            }
                        } else if (i == 2) {
                            PeiouFactory factory = (PeiouFactory) mBaseFactories.get(1);
                            if (factory.getLX().equals("已婚")) {
                                setTuPianData(mBaseFactories.get(i), 6);
                            } else if (factory.getLX().equals("离异")) {
                                setTuPianData(mBaseFactories.get(i), 8);
                            }
                        } else if (i == 3) {
                            setZNShenFenZhenData(mBaseFactories.get(i), 14);
                        }else if (i == 4) {
                            setTuPianData(mBaseFactories.get(i), 10);
                        }else if (i == 5) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }

                // ZYDJ_MJBD_JG adds the receipt step at index 5 as 16 before the other documents
                // at index 6.
                if (type.equals(ZYDJ_MJBD_JG)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            PeiouFactory factory = (PeiouFactory) mBaseFactories.get(i);
                            if (factory.getLX().equals("已婚")) {
                                setShenFenZhenData(factory, 13);
                            }
                        } else if (i == 2) {
                            PeiouFactory factory = (PeiouFactory) mBaseFactories.get(1);
                            if (factory.getLX().equals("已婚")) {
                                setTuPianData(mBaseFactories.get(i), 6);
                            } else if (factory.getLX().equals("离异")) {
                                setTuPianData(mBaseFactories.get(i), 8);
                            }
                        } else if (i == 3) {
                            setZNShenFenZhenData(mBaseFactories.get(i), 14);
                        } else if (i == 4) {
                            setTuPianData(mBaseFactories.get(i), 10);
                        } else if (i == 5) {
                            setTuPianData(mBaseFactories.get(i), 16);
                        } else if (i == 6) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }

                // MJWD uses the same mapping as MJBD.
                if (type.equals(MJWD)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            PeiouFactory factory = (PeiouFactory) mBaseFactories.get(i);
                            if (factory.getLX().equals("已婚")) {
                                setShenFenZhenData(factory, 13);
                            }
                        } else if (i == 2) {
                            PeiouFactory factory = (PeiouFactory) mBaseFactories.get(1);
                            if (factory.getLX().equals("已婚")) {
                                setTuPianData(mBaseFactories.get(i), 6);
                            } else if (factory.getLX().equals("离异")) {
                                setTuPianData(mBaseFactories.get(i), 8);
                            }
                        } else if (i == 3) {
                            setZNShenFenZhenData(mBaseFactories.get(i), 14);
                        } else if (i == 4) {
                            setTuPianData(mBaseFactories.get(i), 10);
                        } else if (i == 5) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }

                // ZYDJ_MJWD_JG uses the same mapping as ZYDJ_MJBD_JG.
                if (type.equals(ZYDJ_MJWD_JG)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            PeiouFactory factory = (PeiouFactory) mBaseFactories.get(i);
                            if (factory.getLX().equals("已婚")) {
                                setShenFenZhenData(factory, 13);
                            }
                        } else if (i == 2) {
                            PeiouFactory factory = (PeiouFactory) mBaseFactories.get(1);
                            if (factory.getLX().equals("已婚")) {
                                setTuPianData(mBaseFactories.get(i), 6);
                            } else if (factory.getLX().equals("离异")) {
                                setTuPianData(mBaseFactories.get(i), 8);
                            }
                        } else if (i == 3) {
                            setZNShenFenZhenData(mBaseFactories.get(i), 14);
                        } else if (i == 4) {
                            setTuPianData(mBaseFactories.get(i), 10);
                        } else if (i == 5) {
                            setTuPianData(mBaseFactories.get(i), 16);
                        } else if (i == 6) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }

                // Receipt images (16), then other documents (99).
                if (type.equals(ZYDJ_MJBQD_APP_JG)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setTuPianData(mBaseFactories.get(i), 16);
                        } else if (i == 1) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }

                // QLRBG: ID card, proof document, property certificate and other documents.
                if (type.equals(QLRBG)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            setTuPianData(mBaseFactories.get(i), 15);
                        } else if (i == 2) {
                            setTuPianData(mBaseFactories.get(i), 5);
                        } else if (i == 3) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }
                // FQBG: the spouse ID card at index 1 and the marriage certificate at index 2 are
                // queued whatever the status, since this flow has no PeiouFactory.
                if (type.equals(FQBG)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            setShenFenZhenData(mBaseFactories.get(i), 13);
                        } else if (i == 2) {
                            setTuPianData(mBaseFactories.get(i), 6);
                        } else if (i == 3) {
                            setTuPianData(mBaseFactories.get(i), 15);
                        } else if (i == 4) {
                            setTuPianData(mBaseFactories.get(i), 5);
                        } else if (i == 5) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }
                // DEBG uses the same mapping as QLRBG.
                if (type.equals(DEBG)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            setTuPianData(mBaseFactories.get(i), 15);
                        } else if (i == 2) {
                            setTuPianData(mBaseFactories.get(i), 5);
                        } else if (i == 3) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }

                // The four two-step proxy and guardian types share one mapping: ID card, then the
                // proof step as 99.
                if (type.equals(BG_DLR)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }
                if (type.equals(BG_JHR)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }
                if (type.equals(HT_DLR)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }
                if (type.equals(HT_JHR)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                }
                // Both single-step app types send their one step as 99. With the shared constant
                // value, the first test takes the match.
                if (type.equals(ZYDJ_MAIJ_APP)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }
                } else if (type.equals(ZYDJ_MJ_APP)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }

                    }
                }

                // PC_JSR: ID card, property certificate and other documents.
                if (type.equals(PC_JSR)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            setTuPianData(mBaseFactories.get(i), 5);
                        } else if (i == 2) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }

                }
                if (type.equals(PC_FJSR)) {
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (i == 0) {
                            setShenFenZhenData(mBaseFactories.get(i), 1);
                        } else if (i == 1) {
                            setTuPianData(mBaseFactories.get(i), 99);
                        }
                    }

                }

                // Only the first request is sent here; each later one is sent from uploadZiZhi
                // when the previous response arrives. If no step produced a request, nothing is
                // sent.
                if (mArrayUploadZiZhiRequests.size() > 0) {
                    mPresenter.uploadZiZhi(mArrayUploadZiZhiRequests.get(0));
                }
            }
        }).start();
    }

    /**
     * 获取该工厂的图片转成base64
     *
     * @param baseFactory
     */
    void setShenFenZhenData(BaseFactory baseFactory, int file_type_id) {
        // Builds two requests per person, one for the front and one for the back of an ID card.
        // Example: a step holding two people queues four requests. A null data list adds nothing.
        if (baseFactory.getData() == null) {
            return;
        }

        // Each outer entry is one person, and its inner list is read by fixed position: 0 name, 1
        // ID number, 2 front image, 3 back image, then 4 to 9 phone, family relation, marital
        // status, nationality, household origin and area as remark strings. Entries must therefore
        // hold at least ten items.
        for (int i = 0; i < baseFactory.getData().size(); i++) {
            String name = baseFactory.getData().get(i).get(0).getRemark();
            String num = baseFactory.getData().get(i).get(1).getRemark();

            Bitmap bitmap_zhengmian = baseFactory.getData().get(i).get(2).getBitmap();
            String lastName_zhengmian = baseFactory.getData().get(i).get(2).getLastName();
            Bitmap bitmap_fanmian = baseFactory.getData().get(i).get(3).getBitmap();

            String lastName_fanian = baseFactory.getData().get(i).get(3).getLastName();

            String TEL = baseFactory.getData().get(i).get(4).getRemark();
            String FAMILYRELATION = baseFactory.getData().get(i).get(5).getRemark();
            String MARITALSTATUS = baseFactory.getData().get(i).get(6).getRemark();
            String NATIONALITY = baseFactory.getData().get(i).get(7).getRemark();
            String FAMILYFROM = baseFactory.getData().get(i).get(8).getRemark();
            String AREA = baseFactory.getData().get(i).get(9).getRemark();


            // Both sides are compressed to Base64 strings here, on the worker thread that
            // getFactoryData started.
            String base64_zhengmian = Base64Util.compressBitmapToBase64(bitmap_zhengmian);
            String base64_fanmian = Base64Util.compressBitmapToBase64(bitmap_fanmian);

            // Front and back share one z_uuid so they belong to one document record, while each
            // gets its own f_uuid as a separate file.
            String z_uuid = UUIDUtil.getUUID();

            uploadZiZhiRequest mRequest = new uploadZiZhiRequest();
            mRequest.setB_uuid(b_uuid);
            mRequest.setZ_uuid(z_uuid);
            mRequest.setF_uuid(UUIDUtil.getUUID());
            mRequest.setName(name);
            mRequest.setCred_no(num);
            mRequest.setLast_name(lastName_zhengmian);
            mRequest.setFilebase64(base64_zhengmian);
            mRequest.setFile_type_id(file_type_id);
            mRequest.setTEL(TEL);
            mRequest.setFAMILYRELATION(FAMILYRELATION);
            mRequest.setMARITALSTATUS(MARITALSTATUS);
            mRequest.setNATIONALITY(NATIONALITY);
            mRequest.setFAMILYFROM(FAMILYFROM);
            mRequest.setAREA(AREA);
            mRequest.setCERTIFICATETYPE("身份证");

            // The front request is queued before the back, and uploadZiZhi sends them in queue
            // order.
            mArrayUploadZiZhiRequests.add(mRequest);

            uploadZiZhiRequest mRequest2 = new uploadZiZhiRequest();
            mRequest2.setB_uuid(b_uuid);
            mRequest2.setZ_uuid(z_uuid);
            mRequest2.setF_uuid(UUIDUtil.getUUID());
            mRequest2.setName(name);
            mRequest2.setCred_no(num);
            mRequest2.setLast_name(lastName_fanian);
            mRequest2.setFilebase64(base64_fanmian);
            mRequest2.setFile_type_id(file_type_id);

            mRequest2.setTEL(TEL);
            mRequest2.setFAMILYRELATION(FAMILYRELATION);
            mRequest2.setMARITALSTATUS(MARITALSTATUS);
            mRequest2.setNATIONALITY(NATIONALITY);
            mRequest2.setFAMILYFROM(FAMILYFROM);
            mRequest2.setAREA(AREA);
            mRequest2.setCERTIFICATETYPE("身份证");

            mArrayUploadZiZhiRequests.add(mRequest2);

        }

    }

    /**
     * Child variant of setShenFenZhenData: per person, position 2 holds a nested list of page
     * images and position 3 is not read. It queues one request per page, and each child's pages
     * share one z_uuid. Example: two children with 2 and 3 pages give five requests under two
     * z_uuids.
     */
    void setZNShenFenZhenData(BaseFactory baseFactory, int file_type_id) {
        List<List<ImageData>> temp = baseFactory.getData();
        if (temp == null) {
            return;
        }

        for (int i = 0; i < temp.size(); i++) {
            String name = temp.get(i).get(0).getRemark();
            String num = temp.get(i).get(1).getRemark();
            List<ImageData> mImageDatas = temp.get(i).get(2).getImageDatas();

            String TEL = temp.get(i).get(4).getRemark();
            String FAMILYRELATION = temp.get(i).get(5).getRemark();
            String MARITALSTATUS = temp.get(i).get(6).getRemark();
            String NATIONALITY = temp.get(i).get(7).getRemark();
            String FAMILYFROM = temp.get(i).get(8).getRemark();
            String AREA = temp.get(i).get(9).getRemark();


            String z_uuid = UUIDUtil.getUUID();
            for (int j = 0; j < mImageDatas.size(); j++) {
                Bitmap bitmap = mImageDatas.get(j).getBitmap();
                String lastName = mImageDatas.get(j).getLastName();
                String base64 = Base64Util.compressBitmapToBase64(bitmap);

                uploadZiZhiRequest mRequest2 = new uploadZiZhiRequest();
                mRequest2.setB_uuid(b_uuid);
                mRequest2.setZ_uuid(z_uuid);
                mRequest2.setF_uuid(UUIDUtil.getUUID());
                mRequest2.setName(name);
                mRequest2.setCred_no(num);
                mRequest2.setLast_name(lastName);
                mRequest2.setFilebase64(base64);
                mRequest2.setFile_type_id(file_type_id);
                mRequest2.setTEL(TEL);
                mRequest2.setFAMILYRELATION(FAMILYRELATION);
                mRequest2.setMARITALSTATUS(MARITALSTATUS);
                mRequest2.setNATIONALITY(NATIONALITY);
                mRequest2.setFAMILYFROM(FAMILYFROM);
                mRequest2.setAREA(AREA);
                mRequest2.setCERTIFICATETYPE("身份证");

                mArrayUploadZiZhiRequests.add(mRequest2);
            }
        }
    }

    /**
     * 获取该工厂的图片转成base64
     *
     * @param baseFactory
     */
    void setTuPianData(BaseFactory baseFactory, int file_type_id) {
        // The request name comes from file_type_id. An id not listed here, such as 11, leaves the
        // name empty.
        String name = "";
        if (file_type_id == 1) {
            name = "身份证";
        } else if (file_type_id == 2) {
            name = "护照";
        } else if (file_type_id == 3) {
            name = "军官证";
        } else if (file_type_id == 4) {
            name = "统一社会信用代码";
        } else if (file_type_id == 5) {
            name = "产权证书";
        } else if (file_type_id == 6) {
            name = "结婚证";
        } else if (file_type_id == 7) {
            name = "出生证明";
        } else if (file_type_id == 8) {
            name = "离婚证";
        } else if (file_type_id == 9) {
            name = "离婚判决书";
        } else if (file_type_id == 10) {
            name = "户口本";
        } else if (file_type_id == 99) {
            name = "其他证明文件";
        } else if (file_type_id == 12) {
            name = "社保证明";
        } else if (file_type_id == 13) {
            name = "配偶身份证";
        } else if (file_type_id == 14) {
            name = "子女身份证";
        } else if (file_type_id == 15) {
            name = "证明文件";
        } else if (file_type_id == 16) {
            name = "资金托管首付款票据";
        } else if (file_type_id == 17) {
            name = "银行卡";
        }
        // Marriage certificates (6) are treated differently: with images they upload like any
        // other type, and without data a single placeholder request is queued instead of nothing.
        if (file_type_id == 6) {
            //结婚证未上传图片时，按结婚证丢失提交
            if (baseFactory.getData() != null && baseFactory.getData().get(0) != null) {
                // Only the first group, getData().get(0), is read; all its images share one z_uuid
                // and each has its own f_uuid.
                String z_uuid = UUIDUtil.getUUID();
                List<ImageData> mImageDatas = baseFactory.getData().get(0);
                for (int j = 0; j < mImageDatas.size(); j++) {
                    Bitmap bitmap = mImageDatas.get(j).getBitmap();
                    String lastName = mImageDatas.get(j).getLastName();
                    String base64 = Base64Util.compressBitmapToBase64(bitmap);

                    uploadZiZhiRequest mRequest2 = new uploadZiZhiRequest();
                    mRequest2.setB_uuid(b_uuid);
                    mRequest2.setZ_uuid(z_uuid);
                    mRequest2.setName(name);
                    mRequest2.setCred_no("");
                    mRequest2.setF_uuid(UUIDUtil.getUUID());
                    mRequest2.setLast_name(lastName);
                    mRequest2.setFilebase64(base64);
                    mRequest2.setFile_type_id(file_type_id);
                    mArrayUploadZiZhiRequests.add(mRequest2);

                }
            } else {
                // The placeholder has an empty file and name suffix, a loss marker in EXTEND_1
                // and, when the factory is a ZhengmingFactory, its extend data in EXTEND_2.
                String z_uuid = UUIDUtil.getUUID();
                uploadZiZhiRequest mRequest2 = new uploadZiZhiRequest();
                mRequest2.setB_uuid(b_uuid);
                mRequest2.setZ_uuid(z_uuid);
                mRequest2.setName(name);
                mRequest2.setCred_no("");
                mRequest2.setF_uuid(UUIDUtil.getUUID());
                mRequest2.setLast_name("");
                mRequest2.setFilebase64("");
                mRequest2.setFile_type_id(file_type_id);
                mRequest2.setEXTEND_1("结婚证丢失");
                if (baseFactory instanceof ZhengmingFactory) {
                    mRequest2.setEXTEND_2(((ZhengmingFactory) baseFactory).getExtendData());
                }

                mArrayUploadZiZhiRequests.add(mRequest2);
            }


        } else {
            // For every other type a null data list queues nothing, so an empty optional step adds
            // no requests.
            if (baseFactory.getData() != null && baseFactory.getData().get(0) != null) {
                String z_uuid = UUIDUtil.getUUID();
                List<ImageData> mImageDatas = baseFactory.getData().get(0);
                for (int j = 0; j < mImageDatas.size(); j++) {
                    Bitmap bitmap = mImageDatas.get(j).getBitmap();
                    String lastName = mImageDatas.get(j).getLastName();
                    String base64 = Base64Util.compressBitmapToBase64(bitmap);

                    uploadZiZhiRequest mRequest2 = new uploadZiZhiRequest();
                    mRequest2.setB_uuid(b_uuid);
                    mRequest2.setZ_uuid(z_uuid);
                    mRequest2.setName(name);
                    mRequest2.setCred_no("");
                    mRequest2.setF_uuid(UUIDUtil.getUUID());
                    mRequest2.setLast_name(lastName);
                    mRequest2.setFilebase64(base64);
                    mRequest2.setFile_type_id(file_type_id);
                    mArrayUploadZiZhiRequests.add(mRequest2);
                }
            }
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and picker results are handled by the factory of the current step, so a result is
        // routed to whichever step is showing when it returns.
        mBaseFactories.get(nowStep - 1).onActivityResult(requestCode, resultCode, data);
    }

    public int getNowStep() {
        return nowStep;
    }

    /**
     * Must run after initFactory, since refreshView and the icon loop use allTitle, all and
     * maxStep for the current type.
     */
    public void setNowStep(int nowStep) {
        this.nowStep = nowStep;
        refreshView();

        // Example with maxStep 4 and nowStep 2: the icons become checked, step2, unchecked and
        // unchecked.
        this.mIcons = new Drawable[maxStep];
        for (int i = 1; i <= mIcons.length; i++) {
            if (nowStep > i) {
                this.mIcons[i - 1] = ContextCompat.getDrawable(this, R.drawable.point_checked);
            }
            if (nowStep == i) {
                // Numbered icons exist only for steps 1 to 7, which covers the largest step count
                // set in initFactory.
                if (nowStep == 1)
                    this.mIcons[i - 1] = ContextCompat.getDrawable(this, R.drawable.step1);
                if (nowStep == 2)
                    this.mIcons[i - 1] = ContextCompat.getDrawable(this, R.drawable.step2);
                if (nowStep == 3)
                    this.mIcons[i - 1] = ContextCompat.getDrawable(this, R.drawable.step3);
                if (nowStep == 4)
                    this.mIcons[i - 1] = ContextCompat.getDrawable(this, R.drawable.step4);
                if (nowStep == 5)
                    this.mIcons[i - 1] = ContextCompat.getDrawable(this, R.drawable.step5);
                if (nowStep == 6)
                    this.mIcons[i - 1] = ContextCompat.getDrawable(this, R.drawable.step6);
                if (nowStep == 7)
                    this.mIcons[i - 1] = ContextCompat.getDrawable(this, R.drawable.step7);
            }
            if (nowStep < i) {
                this.mIcons[i - 1] = ContextCompat.getDrawable(this, R.drawable.point_unchecked);
            }
        }
        // The step view takes a 0-based current position, hence nowStep - 1.
        stepView.setComplectingPosition(this.nowStep - 1);
        stepView.setStepViewTexts(this.all, this.nowStep - 2)
                .setTextSize(14)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.test_tv_bluee))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.uncompleted))
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.test_tv_bluee))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.uncompleted))
                .setStepsViewIndicatorDefaultIcon(mDefaultIcons)
                .setStepsViewIndicatorCompletedIcon(mIcons);
    }

    /**
     * The contract callbacks from here down, apart from uploadZiZhi and onError, have empty
     * bodies, so this screen ignores those responses.
     */
    @Override
    public void getZhizhiConfig(BaseResponseBean<getZizhiConfigResponse> responseBean) {

    }

    @Override
    public void uploadZiZhi(BaseResponseBean<uploadZiZhiResponse> bean) {
        // Example with three queued requests: getFactoryData sends index 0. Response 1 has 1 != 3,
        // so the counter becomes 2 and index 1 is sent. Response 2 makes it 3 and index 2 is sent.
        // Response 3 has 3 == 3, so the chain ends.
        if (requsetNum == mArrayUploadZiZhiRequests.size()) {

            // The counter is reset so a later submit starts counting from the first request again.
            requsetNum = 1;
            ProgressDialog.getInstance().dismiss();
            ToastUtils.toastShort(getContext(), "上传完毕");
            // After the last upload, the next screen gets the same b_uuid and type and this one
            // finishes.
            Intent intent = new Intent(getContext(), HTCheckCenterEditActivity.class);
            intent.putExtra("b_uuid", b_uuid);
            intent.putExtra("type", type);
            startActivity(intent);
            finish();
        } else {
            requsetNum++;
            mPresenter.uploadZiZhi(mArrayUploadZiZhiRequests.get(requsetNum - 1));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // An error ends the chain: no further request is sent, the counter is reset and the
        // progress dialog is closed here.
        requsetNum = 1;
        ProgressDialog.getInstance().dismiss();
        super.onError(throwable);
    }

    @Override
    public void uploadZiZhiTest(BaseResponseBean<uploadZiZhiResponse> bean) {

    }

    @Override
    public void getQualityList(BaseResponseBean<QualityListResponse> responseBean) {

    }

    @Override
    public void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> bean) {

    }

    @Override
    public void delZiZhi(BaseResponseBean<delZiZhiResponse> bean) {
    }

    @Override
    public void delQuality(BaseResponseBean<delZiZhiResponse> bean) {

    }

    @Override
    public void delQualityFile(BaseResponseBean<delZiZhiFileResponse> bean) {

    }


    @Override
    public void getZizhiStep(BaseResponseBean<ZizhiStepResponse> responseBean) {

    }

    @Override
    public void getZizhiList(BaseResponseBean<GetZizhiListResponse> responseBean) {

    }

    @Override
    public void delAllZiZhiFile(BaseResponseBean<delAllZiZhiFileResponse> responseBean) {

    }

    @Override
    public void delAllQualityFile(BaseResponseBean<delAllZiZhiFileResponse> responseBean) {

    }


    @Override
    public void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> bean) {

    }

    @Override
    public void uploadQuality(BaseResponseBean<uploadQualityResponse> responseBean) {

    }


    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> bean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean) {

    }

    @Override
    public void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> responseBean) {

    }

    @Override
    public void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> responseBean) {

    }
    @Override
    public void doCehckReport(BaseResponseBean<CehckReportResponse> responseBean) {

    }
    @OnClick({R.id.back, R.id.bt_ok, R.id.bt_down, R.id.bt_up, R.id.bt_first_down, R.id.bt_up3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The top back control asks for confirmation through HintDialog, and on confirm
                // opens MainActivity; this activity is not finished in this handler.
                new HintDialog(this, "1501").setOnConfirmClickListener(() -> {
                    startActivity(new Intent(getContext(), MainActivity.class));
                });
                break;
            case R.id.bt_ok:
            case R.id.bt_down:
            case R.id.bt_first_down:
                // The current factory's submit result gates moving on. When it is false, the toast
                // at the end asks for the missing data and nowStep stays unchanged.
                if (mBaseFactories.get(nowStep - 1).submit()) {
                    if (nowStep < maxStep) {
                        // The next step's marriage-certificate flag is cleared first; only the
                        // spouse-status branch below sets it back to true.
                        if (mBaseFactories.get(nowStep) instanceof ZhengmingFactory) {
                            ((ZhengmingFactory) mBaseFactories.get(nowStep)).isMarrigeCert(false);
                        }
                        // For these types the entry after a PeiouFactory is cast to
                        // ZhengmingFactory, so initFactory must keep LoveZhengmingFactory directly
                        // after the spouse step.
                        if (type.equals(MAIJ) || type.equals(MJBD) || type.equals(MJWD) || type.equals(MJBQD) || type.equals(ZYDJ_MJBD_JG) || type.equals(ZYDJ_MJWD_JG) ||
                                type.equals(ZYDJ_MJWD_JG) || type.equals(ZYDJ_MJBQD_JG) || type.equals(MAIJ_OTHER) || type.equals(HT_DLR) || type.equals(HT_JHR) || type.equals(MAIJ_OTHER)) {//未婚和丧偶跳过婚姻证明，离异和已婚设置婚姻证明步骤
                            if (mBaseFactories.get(nowStep - 1) instanceof PeiouFactory) {
                                PeiouFactory mPeiouFactory = (PeiouFactory) mBaseFactories.get(nowStep - 1);
                                ZhengmingFactory mZhengmingFactory = (ZhengmingFactory) mBaseFactories.get(nowStep);
                                // 未婚 or 丧偶 moves nowStep forward once here, and once more below,
                                // so the marriage-proof step is passed over. Example: in MAIJ at
                                // step 2, nowStep becomes 3 and then 4, and the children step
                                // (index 3) is shown.
                                if (mPeiouFactory.getLX().equals("未婚") || mPeiouFactory.getLX().equals("丧偶")) {
                                    ((ZhengmingFactory) mBaseFactories.get(nowStep)).isMarrigeCert(true);
                                    nowStep++;
                                }
                                // 离异 sets the next step for divorce papers; 已婚 sets it for a
                                // marriage certificate and fills in the spouse's name and ID
                                // number from the spouse step's first entry (positions 0 and 1).
                                if (mPeiouFactory.getLX().equals("离异")) {
                                    mZhengmingFactory.setDivorce(true);

                                    mZhengmingFactory.isMarrigeCert(true);
                                }
                                if (mPeiouFactory.getLX().equals("已婚")) {
                                    mZhengmingFactory.setDivorce(false);
                                    mZhengmingFactory.isMarrigeCert(true);
                                    mZhengmingFactory.setNameAndCard(mPeiouFactory.getData().get(0).get(0).getRemark(),
                                            mPeiouFactory.getData().get(0).get(1).getRemark());
                                }
                            }
                        } else {//未婚和丧偶跳过婚姻证明
                            if (mBaseFactories.get(nowStep - 1) instanceof PeiouFactory) {
                                PeiouFactory mPeiouFactory = (PeiouFactory) mBaseFactories.get(nowStep - 1);
                                if (mPeiouFactory.getLX().equals("未婚") || mPeiouFactory.getLX().equals("丧偶")) {
                                    ((ZhengmingFactory) mBaseFactories.get(nowStep)).isMarrigeCert(true);
                                    nowStep++;
                                }
                            }
                        }
                    }
                    // Checked again because the skip above may already have advanced nowStep; if
                    // it reaches maxStep, the final-step handling runs instead of showing a step.
                    if (nowStep < maxStep) {
                        nowStep++;

                        setNowStep(nowStep);
                        for (int i = 0; i < mBaseFactories.size(); i++) {
                            if (nowStep - 1 == i) {
                                mBaseFactories.get(i).show();
                            } else {
                                mBaseFactories.get(i).hide();
                            }
                        }

                    } else {
                        // On the last step these types ask for confirmation through HintDialog
                        // before building and uploading requests.
                        if (type.equals(MAIJ) || type.equals(MJBD) || type.equals(MJWD) ||
                                type.equals(MJBQD) || type.equals(MAIJ_OTHER) || type.equals(HT_DLR) || type.equals(HT_JHR)) {
                            new HintDialog(this, "0201").setOnConfirmClickListener(() -> {
                                getFactoryData();
                            });

                        } else if (type.equals(ZYDJ_MAIJ_APP) || type.equals(ZYDJ_MJ_APP)) {
                            // For the single-step app types an empty step skips uploading entirely
                            // and goes straight to the next screen; otherwise the same
                            // confirmation as above is shown.
                            SelectZhengmingFactory factory = (SelectZhengmingFactory) mBaseFactories.get(0);
                            if (factory.getData() == null) {
                                ProgressDialog.getInstance().dismiss();
                                ToastUtils.toastShort(getContext(), "上传完毕");
                                Intent intent = new Intent(getContext(), HTCheckCenterEditActivity.class);
                                intent.putExtra("b_uuid", b_uuid);
                                intent.putExtra("type", type);
                                startActivity(intent);
                                finish();
                            } else {
                                new HintDialog(this, "0201").setOnConfirmClickListener(() -> {
                                    getFactoryData();
                                });
                            }
                        } else {
                            // All remaining types start the upload without a confirmation dialog.
                            getFactoryData();
                        }
                    }
                } else {
                    ToastUtils.toastShort(getContext(), "请上传或填写完整相关资料");
                }
                break;
            case R.id.bt_up:
            case R.id.bt_up3:
                // Moving back from step 1 does nothing.
                if (nowStep > 1) {
                    nowStep--;
                    // Going back over a skipped marriage-proof step. Example: in MAIJ at step 4
                    // with 未婚, nowStep becomes 3; index 1 is the PeiouFactory, so it drops to 2
                    // and the spouse step is shown.
                    if (nowStep > 2) {
                        if (mBaseFactories.get(nowStep - 2) instanceof PeiouFactory) {
                            PeiouFactory mPeiouFactory = (PeiouFactory) mBaseFactories.get(nowStep - 2);
                            if (mPeiouFactory.getLX().equals("未婚") || mPeiouFactory.getLX().equals("丧偶")) {
                                nowStep--;
                            }
                        }
                    }
                    setNowStep(nowStep);
                    for (int i = 0; i < mBaseFactories.size(); i++) {
                        if (nowStep - 1 == i) {
                            mBaseFactories.get(i).show();
                        } else {
                            mBaseFactories.get(i).hide();
                        }
                    }
                }
                break;
            default:
        }
    }


    /**
     * Sets the title for the current step and shows one of three button bars: layout1 on step 1,
     * layout3 on the last step and layout2 in between. With a single step, the first-step check
     * wins.
     */
    void refreshView() {
        tvTitle.setText(allTitle[nowStep - 1]);
        if (nowStep == 1) {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
        } else if (maxStep == nowStep) {
            layout3.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            layout1.setVisibility(View.GONE);
        } else {
            layout2.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
        }
    }

    /**
     * 以license文件方式初始化
     */
    private void initAccessTokenLicenseFile() {
        // Starts the OCR SDK from the "aip.license" file. Local camera quality control is set up
        // only after the token succeeds; on failure the error is printed and nothing else happens.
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

    /**
     * 初始化本地质量控制
     */
    private void initLicense() {
        // Initialises native camera quality control with the OCR license. Error codes 10 to 12 get
        // fixed messages and any other code is shown as its number; the toast is posted to the UI
        // thread because the callback may arrive on another thread.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed on key-down, so the screen can only be left through
        // the on-screen back control or by finishing the flow.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the native camera helper and the OCR instance that initView set up, before the
        // base class tears down.
        CameraNativeHelper.release();
        OCR.getInstance(getContext()).release();
        super.onDestroy();
    }


    private void initRequst() {

    }

    boolean isLoadingOver() {
        return false;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        // Layout that holds every step section, the step view and the three button bars bound
        // above.
        return R.layout.activity_user_info_edit_step;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
