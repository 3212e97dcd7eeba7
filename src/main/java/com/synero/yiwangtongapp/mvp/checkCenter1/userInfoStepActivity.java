/*
 * Runs a step-by-step wizard that collects identity cards and certificate photos for one business
 * record, then uploads them one request at a time. init reads the "type" and "b_uuid" extras, and
 * initFactory uses the type to choose the step count, the step labels and titles, and an ordered
 * list of BaseFactory panels, one panel per step. The navigation buttons move nowStep; setNowStep
 * and refreshView redraw the indicator, title and button bar, and only the panel at index nowStep
 * - 1 is shown. After the last step, getFactoryData turns every panel's data into
 * uploadZiZhiRequest objects on a worker thread and sends the first one. The uploadZiZhi callback
 * then sends the rest in turn and finally opens HTCheckCenterActivity; the OCR token and camera
 * license are set up at start and released in onDestroy.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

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
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.bean.response.CehckReportResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileAllResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileListResponse;
import com.synero.yiwangtongapp.bean.response.delAllZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiResponse;
import com.synero.yiwangtongapp.bean.response.uploadZiZhiResponse;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.checkCenter1.contract.checkCenterContract;
import com.synero.yiwangtongapp.mvp.checkCenter1.model.checkCenterModel;
import com.synero.yiwangtongapp.mvp.checkCenter1.presenter.checkCenterPresenter;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.UUIDUtil;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.StepViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 一网通办
 */
public class userInfoStepActivity extends BaseActivity<checkCenterModel, checkCenterPresenter> implements checkCenterContract.View {


    /**
     * Views bound by ButterKnife. btUp and btUp3 step back, and btFirstDown, btDown and btOk step
     * forward or submit. layout1, layout2 and layout3 are the button bars that refreshView
     * switches between for the first, middle and last steps.
     */
    @BindView(R.id.register_btn_exit)
    ImageButton registerBtnExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_up)
    Button btUp;
    @BindView(R.id.bt_first_down)
    Button btFirstDown;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.bt_up3)
    Button btUp3;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.layout_3)
    LinearLayout layout3;
    @BindView(R.id.bt_down)
    Button btDown;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @BindView(R.id.register_step_view)
    StepViewLayout stepView;


    /**
     * Labels under the dots of the step view. initFactory replaces this array with one entry per
     * step of the chosen type, so its length matches maxStep.
     */
    private String[] all = new String[]{"第一步", "第二步", "第三步"};

    /**
     * Title for each step, read as allTitle[nowStep - 1] by refreshView; initFactory replaces it
     * per type.
     */
    private String[] allTitle = new String[]{"配偶身份证", "未成年子女身份证", "户口本"};
    /**
     * 所有的状态图标
     */
    private Drawable[] mDefaultIcons = new Drawable[3];

    /**
     * Rebuilt by setNowStep with maxStep entries and passed to the step view as the completed
     * icons.
     */
    private Drawable[] mIcons = new Drawable[3];
    /**
     * Number of steps for the current type; 3 is only the default until initFactory sets the real
     * count.
     */
    int maxStep = 3;
    /**
     * Current step, 1-based; the panel for it is mBaseFactories.get(nowStep - 1).
     */
    int nowStep = 1;

    /**
     * Type code from the Intent, compared against the constants below to pick the steps and the
     * file type ids; initFactory calls equals on it, so it must be present.
     */
    String type;

    /**
     * Record id copied into every upload request and passed on to the next activity.
     */
    String b_uuid = "";

    /**
     * Step panels in step order; getFactoryData assigns file type ids by position in this list, so
     * the order set in initFactory matters.
     */
    List<BaseFactory> mBaseFactories = new ArrayList<BaseFactory>();

    /**
     * Requests built by getFactoryData and sent in list order, one per server response.
     */
    List<uploadZiZhiRequest> mArrayUploadZiZhiRequests = new ArrayList<uploadZiZhiRequest>();

    /**
     * Type codes carried in the "type" extra; each code that initFactory handles selects its own
     * step list.
     */
    static public String MAIJ = "1";
    static public String MJBD = "2";
    static public String MJWD = "3";
    static public String QLRBG = "4";
    static public String FQBG = "5";
    static public String DEBG = "6";
    static public String MJBQD = "7";
    static public String ZYDGYHT = "8";

    public static final int REQUEST_CODE_CAMERA = 102;

    /**
     * 1-based position of the request currently awaiting a response. uploadZiZhi compares it with
     * the list size to spot the last response.
     */
    int requsetNum = 1;

    boolean isLoadingStop = false;

    @Override
    public int getXMLId() {
        return R.layout.activity_user_info_step;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both extras are read before initView, because initFactory branches on type.
        this.type = getIntent().getStringExtra("type");
        this.b_uuid = getIntent().getStringExtra("b_uuid");
        initView();


    }

    private void initView() {
        // Only the token request starts here; the camera license is loaded later, from the success
        // callback.
        initAccessTokenLicenseFile();
        // initFactory must run before setNowStep, because it sets maxStep, all and allTitle, which
        // setNowStep and refreshView read.
        initFactory();
        setNowStep(nowStep);

    }

    private void initRequst() {
    }

    /**
     * Builds every possible panel, each bound to a container id and an include id, and then adds
     * only the ones the type needs, in step order. For example, MAIJ gives card, spouse, children,
     * selectable certificate and household book: five panels, with maxStep 5.
     */
    void initFactory() {
        PeiouFactory mPeiouFactory = new PeiouFactory(getContext(), R.id.layout_step_peiou, R.id.include_peiou);
        NoShowPeiouFactory mNoShowPeiouFactory = new NoShowPeiouFactory(getContext(), R.id.layout_step_noshow_peiou, R.id.include_noshow_peiou);
        CardFactory mCardFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card);
        NoShowCardFactory mNoShowCardFactory = new NoShowCardFactory(getContext(), R.id.layout_step_noshow_card, R.id.include_noshow_card);
        ZinvFactory mZinvFactory = new ZinvFactory(getContext(), R.id.layout_step_zinv, R.id.include_zinv);
        ZinvFactory2 mZinvFactory2 = new ZinvFactory2(getContext(), R.id.layout_step_zinv2, R.id.include_zinv2);
        ZhengmingFactory mZhengmingFactory = new ZhengmingFactory(getContext(), R.id.layout_step_zhengming, R.id.include_zhengming);
        ZhengmingFactory mShebaoFactory = new ZhengmingFactory(getContext(), R.id.layout_step_shebao, R.id.include_shebao);
        SelectZhengmingFactory mSelectZhengmingFactory = new SelectZhengmingFactory(getContext(), R.id.layout_step_select_zhengming, R.id.include_select_zhengming);
        ZhengmingFactory mChanquanzhengFactory = new ZhengmingFactory(getContext(), R.id.layout_step_chanquanzheng, R.id.include_chanquanzheng);

        // The checks are separate ifs, but the type codes are distinct, so at most one branch adds
        // panels.
        if (type.equals(MAIJ)) {
            maxStep = 5;
            this.nowStep = 1;
            all = new String[]{"第一步", "第二步", "第三步", "第四步", "第五步"};
            allTitle = new String[]{"本人身份证", "配偶身份证", "未成年子女身份证/户口本", "结婚证", "户口本"};

            // Here MAIJ uses a CardFactory built with an extra "1" argument in place of the plain
            // one that MJBD adds.
            mCardFactory = new CardFactory(getContext(), R.id.layout_step_card, R.id.include_card, "1");
            mBaseFactories.add(mCardFactory);
            mBaseFactories.add(mPeiouFactory);
            mBaseFactories.add(mZinvFactory2);
            mBaseFactories.add(mSelectZhengmingFactory);
            mBaseFactories.add(mZhengmingFactory);
        }
        if (type.equals(MJBD)) {
            maxStep = 5;
            this.nowStep = 1;
            all = new String[]{"第一步", "第二步", "第三步", "第四步", "第五步"};
            allTitle = new String[]{"本人身份证", "配偶身份证", "未成年子女身份证/户口本", "结婚证", "户口本"};
            mBaseFactories.add(mCardFactory);
            mBaseFactories.add(mPeiouFactory);
            mBaseFactories.add(mZinvFactory2);
            mBaseFactories.add(mSelectZhengmingFactory);
            mBaseFactories.add(mZhengmingFactory);
        }
        if (type.equals(MJWD)) {
            // MJWD puts a social-security step at position five, so the household book moves to
            // step six and maxStep becomes 6.
            maxStep = 6;
            this.nowStep = 1;
            all = new String[]{"第一步", "第二步", "第三步", "第四步", "第五步", "第六步"};
            allTitle = new String[]{"本人身份证", "配偶身份证", "未成年子女身份证/户口本", "结婚证", "社保信息/缴税", "户口本"};
            mBaseFactories.add(mCardFactory);
            mBaseFactories.add(mPeiouFactory);
            mBaseFactories.add(mZinvFactory2);
            mBaseFactories.add(mSelectZhengmingFactory);
            mBaseFactories.add(mShebaoFactory);
            mBaseFactories.add(mZhengmingFactory);
        }

        if (type.equals(QLRBG)) {
            maxStep = 3;
            this.nowStep = 1;
            all = new String[]{"第一步", "第二步", "第三步"};
            allTitle = new String[]{"本人身份证", "证明文件", "产权证"};
            // QLRBG uses the card panel without the extra fields, a required proof panel with a
            // hint text, and the property-certificate panel.
            ZhengmingFactory mZhengmingFactory2 = new ZhengmingFactory(getContext(), R.id.layout_step_must_zhengmingwenjian, R.id.include_must_zhengmingwenjian, "注:公安局开具的身份证变更证明或能体现变化的户口本等");
            mBaseFactories.add(mNoShowCardFactory);
            mBaseFactories.add(mZhengmingFactory2);
            mBaseFactories.add(mChanquanzhengFactory);
        }
        if (type.equals(FQBG)) {
            maxStep = 5;
            this.nowStep = 1;
            all = new String[]{"第一步", "第二步", "第三步", "第四步", "第五步"};
            // FQBG uses the no-show variants for both the owner and the spouse; its fifth step
            // reuses mSelectZhengmingFactory under the marriage certificate title.
            allTitle = new String[]{"本人身份证", "配偶身份证", "证明文件", "产权证", "结婚证"};

            // For FQBG the proof step is a selectable panel whose hint marks the documents as
            // optional.
            SelectZhengmingFactory mZhengmingFactory2 = new SelectZhengmingFactory(getContext(), R.id.layout_step_zhengmingwenjian, R.id.include_zhengmingwenjian, "注:夫妻间承诺书、更名协议、变更协议等（非必要）");
            mBaseFactories.add(mNoShowCardFactory);
            mBaseFactories.add(mNoShowPeiouFactory);
            mBaseFactories.add(mZhengmingFactory2);
            mBaseFactories.add(mChanquanzhengFactory);
            mBaseFactories.add(mSelectZhengmingFactory);
        }
        if (type.equals(DEBG)) {
            maxStep = 3;
            this.nowStep = 1;
            all = new String[]{"第一步", "第二步", "第三步"};
            allTitle = new String[]{"本人身份证", "证明文件", "产权证"};
            // DEBG has the same three steps as QLRBG, but its proof step is the optional
            // selectable panel.
            SelectZhengmingFactory mZhengmingFactory2 = new SelectZhengmingFactory(getContext(), R.id.layout_step_zhengmingwenjian, R.id.include_zhengmingwenjian, "注:承诺书、变更协议等（非必要）");
            mBaseFactories.add(mNoShowCardFactory);
            mBaseFactories.add(mZhengmingFactory2);
            mBaseFactories.add(mChanquanzhengFactory);
        }
        // At start only the panel for step 1 is visible; the others stay hidden until navigation
        // reaches them.
        for (int n = 0; n < mBaseFactories.size(); n++) {
            if (nowStep - 1 == n) {
                mBaseFactories.get(n).show();
            } else {
                mBaseFactories.get(n).hide();
            }
        }
    }

    //重新组织信息上传数据
    void getFactoryData() {

        // The list and the counter are reset so that a repeated submit does not append to an
        // earlier batch or resume at an old position.
        mArrayUploadZiZhiRequests.clear();
        requsetNum = 1;
        // The dialog is dismissed either in uploadZiZhi after the last response or in onError.
        ProgressDialog.getInstance().show(getContext());
        // Compressing and Base64-encoding the bitmaps runs on this worker thread, and the first
        // request is also sent from here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Position-to-id mapping for MAIJ (MJBD uses the same): 0 → 1 (身份证), 1 → 13 if
                // married or 8 (离婚证) photos if divorced, 2 → 14, 3 → 6, 4 → 10. Any other marital
                // value adds nothing for the spouse step.
                if (type.equals(MAIJ)) {
                    for (int n = 0; n < mBaseFactories.size(); n++) {
                        if (n == 0) {
                            setShenFenZhenData(mBaseFactories.get(n), 1);
                        } else if (n == 1) {
                            // The cast relies on initFactory having placed a PeiouFactory at index
                            // 1 for this type.
                            PeiouFactory mPeiouFactory = (PeiouFactory) mBaseFactories.get(n);
                            if (mPeiouFactory.getLX().equals("已婚")) {
                                setShenFenZhenData(mPeiouFactory, 13);
                            } else if (mPeiouFactory.getLX().equals("离异")) {
                                setTuPianData(mPeiouFactory, 8);
                            }
                        } else if (n == 2) {
                            setShenFenZhenData(mBaseFactories.get(n), 14);
                        } else if (n == 3) {
                            setTuPianData(mBaseFactories.get(n), 6);
                        } else if (n == 4) {
                            setTuPianData(mBaseFactories.get(n), 10);
                        }
                    }
                }
                if (type.equals(MJBD)) {
                    for (int n = 0; n < mBaseFactories.size(); n++) {
                        if (n == 0) {
                            setShenFenZhenData(mBaseFactories.get(n), 1);
                        } else if (n == 1) {
                            PeiouFactory mPeiouFactory = (PeiouFactory) mBaseFactories.get(n);
                            if (mPeiouFactory.getLX().equals("已婚")) {
                                setShenFenZhenData(mPeiouFactory, 13);
                            } else if (mPeiouFactory.getLX().equals("离异")) {
                                setTuPianData(mPeiouFactory, 8);
                            }
                        } else if (n == 2) {
                            setShenFenZhenData(mBaseFactories.get(n), 14);
                        } else if (n == 3) {
                            setTuPianData(mBaseFactories.get(n), 6);
                        } else if (n == 4) {
                            setTuPianData(mBaseFactories.get(n), 10);
                        }
                    }
                }
                // MJWD matches the mapping above, except that index 4 (social security) becomes 11
                // (其他证明文件) and the household book at index 5 becomes 10.
                if (type.equals(MJWD)) {
                    for (int n = 0; n < mBaseFactories.size(); n++) {
                        if (n == 0) {
                            setShenFenZhenData(mBaseFactories.get(n), 1);
                        } else if (n == 1) {
                            PeiouFactory mPeiouFactory = (PeiouFactory) mBaseFactories.get(n);
                            if (mPeiouFactory.getLX().equals("已婚")) {
                                setShenFenZhenData(mPeiouFactory, 13);
                            } else if (mPeiouFactory.getLX().equals("离异")) {
                                setTuPianData(mPeiouFactory, 8);
                            }
                        } else if (n == 2) {
                            setShenFenZhenData(mBaseFactories.get(n), 14);
                        } else if (n == 3) {
                            setTuPianData(mBaseFactories.get(n), 6);
                        } else if (n == 4) {
                            setTuPianData(mBaseFactories.get(n), 11);
                        } else if (n == 5) {
                            setTuPianData(mBaseFactories.get(n), 10);
                        }
                    }
                }
                //权利人办理
                if (type.equals(QLRBG)) {
                    // QLRBG: 0 → 1 for the ID card, 1 → 15 (证明文件), 2 → 5 (产权证书).
                    for (int n = 0; n < mBaseFactories.size(); n++) {
                        if (n == 0) {
                            setShenFenZhenData(mBaseFactories.get(n), 1);
                        } else if (n == 1) {
                            setTuPianData(mBaseFactories.get(n), 15);
                        } else if (n == 2) {
                            setTuPianData(mBaseFactories.get(n), 5);
                        }
                    }
                }
                //夫妻办理
                if (type.equals(FQBG)) {
                    for (int n = 0; n < mBaseFactories.size(); n++) {
                        if (n == 0) {
                            setShenFenZhenData(mBaseFactories.get(n), 1);
                        } else if (n == 1) {
                            // FQBG puts a NoShowPeiouFactory at index 1, so the cast differs from
                            // the other types while the married and divorced handling is the same.
                            NoShowPeiouFactory mPeiouFactory = (NoShowPeiouFactory) mBaseFactories.get(n);
                            if (mPeiouFactory.getLX().equals("已婚")) {
                                setShenFenZhenData(mPeiouFactory, 13);
                            } else if (mPeiouFactory.getLX().equals("离异")) {
                                setTuPianData(mPeiouFactory, 8);
                            }
                        } else if (n == 2) {
                            setTuPianData(mBaseFactories.get(n), 15);
                        } else if (n == 3) {
                            setTuPianData(mBaseFactories.get(n), 5);
                        } else if (n == 4) {
                            // The fifth FQBG step is sent as 6, the marriage certificate.
                            setTuPianData(mBaseFactories.get(n), 6);
                        }
                    }
                }
                if (type.equals(DEBG)) {
                    for (int n = 0; n < mBaseFactories.size(); n++) {
                        if (n == 0) {
                            setShenFenZhenData(mBaseFactories.get(n), 1);
                        } else if (n == 1) {
                            setTuPianData(mBaseFactories.get(n), 15);
                        } else if (n == 2) {
                            setTuPianData(mBaseFactories.get(n), 5);
                        }
                    }
                }
                // Only the first request is sent here; each success in uploadZiZhi sends the next,
                // so uploads never overlap. With an empty list nothing is sent.
                if (mArrayUploadZiZhiRequests.size() > 0) {
                    mPresenter.uploadZiZhi(mArrayUploadZiZhiRequests.get(0));
                }
            }
        }).start();

    }

    /**
     * Turns each person entry into two requests, one per card image. An entry is a list whose
     * fixed slots are read by position: 0 name, 1 ID number, 2 and 3 the images, and 4–9 phone,
     * family relation, marital status, nationality, origin and area. For example, two children
     * produce four requests.
     */
    void setShenFenZhenData(BaseFactory mFactory, int file_type_id) {
        // A null data list means the step has nothing to upload, so no request is added.
        if (mFactory.getData() == null) {
            return;
        }
        for (int n = 0; n < mFactory.getData().size(); n++) {
            String name = mFactory.getData().get(n).get(0).getRemark();
            String codeId = mFactory.getData().get(n).get(1).getRemark();
            Bitmap pic1 = mFactory.getData().get(n).get(2).getBitmap();
            String name1 = mFactory.getData().get(n).get(2).getLastName();
            Bitmap pic2 = mFactory.getData().get(n).get(3).getBitmap();
            String name2 = mFactory.getData().get(n).get(3).getLastName();

            String PHONENUM = mFactory.getData().get(n).get(4).getRemark();
            String FAMILYRELATION = mFactory.getData().get(n).get(5).getRemark();
            String MARITALSTATUS = mFactory.getData().get(n).get(6).getRemark();
            String NATIONALITY = mFactory.getData().get(n).get(7).getRemark();
            String FAMILYFROM = mFactory.getData().get(n).get(8).getRemark();
            String AREA = mFactory.getData().get(n).get(9).getRemark();

            // Each image is compressed before Base64 encoding, which keeps the request body
            // smaller.
            String pic_data1 = Base64Util.bitmapToBase64(PicUtils.compressImage1(pic1));
            String pic_data2 = Base64Util.bitmapToBase64(PicUtils.compressImage1(pic2));
            // Both images of one card share this z_uuid, which groups them, while each file gets
            // its own f_uuid.
            String z_uuid = UUIDUtil.getUUID();
            uploadZiZhiRequest mRequest = new uploadZiZhiRequest();
            mRequest.setB_uuid(b_uuid);
            mRequest.setZ_uuid(z_uuid);
            mRequest.setF_uuid(UUIDUtil.getUUID());
            mRequest.setName(name);
            mRequest.setCred_no(codeId);
            mRequest.setLast_name(name1);
            mRequest.setFilebase64(pic_data1);
            mRequest.setFile_type_id(file_type_id);
            mRequest.setTEL(PHONENUM);
            mRequest.setFAMILYRELATION(FAMILYRELATION);
            mRequest.setMARITALSTATUS(MARITALSTATUS);
            mRequest.setNATIONALITY(NATIONALITY);
            mRequest.setFAMILYFROM(FAMILYFROM);
            mRequest.setAREA(AREA);
            mRequest.setCERTIFICATETYPE("身份证");
            mArrayUploadZiZhiRequests.add(mRequest);

            uploadZiZhiRequest mRequest2 = new uploadZiZhiRequest();
            mRequest2.setB_uuid(b_uuid);
            mRequest2.setZ_uuid(z_uuid);
            mRequest2.setF_uuid(UUIDUtil.getUUID());
            mRequest2.setName(name);
            mRequest2.setCred_no(codeId);
            mRequest2.setLast_name(name2);
            mRequest2.setFilebase64(pic_data2);
            mRequest2.setFile_type_id(file_type_id);
            mRequest2.setTEL(PHONENUM);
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
     * Uploads photo-only steps. file_type_id picks the display name sent as the request name; an
     * id outside 1–15 leaves the name empty.
     */
    void setTuPianData(BaseFactory mFactory, int file_type_id) {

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
        } else if (file_type_id == 11) {
            name = "其他证明文件";
        } else if (file_type_id == 12) {
            name = "社保证明";
        } else if (file_type_id == 13) {
            name = "配偶身份证";
        } else if (file_type_id == 14) {
            name = "子女身份证";
        } else if (file_type_id == 15) {
            name = "证明文件";
        }
        // The name is worked out before this check, but with null data the method still adds
        // nothing.
        if (mFactory.getData() == null) {
            return;
        }
        // 第一组图片共用同一个 z_uuid 上传
        if (mFactory.getData().get(0) != null) {

            // Each image in the first group becomes one request with its own f_uuid. Unlike
            // setShenFenZhenData, no ID number or personal fields are set; for example, three
            // photos give three requests.
            String z_uuid = UUIDUtil.getUUID();
            List<ImageData> mImageDatas = mFactory.getData().get(0);
            for (int m = 0; m < mImageDatas.size(); m++) {
                Bitmap pic1 = mImageDatas.get(m).getBitmap();
                String name1 = mImageDatas.get(m).getLastName();

                String pic_data1 = Base64Util.bitmapToBase64(PicUtils.compressImage1(pic1));

                uploadZiZhiRequest mRequest = new uploadZiZhiRequest();
                mRequest.setB_uuid(b_uuid);
                mRequest.setZ_uuid(z_uuid);
                mRequest.setName(name);
                mRequest.setF_uuid(UUIDUtil.getUUID());
                mRequest.setLast_name(name1);
                mRequest.setFilebase64(pic_data1);
                mRequest.setFile_type_id(file_type_id);
                mArrayUploadZiZhiRequests.add(mRequest);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes only to the current step's panel, so a camera or picker result is
        // handled by whichever step is shown when it returns.
        mBaseFactories.get(nowStep - 1).onActivityResult(requestCode, resultCode, data);
    }

    public int getNowStep() {
        return nowStep;
    }

    /**
     * Sets the step, redraws the title and buttons, then rebuilds one icon per step. For example,
     * with maxStep 5 and nowStep 3 the icons are checked, checked, step3, unchecked, unchecked.
     * Numbered icons exist only for steps 1–7.
     */
    public void setNowStep(int nowStep) {
        this.nowStep = nowStep;
        refreshView();
        mIcons = new Drawable[maxStep];
        for (int n = 1; n <= mIcons.length; n++) {
            if (nowStep > n) {
                mIcons[n - 1] = ContextCompat.getDrawable(this, R.drawable.point_checked);
            }
            if (nowStep == n) {
                if (nowStep == 1) {
                    mIcons[n - 1] = ContextCompat.getDrawable(this, R.drawable.step1);
                }
                if (nowStep == 2) {
                    mIcons[n - 1] = ContextCompat.getDrawable(this, R.drawable.step2);
                }
                if (nowStep == 3) {
                    mIcons[n - 1] = ContextCompat.getDrawable(this, R.drawable.step3);
                }
                if (nowStep == 4) {
                    mIcons[n - 1] = ContextCompat.getDrawable(this, R.drawable.step4);
                }
                if (nowStep == 5) {
                    mIcons[n - 1] = ContextCompat.getDrawable(this, R.drawable.step5);
                }
                if (nowStep == 6) {
                    mIcons[n - 1] = ContextCompat.getDrawable(this, R.drawable.step6);
                }
                if (nowStep == 7) {
                    mIcons[n - 1] = ContextCompat.getDrawable(this, R.drawable.step7);
                }
            }
            if (nowStep < n) {
                mIcons[n - 1] = ContextCompat.getDrawable(this, R.drawable.point_unchecked);
            }
        }
        // The step view takes a 0-based position; setStepViewTexts gets nowStep - 2, which is -1
        // on the first step.
        stepView.setComplectingPosition(nowStep - 1);
        stepView.setStepViewTexts(all, nowStep - 2)//总步骤
                .setTextSize(14)//字体大小
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.test_tv_bluee))//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.uncompleted))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.test_tv_bluee))//设置StepsView text完成的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.uncompleted))//设置StepsView text未完成的颜色
                .setStepsViewIndicatorDefaultIcon((Drawable[]) mDefaultIcons)
                .setStepsViewIndicatorCompletedIcon((Drawable[]) mIcons);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    boolean isLoadingOver() {
        return false;
    }

    @Override
    public void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> responseBean) {

    }

    @Override
    public void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> bean) {

    }

    /**
     * Success callback for one upload. With four requests, the counter is 1 after the first send;
     * the responses raise it to 2, 3 and 4, sending indexes 1, 2 and 3, and the fourth response
     * finds 4 equal to the size and finishes. The batch ends by opening HTCheckCenterActivity with
     * the same b_uuid and type and closing this screen.
     */
    @Override
    public void uploadZiZhi(BaseResponseBean<uploadZiZhiResponse> bean) {

        if (requsetNum == mArrayUploadZiZhiRequests.size()) {
            requsetNum = 1;
            ProgressDialog.getInstance().dismiss();
            ToastUtils.toastShort(getContext(), "上传完毕");
            Intent mIntent = new Intent(getContext(), HTCheckCenterActivity.class);
            mIntent.putExtra("b_uuid", b_uuid);
            mIntent.putExtra("type", type);
            startActivity(mIntent);
            finish();
        } else {
            requsetNum++;
            mPresenter.uploadZiZhi(mArrayUploadZiZhiRequests.get(requsetNum - 1));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The dialog is closed before the base handling, and because no further request is sent,
        // the upload chain stops at the failed request.
        ProgressDialog.getInstance().dismiss();
        super.onError(throwable);
    }

    @Override
    public void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> responseBean) {

    }

    @Override
    public void delZiZhi(BaseResponseBean<delZiZhiResponse> bean) {

    }

    @Override
    public void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> bean) {

    }

    @Override
    public void delAllZiZhiFile(BaseResponseBean<delAllZiZhiFileResponse> responseBean) {

    }

    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> bean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean) {

    }

    @Override
    public void doCehckReport(BaseResponseBean<CehckReportResponse> responseBean) {

    }


    /**
     * Back and forward buttons share the step logic; a forward press on the last step triggers the
     * upload.
     */
    @OnClick({R.id.bt_up, R.id.bt_first_down, R.id.bt_down, R.id.bt_up3, R.id.bt_ok, R.id.register_btn_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_up:
            case R.id.bt_up3:
                // Stepping back is blocked on step 1, and it does not clear data already entered
                // in later panels.
                if (nowStep > 1) {
                    setNowStep(--nowStep);
                    for (int n = 0; n < mBaseFactories.size(); n++) {
                        if (nowStep - 1 == n) {
                            mBaseFactories.get(n).show();
                        } else {
                            mBaseFactories.get(n).hide();
                        }
                    }
                }
                break;
            case R.id.bt_down:
            case R.id.bt_first_down:
            case R.id.bt_ok:
                // The current panel's submit() gates the move forward; if it returns false, a
                // toast asks for the missing material and the step stays. On the last step, a true
                // result starts getFactoryData instead of moving.
                if (mBaseFactories.get(nowStep - 1).submit()) {
                    if (nowStep < maxStep) {
                        // Pre-increment, so setNowStep and the visibility loop both see the new
                        // step.
                        setNowStep(++nowStep);
                        for (int n = 0; n < mBaseFactories.size(); n++) {
                            if (nowStep - 1 == n) {
                                mBaseFactories.get(n).show();
                            } else {
                                mBaseFactories.get(n).hide();
                            }
                        }
                    } else {
                        getFactoryData();
                    }
                } else {
                    ToastUtils.toastShort(getContext(), "请上传或填写完整相关资料");
                }
                break;
            case R.id.register_btn_exit:
                // Opens MainActivity without finishing this activity.
                startActivity(new Intent(getContext(), MainActivity.class));
                break;
        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * The title comes from allTitle[nowStep - 1]. The first step shows layout1, the last shows
     * layout3 and the middle steps show layout2; step 1 is checked first, so it wins even when
     * maxStep is 1.
     */
    void refreshView() {
        tvTitle.setText(allTitle[nowStep - 1]);
        if (this.nowStep == 1) {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
        } else if (this.nowStep == maxStep) {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.VISIBLE);
        } else {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the OCR access token with the "aip.license" file. On success the camera license is
     * loaded next; on failure only the stack trace is printed, so initLicense never runs.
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
        // Loads the camera quality-control module with the license held by the OCR instance. The
        // error callback posts its toast through runOnUiThread; codes 10–12 get fixed messages and
        // any other code is shown as its number.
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
                    getContext().runOnUiThread(() -> Toast.makeText(getContext(),
                            "本地质量控制初始化错误，错误原因： " + msg, Toast.LENGTH_SHORT).show());
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Consuming the back key on ACTION_DOWN keeps the user in the wizard; leaving happens
            // through the exit button or after the upload finishes.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // 释放本地质量控制模型
        CameraNativeHelper.release();
        // 释放OCR资源
        OCR.getInstance(getContext()).release();
        // Both SDK resources are released before the base class tears down the activity.
        super.onDestroy();
    }
}
