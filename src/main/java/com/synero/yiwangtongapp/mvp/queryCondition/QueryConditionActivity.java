/*
 * Runs one query screen whose layout and behaviour are chosen by an integer "type" extra (4 to 10)
 * in the launching intent. init shows the matching input rows and loads the users the current
 * client may query for; for types 5 and 6 it also fetches the selected user's certificate numbers.
 * The query button calls ShowDetail, which validates the form for that type and applies a
 * two-minute limit per search key. It then either opens a details activity or asks the presenter
 * for a result, which comes back in GetRegisterBQPrint, GetBdcRegBookInfo or getbdc. Those
 * callbacks replace the flow-chart image with a list of result pages, keep a download URL and a
 * log id, and set state to 1, so leaving the screen afterwards opens CommentActivity. mUserIndex
 * indexes empowerUserLists for every selection menu and request builder, and stays -1 until a
 * non-empty user list arrives.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BdcRegBookInfoRequest;
import com.synero.yiwangtongapp.bean.request.CommonEmpowerRequest;
import com.synero.yiwangtongapp.bean.request.GetBDCRequest;
import com.synero.yiwangtongapp.bean.request.RegisterBQPrintRequest;
import com.synero.yiwangtongapp.bean.request.TaxResponse;
import com.synero.yiwangtongapp.bean.response.AreaListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.EmpowerUserListResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GetBDCResponse;
import com.synero.yiwangtongapp.bean.response.GetBdcRegBookInfoResponse;
import com.synero.yiwangtongapp.bean.response.GetRegisterBQPrintResponse;
import com.synero.yiwangtongapp.bean.response.RegisterBQPrintBDCALLResponse;
import com.synero.yiwangtongapp.mvp.comment.CommentActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.contract.QueryConditionContract;
import com.synero.yiwangtongapp.mvp.queryCondition.model.QueryConditionModel;
import com.synero.yiwangtongapp.mvp.queryCondition.presenter.QueryConditionPresenter;
import com.synero.yiwangtongapp.mvp.querydetails.BDCTXDetailsActivity;
import com.synero.yiwangtongapp.mvp.querydetails.CLFDetailsActivity;
import com.synero.yiwangtongapp.mvp.querydetails.ChuMoChanXunDetailsActivity;
import com.synero.yiwangtongapp.mvp.querydetails.SPFDetailsActivity;
import com.synero.yiwangtongapp.mvp.querydetails.adapter.PhotoAdapter;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.Code;
import com.synero.yiwangtongapp.utils.CommonService;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.WriteUtil;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class QueryConditionActivity extends BaseActivity<QueryConditionModel, QueryConditionPresenter> implements QueryConditionContract.View {

    /**
     * Logged-in client's name and ID number, copied in init into the name and ID fields, which are
     * then made non-focusable.
     */
    String mLocalUserName;
    String mLocalCredNo;
    /**
     * Same client info object that init also stores in mClientInfoResponse; both come from
     * getClientInfoResponse.
     */
    ClientInfoResponse user;
    /**
     * Lower-cased text of the captcha shown in ivShowCode; it is redrawn and re-read when the
     * image is tapped and after every query attempt.
     */
    String realCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.adress_et)
    EditText adressEt;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.bdc_year_txt)
    TextView bdcYearTxt;
    @BindView(R.id.bdc_area_txt)
    TextView bdcAreaTxt;
    @BindView(R.id.bdc_no_et)
    EditText bdcNoEt;
    @BindView(R.id.bdc_ll)
    LinearLayout bdcLl;
    @BindView(R.id.mll_cx_exit)
    LinearLayout mllCxExit;
    @BindView(R.id.img_flow_chart)
    ImageView imgFlowChart;
    @BindView(R.id.et_zjhm)
    EditText etZjhm;
    @BindView(R.id.tv_badjzmh)
    TextView tvBadjzmh;
    @BindView(R.id.tv_mf_zjhm)
    TextView tvMfZjhm;
    @BindView(R.id.et_ht1)
    EditText etHt1;
    @BindView(R.id.et_ht2)
    EditText etHt2;
    @BindView(R.id.tv_cqzh)
    TextView tvCqzh;
    @BindView(R.id.et_codes)
    EditText etCodes;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.fdc_no_et)
    EditText fdcNoEt;
    @BindView(R.id.fdc_ll)
    LinearLayout fdcLl;
    @BindView(R.id.choose_rg)
    RadioGroup chooseRg;
    @BindView(R.id.bdc_rb)
    RadioButton bdcRb;
    @BindView(R.id.fdc_rb)
    RadioButton fdcRb;
    @BindView(R.id.buyer_rb)
    RadioButton buyerRb;
    @BindView(R.id.seller_rb)
    RadioButton sellerRb;
    @BindView(R.id.et_cqzh)
    EditText etCqzh;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.credNo_et)
    EditText credNoEt;
    @BindView(R.id.credNo_ll)
    LinearLayout credNoLl;
    @BindView(R.id.bt_query)
    Button btQuery;
    @BindView(R.id.tv_hint3)
    TextView tvHint3;
    @BindView(R.id.tv_hint4)
    TextView tvHint4;
    @BindView(R.id.iv_showCode)
    ImageView ivShowCode;
    @BindView(R.id.tv_hint6)
    TextView tvHint6;
    @BindView(R.id.ln6_rg)
    RadioGroup ln6Rg;
    @BindView(R.id.tv_hint7)
    TextView tvHint7;
    @BindView(R.id.tv_hint5)
    TextView tvHint5;

    /**
     * Property certificates of the selected user as delivered to ShowList; ShowList turns a null
     * result into an empty list, so CQZHEvent can call size() safely.
     */
    List<EquitiesResponse> mArrayEquitiesResponseList = new ArrayList<>();
    /**
     * Filing certificates of the selected user as delivered to ShowBAList, which also replaces
     * null with an empty list before BADJBEvent reads it.
     */
    List<RegisterBQPrintBDCALLResponse.BaseinfoBean> baseinfo = new ArrayList<>();


    @BindView(R.id.cx_ln1)
    LinearLayout cxLn1;
    @BindView(R.id.cx_ln2)
    LinearLayout cxLn2;
    @BindView(R.id.cx_ln3)
    LinearLayout cxLn3;
    @BindView(R.id.cx_ln4)
    LinearLayout cxLn4;
    @BindView(R.id.cx_ln5)
    LinearLayout cxLn5;
    @BindView(R.id.cx_ln6)
    LinearLayout cxLn6;
    @BindView(R.id.cx_ln7)
    LinearLayout cxLn7;
    @BindView(R.id.photo_ll)
    LinearLayout photoLl;
    @BindView(R.id.btn_download)
    Button btnDownload;
    @BindView(R.id.photo_rv)
    RecyclerView photoRv;

    /**
     * Type 8 only: 1 when the buyer radio is checked, 0 for seller; the default 0 means the seller
     * label is sent unless buyer was picked.
     */
    private int zjState;

    MyApplication myApplication;
    /**
     * Source of the area list for type 10, taken from the application-wide cache instance in init.
     */
    private ServiceCache mServiceCache;

    /**
     * Query kind read from the intent; a missing extra gives -1, which matches no branch, so no
     * input section is revealed and a query does nothing.
     */
    int type;
    /**
     * Page images of the latest result; the item click listeners read it by adapter position, so
     * it must stay the list the adapter was built from.
     */
    private List<String> imgs;
    private PhotoAdapter photoAdapter;
    /**
     * Download address from the latest result, opened in a browser by btnDownload.
     */
    private String mUrl;
    /**
     * Id of the latest result, handed to CommentActivity when the user leaves after a result.
     */
    private String log_uuid;
    /**
     * Null until the service cache reports success, so the area click checks it before opening the
     * menu.
     */
    private List<AreaListResponse.ItemsBean> arrayArea;
    /**
     * Type 10 input mode: 0 composes the certificate number from year, area and number fields, 1
     * takes the free-form number field as typed.
     */
    private int bdcState = 0;
    /**
     * 0 until a result callback succeeds, then 1; the exit button and back key route to
     * CommentActivity only when it is 1.
     */
    private int state = 0;
    /**
     * Client info whose name and ID are sent with the face check in onActivityResult.
     */
    private ClientInfoResponse mClientInfoResponse;
    private String client_name;
    private String cred_no;
    /**
     * FILE_ID of the certificate chosen in CQZHEvent; the type 6 request sends only this, and type
     * 9 passes it as strFileID.
     */
    String selectFileId;
    /**
     * Position of the selected user in empowerUserLists; -1 means none, and the type 5 to 8
     * queries refuse to run until it is set.
     */
    int mUserIndex = -1;

    /**
     * True only when more than one user can be queried for; it decides whether a user selector row
     * is shown.
     */
    boolean isEmpower = false;
    List<EmpowerUserListResponse.WtrListBean> empowerUserLists = new ArrayList<>();
    @BindView(R.id.layout_select_user)
    LinearLayout layoutSelectUser;
    @BindView(R.id.layout_select_user2)
    LinearLayout layoutSelectUser2;
    @BindView(R.id.tv_select_user)
    TextView tvSelectUser;
    @BindView(R.id.tv_select_user2)
    TextView tvSelectUser2;

    /**
     * Returns this activity as the view the base class works with.
     */
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_query_condition;
    }


    /**
     * Left empty; failures are reported through onError calls elsewhere in this class.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // 获取身份信息
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        client_name = mClientInfoResponse.getClient_name();
        cred_no = mClientInfoResponse.getCred_no();

        // user and mClientInfoResponse refer to the same object, so the read-only name and ID
        // fields match the values sent with the face check.
        user = myApplication.getClientInfoResponse();
        mLocalCredNo = user.getCred_no();
        mLocalUserName = user.getClient_name();
        mServiceCache = MyApplication.ServiceCache_2;
        etZjhm.setText(mLocalCredNo);
        etName.setText(mLocalUserName);
        // Name and ID cannot be edited, so types 4 and 9 always query with the logged-in client's
        // own details.
        etName.setFocusable(false);
        etZjhm.setFocusable(false);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        type = intent.getIntExtra("type", -1);
        tvTitle.setText(title);

        // The code is read right after drawing the bitmap, so realCode follows the image now on
        // screen.
        ivShowCode.setImageBitmap(Code.getInstance().createBitmap());
        realCode = Code.getInstance().getCode().toLowerCase();

        // Type 4 only reveals its section; it loads nothing remote and queries with the read-only
        // name and ID.
        if (type == 4) {
            cxLn3.setVisibility(View.VISIBLE);
        }
        // Type 5 shows a flow chart loaded without disk caching, loads the users for list 4, and,
        // once a user is preselected, fetches that user's filing certificates. The loading
        // indicator stays up until GetRegisterBQPrintBDCALL hides it.
        if (type == 5) {
            Glide.with(this).load("https://www.query-server.example:10099/bdcfiles/searchimg/4.jpg").diskCacheStrategy(DiskCacheStrategy.NONE).into(imgFlowChart);
            tvHint2.setText("备案登记证明号");
            cxLn7.setVisibility(View.VISIBLE);
            showLoading();
            CommonService.EmpowerUserList(4, response -> {
                empowerUserLists = response.getWtr_list();
                initSelectUser(true);

                // mUserIndex is still -1 only when the user list came back empty, so there is
                // nobody to fetch certificates for.
                if (mUserIndex != -1) {
                    GetRegisterBQPrintBDCALL();
                } else {
                    hideLoading();
                }
            }, throwable -> {
                hideLoading();
                onError(throwable);
            });
        }
        // Type 6 follows the same sequence as type 5 with list 5, then loads property certificates
        // through geteuq instead of filing certificates.
        if (type == 6) {
            Glide.with(this).load("https://www.query-server.example:10099/bdcfiles/searchimg/3.jpg").diskCacheStrategy(DiskCacheStrategy.NONE).into(imgFlowChart);
            cxLn4.setVisibility(View.VISIBLE);
            showLoading();
            CommonService.EmpowerUserList(5, response -> {
                empowerUserLists = response.getWtr_list();
                initSelectUser(true);

                if (mUserIndex != -1) {
                    geteuq();
                } else {
                    hideLoading();
                }
            }, throwable -> {
                hideLoading();
                onError(throwable);
            });
        }
        // Type 7 needs only a contract number, so it loads the users for list 6 without a loading
        // indicator and uses the second selector row (initSelectUser(false)).
        if (type == 7) {
            Glide.with(this).load("https://www.query-server.example:10099/bdcfiles/searchimg/6.jpg").diskCacheStrategy(DiskCacheStrategy.NONE).into(imgFlowChart);
            cxLn5.setVisibility(View.VISIBLE);
            tvHint5.setText("商品房买卖合同编号");
            CommonService.EmpowerUserList(6, response -> {
                empowerUserLists = response.getWtr_list();
                initSelectUser(false);
            }, throwable -> {
                onError(throwable);
            });
        }
        // Type 8 works like type 7 with list 7, and adds the buyer/seller radio group that sets
        // zjState for the details screen.
        if (type == 8) {
            Glide.with(this).load("https://www.query-server.example:10099/bdcfiles/searchimg/2.jpg").diskCacheStrategy(DiskCacheStrategy.NONE).into(imgFlowChart);
            cxLn5.setVisibility(View.VISIBLE);
            tvHint5.setText("存量房买卖协议编号");
            ln6Rg.setVisibility(View.VISIBLE);
            ln6Rg.setOnCheckedChangeListener((radioGroup, i) -> {
                switch (i) {
                    case R.id.buyer_rb:
                        zjState = 1;
                        break;
                    case R.id.seller_rb:
                        zjState = 0;
                        break;
                }
            });
            CommonService.EmpowerUserList(7, response -> {
                empowerUserLists = response.getWtr_list();
                initSelectUser(false);
            }, throwable -> {
                onError(throwable);
            });
        }
        // Type 9 asks the presenter for the certificate list with no user selection, so mUserIndex
        // stays -1 and its query uses the read-only ID and name.
        if (type == 9) {
            cxLn4.setVisibility(View.VISIBLE);
            mPresenter.geteuq();
        }
        // Type 10 shows certificate and address inputs and loads the area list from the service
        // cache before the area menu can be used.
        if (type == 10) {
            Glide.with(this).load("https://www.query-server.example:10099/bdcfiles/searchimg/1.jpg").diskCacheStrategy(DiskCacheStrategy.NONE).into(imgFlowChart);
            chooseRg.setVisibility(View.VISIBLE);
            bdcLl.setVisibility(View.VISIBLE);
            addressLl.setVisibility(View.VISIBLE);

            ProgressDialog.getInstance().show(this);

            // The state listener is registered before run() so the cache can report its outcome to
            // it; either way the progress dialog is dismissed, and only success fills arrayArea.
            mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
                @Override
                public void state(boolean status) {
                    if (status) {
                        ProgressDialog.getInstance().dismiss();
                        arrayArea = mServiceCache.getArrayArea();
                    } else {
                        ProgressDialog.getInstance().dismiss();
                        onError(new Exception("获取数据失败"));
                    }
                }
            });
            mServiceCache.run();

            // Switches between the composed certificate inputs (bdcState 0) and the free-form
            // number field (bdcState 1); the address row stays visible in both modes.
            chooseRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.bdc_rb:
                            bdcState = 0;
                            bdcLl.setVisibility(View.VISIBLE);
                            fdcLl.setVisibility(View.GONE);
                            break;
                        case R.id.fdc_rb:
                            bdcState = 1;
                            bdcLl.setVisibility(View.GONE);
                            fdcLl.setVisibility(View.VISIBLE);
                            break;
                    }

                }
            });
        }
    }

    /**
     * Does the same as the exit button: once a result has been shown, the comment screen opens
     * with its log id before this one closes.
     */
    @Override
    public void onBackPressed() {

        if (state == 0) {
            finish();
        } else {
            Intent intent = new Intent(this, CommentActivity.class);
            intent.putExtra("log_uuid", log_uuid);
            startActivity(intent);
            finish();
        }
    }

    /**
     * A single handler for all bound clicks; the query branch shows the progress dialog before
     * ShowDetail, so every exit path of queryDetail must dismiss it.
     */
    @OnClick({R.id.mll_cx_exit, R.id.bt_query, R.id.bdc_year_txt, R.id.bdc_area_txt, R.id.img_flow_chart, R.id.btn_download, R.id.iv_showCode, R.id.tv_mf_zjhm, R.id.tv_cqzh, R.id.tv_badjzmh, R.id.tv_select_user, R.id.tv_select_user2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_cx_exit:
                if (state == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(this, CommentActivity.class);
                    intent.putExtra("log_uuid", log_uuid);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.bt_query:
                ProgressDialog.getInstance().show(this,"请耐心等待查询结果....");
                ShowDetail();
                break;
            case R.id.img_flow_chart:
                Intent intent = new Intent(this, QueryPhotoActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.btn_download:
                FileUtils.openBrowser(this, mUrl);
                break;
            case R.id.iv_showCode:
                // Tapping the captcha draws a new one and updates realCode to match.
                ivShowCode.setImageBitmap(Code.getInstance().createBitmap());
                realCode = Code.getInstance().getCode().toLowerCase();
                break;
            case R.id.bdc_year_txt:
                // 显示年份弹窗
                showYearDialog();
                break;
            case R.id.bdc_area_txt:
                // arrayArea is still null if the cache reported failure or has not yet answered,
                // so a toast is shown instead of an empty menu.
                if (arrayArea == null) {
                    ToastUtils.toastLong(this, "获取数据失败");
                } else {
                    // 显示区域弹窗
                    showAreaDialog();
                }
                break;
            case R.id.tv_mf_zjhm:
                MMZJHEvent();
                break;
            case R.id.tv_cqzh:
                CQZHEvent();
                break;
            case R.id.tv_badjzmh:
                BADJBEvent();
                break;
            case R.id.tv_select_user:
                SelectUservent(true);
                break;
            case R.id.tv_select_user2:
                SelectUservent(false);
                break;
        }
    }

    /**
     * 显示区域信息弹窗
     */
    private void showAreaDialog() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < arrayArea.size(); i++) {
            list.add(arrayArea.get(i).getName());
        }
        PopSelectMenu menu = new PopSelectMenu(bdcAreaTxt, this, list);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                bdcAreaTxt.setText(data);
                menu.dismiss();
            }
        });
    }

    /**
     * 显示年份弹窗
     */
    private void showYearDialog() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 2015; i < year + 1; i++) {
            if (i < year + 1) {
                list.add(String.valueOf(i));
            }
        }
        PopSelectMenu menu = new PopSelectMenu(bdcYearTxt, this, list);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                bdcYearTxt.setText(data);
                menu.dismiss();
            }
        });
    }


    /**
     * Handles request 1003 answered with result 1004, which carries a base64 face image. The image
     * is decoded, compressed and re-encoded to shrink it, then sent for a face check with the
     * logged-in name and ID while a progress dialog is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && resultCode == 1004) {
            String bestr = data.getStringExtra("base64Str");
            //压缩base64
            Bitmap bitmap = Base64Util.base64ToBitmap(bestr);
            Bitmap bitmap1 = PicUtils.compressImage(bitmap);
            String compressbestr = Base64Util.bitmapToBase64(bitmap1);

            ProgressDialog.getInstance().show(this);
            mPresenter.checkFace(client_name, cred_no, compressbestr);
        }
    }


    @Override
    public void getTax(TaxResponse taxResponse) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Result of the type 5 query. When data is present, the screen shows the result pages and
     * state becomes 1. When data is absent, the server message goes to onError and the screen
     * closes.
     */
    @Override
    public void GetRegisterBQPrint(BaseResponseBean<GetRegisterBQPrintResponse> data) {

        if (data.getResult().getData() != null) {
            state = 1;
            mUrl = data.getResult().getData().getUrl();
            log_uuid = data.getResult().getData().getLog_uuid();

            imgs = data.getResult().getData().getImgs();


            imgFlowChart.setVisibility(View.GONE);
            photoLl.setVisibility(View.VISIBLE);

            // mUserIndex is valid here because queryDetail sends no request while it is -1; the
            // download button appears only when the selected user is the logged-in client.
            if (myApplication.getClientInfoResponse().getCred_no().equals(empowerUserLists.get(mUserIndex).getWtrCredNo())) {
                btnDownload.setVisibility(View.VISIBLE);
            } else {
                btnDownload.setVisibility(View.GONE);
            }

            // The layout manager and adapter are rebuilt on each result, so a second result
            // replaces the earlier pages.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            photoRv.setLayoutManager(layoutManager);

            photoAdapter = new PhotoAdapter(R.layout.item_query_photo, imgs);
            photoRv.setAdapter(photoAdapter);

            photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The intent carries only type 15 and no image, so the chosen page is written
                    // with WriteUtil (after deleteDir clears earlier output) before
                    // QueryPhotoActivity starts.
                    WriteUtil.deleteDir(QueryConditionActivity.this);
                    WriteUtil.writeLog(QueryConditionActivity.this, imgs.get(position));

                    Intent intent = new Intent(QueryConditionActivity.this, QueryPhotoActivity.class);
                    intent.putExtra("type", 15);
                    startActivity(intent);
                }
            });
            ProgressDialog.getInstance().dismiss();
        } else {
            ProgressDialog.getInstance().dismiss();
            onError(new Throwable(data.getResult().getMsg()));
            finish();
        }
    }

    /**
     * Result of the type 6 query, handled like GetRegisterBQPrint. The GR_BDC_DJ search key is
     * recorded again on both outcomes, which restarts the two-minute window from the moment the
     * response arrives.
     */
    @Override
    public void GetBdcRegBookInfo(BaseResponseBean<GetBdcRegBookInfoResponse> data) {

        if (data.getResult().getData() != null) {
            state = 1;
            mUrl = data.getResult().getData().getUrl();
            log_uuid = data.getResult().getData().getLog_uuid();

            imgs = data.getResult().getData().getImgs();


            imgFlowChart.setVisibility(View.GONE);
            photoLl.setVisibility(View.VISIBLE);

            if (myApplication.getClientInfoResponse().getCred_no().equals(empowerUserLists.get(mUserIndex).getWtrCredNo())) {
                btnDownload.setVisibility(View.VISIBLE);
            } else {
                btnDownload.setVisibility(View.GONE);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            photoRv.setLayoutManager(layoutManager);

            photoAdapter = new PhotoAdapter(R.layout.item_query_photo, imgs);
            photoRv.setAdapter(photoAdapter);

            photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    WriteUtil.deleteDir(QueryConditionActivity.this);
                    WriteUtil.writeLog(QueryConditionActivity.this, imgs.get(position));

                    Intent intent = new Intent(QueryConditionActivity.this, QueryPhotoActivity.class);
                    intent.putExtra("type", 15);
                    startActivity(intent);
                }
            });
            SharedPreferencesUtil.setSearchData("GR_BDC_DJ");
            ProgressDialog.getInstance().dismiss();
        } else {
            SharedPreferencesUtil.setSearchData("GR_BDC_DJ");
            ProgressDialog.getInstance().dismiss();
            onError(new Throwable(data.getResult().getMsg()));
            finish();
        }
    }

    /**
     * Result of the type 10 query; pages are shown as in the other callbacks, but the download
     * button's visibility is not changed here.
     */
    @Override
    public void getbdc(BaseResponseBean<GetBDCResponse> data) {
        if (data.getResult().getData() != null) {
            state = 1;
            mUrl = data.getResult().getData().getUrl();
            log_uuid = data.getResult().getData().getLog_uuid();

            imgs = data.getResult().getData().getImgs();


            imgFlowChart.setVisibility(View.GONE);
            photoLl.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            photoRv.setLayoutManager(layoutManager);

            photoAdapter = new PhotoAdapter(R.layout.item_query_photo, imgs);
            photoRv.setAdapter(photoAdapter);

            photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    WriteUtil.deleteDir(QueryConditionActivity.this);
                    WriteUtil.writeLog(QueryConditionActivity.this, imgs.get(position));

                    Intent intent = new Intent(QueryConditionActivity.this, QueryPhotoActivity.class);
                    intent.putExtra("type", 15);
                    startActivity(intent);
                }
            });
            ProgressDialog.getInstance().dismiss();
        } else {
            ProgressDialog.getInstance().dismiss();
            onError(new Throwable(data.getResult().getMsg()));
            finish();
        }
    }

    @Override
    public void ShowList(List<EquitiesResponse> response) {
        // A null response becomes an empty list, so CQZHEvent reports that no certificates exist
        // instead of failing.
        mArrayEquitiesResponseList = response;
        if (response == null) mArrayEquitiesResponseList = new ArrayList<>();
    }

    @Override
    public void ShowBAList(RegisterBQPrintBDCALLResponse response) {

        // Both a null response and a null baseinfo end as an empty list, which BADJBEvent treats
        // as "no filing certificates".
        if (response == null) {
            baseinfo = new ArrayList<>();
            return;
        } else
            baseinfo = response.getBaseinfo();

        if (baseinfo == null)
            baseinfo = new ArrayList<>();
    }

    /**
     * Runs the query for the current type, then always redraws the captcha, whether the query was
     * sent, rejected or turned into a new screen.
     */
    @Override
    public void ShowDetail() {
        queryDetail();

        ivShowCode.setImageBitmap(Code.getInstance().createBitmap());
        realCode = Code.getInstance().getCode().toLowerCase();
    }

    /**
     * The type checks are separate ifs, but only the one that matches type runs. Each branch
     * validates first and dismisses the progress dialog on its own exit paths; the request-sending
     * branches leave it to the result callback.
     */
    void queryDetail() {
        if (type == 4) {
            // Type 4 makes no request, so the dialog is dismissed before validation and the
            // details screen opens with the read-only ID and name.
            ProgressDialog.getInstance().dismiss();
            if (!formVerf4()) {
                return;
            }
            Intent intent0 = new Intent(getContext(), ChuMoChanXunDetailsActivity.class);
            intent0.putExtra("strCardno", etZjhm.getText().toString());
            intent0.putExtra("strName", etName.getText().toString());
            startActivity(intent0);
        }
        // 获取不动产登记证明
        if (type == 5) {
            if (!formVerf5()) {
                ProgressDialog.getInstance().dismiss();
                return;
            }
            // The placeholder text left by SelectUservent or the layout means no certificate was
            // picked, which the empty-string check in formVerf5 would not catch.
            if (tvBadjzmh.getText().toString().equals("请选择")) {
                ToastUtils.toastShort(this, "请选择备案登记证明号");
                ProgressDialog.getInstance().dismiss();
                return;
            }

            if (mUserIndex == -1) {
                ToastUtils.toastLong(getContext(), "请选择人员");
                return;
            }

            // 两分钟查询一次
            if (!TimeUtil.isSearchGoLimitTime("GR_BDC_ZM")) {
                ToastUtils.toastLong(getContext(), "请两分钟之后再进行查询");
                ProgressDialog.getInstance().dismiss();
                return;
            }
            // The gate check and the record use the same key, GR_BDC_ZM; recording before the
            // request means a failed request still counts toward the limit.
            SharedPreferencesUtil.setSearchData("GR_BDC_ZM");

            // The request carries the selected filing number and the selected user's ID, not the
            // read-only ID field, so a client can query on behalf of a listed user.
            RegisterBQPrintRequest request = new RegisterBQPrintRequest();
            request.setStrCredentialsno(tvBadjzmh.getText().toString());
            request.setStrCardno(empowerUserLists.get(mUserIndex).getWtrCredNo());

            mPresenter.GetRegisterBQPrint(request);
        }
        // 不动产查询 （不动产登记信息）
        if (type == 6) {
            if (!formVerf6()) {
                ProgressDialog.getInstance().dismiss();
                return;
            }
            if (tvCqzh.getText().toString().equals("请选择")) {
                ProgressDialog.getInstance().dismiss();
                ToastUtils.toastShort(this, "请选择不动产权证号");

                return;
            }

            if (mUserIndex == -1) {
                ToastUtils.toastLong(getContext(), "请选择人员");
                return;
            }

            // 两分钟查询一次
            if (!TimeUtil.isSearchGoLimitTime("GR_BDC_DJ")) {
                ToastUtils.toastLong(getContext(), "请两分钟之后再进行查询");
                ProgressDialog.getInstance().dismiss();
                return;
            }
            SharedPreferencesUtil.setSearchData("GR_BDC_DJ");

            // Only the FILE_ID saved by CQZHEvent is sent; the certificate text shown in tvCqzh is
            // used only for validation.
            BdcRegBookInfoRequest request = new BdcRegBookInfoRequest();
            request.setFile_id(selectFileId);

            mPresenter.GetBdcRegBookInfo(request);
        }


        // 商品房查询
        if (type == 7) {
            // Types 7 and 8 open a details screen instead of sending a request, so the dialog is
            // dismissed before validation.
            ProgressDialog.getInstance().dismiss();
            if (!formVerf7()) {
                return;
            }
            if (mUserIndex == -1) {
                ToastUtils.toastLong(getContext(), "请选择人员");
                return;
            }

            // 两分钟查询一次
            if (!TimeUtil.isSearchGoLimitTime("SPF_HT")) {
                ToastUtils.toastLong(getContext(), "请两分钟之后再进行查询");
                ProgressDialog.getInstance().dismiss();
                return;
            }
            SharedPreferencesUtil.setSearchData("SPF_HT");

            Intent intent0 = new Intent(getContext(), SPFDetailsActivity.class);
            intent0.putExtra("strCardno", empowerUserLists.get(mUserIndex).getWtrCredNo());
            // The two contract fields are joined with a hyphen, for example "AB" and "123" give
            // "AB-123".
            intent0.putExtra("strContractno", etHt1.getText().toString() + "-" + etHt2.getText().toString());
            startActivity(intent0);
        }

        // 二手房（存量房查询）
        if (type == 8) {
            ProgressDialog.getInstance().dismiss();
            if (!formVerf8()) {
                return;
            }
            if (mUserIndex == -1) {
                ToastUtils.toastLong(getContext(), "请选择人员");
                return;
            }

            // 两分钟查询一次
            if (!TimeUtil.isSearchGoLimitTime("CLF_XY")) {
                ToastUtils.toastLong(getContext(), "请两分钟之后再进行查询");
                ProgressDialog.getInstance().dismiss();
                return;
            }
            SharedPreferencesUtil.setSearchData("CLF_XY");

            Intent intent0 = new Intent(getContext(), CLFDetailsActivity.class);
            intent0.putExtra("strCardno", empowerUserLists.get(mUserIndex).getWtrCredNo());
            intent0.putExtra("strPactno", etHt1.getText().toString() + "-" + etHt2.getText().toString());
            // zjState chooses which party label is passed; with the radio untouched it stays 0 and
            // the seller label is sent.
            if (zjState == 0) {
                intent0.putExtra("strPerson", "卖方证件号");
            } else if (zjState == 1) {
                intent0.putExtra("strPerson", "买方证件号");
            }
            startActivity(intent0);
        }

        if (type == 9) {
            // Type 9 has no throttle and no user selection; it passes the read-only ID and name
            // together with the chosen certificate and its FILE_ID.
            ProgressDialog.getInstance().dismiss();
            if (!formVerf6()) {
                return;
            }
            if (tvCqzh.getText().toString().equals("请选择")) {
                ToastUtils.toastShort(this, "请选择产权证号");
                return;
            }
            Intent intent0 = new Intent(getContext(), BDCTXDetailsActivity.class);
            intent0.putExtra("strCardno", etZjhm.getText().toString());
            intent0.putExtra("strCredentialsno", tvCqzh.getText().toString());
            intent0.putExtra("strFileID", selectFileId);
            intent0.putExtra("strName", etName.getText().toString());
            startActivity(intent0);
        }

        if (type == 10) {
            // With bdcState 0 at least one of year, area, number or address must be filled. If the
            // address is empty, all three certificate parts become required; if it is filled, they
            // are optional.
            if (bdcState == 0) {
                if (bdcYearTxt.getText().toString().trim().isEmpty() && bdcAreaTxt.getText().toString().trim().isEmpty()
                        && bdcNoEt.getText().toString().trim().isEmpty() && adressEt.getText().toString().trim().isEmpty()) {
                    ProgressDialog.getInstance().dismiss();
                    ToastUtils.toastLong(this, "不动产权证号、房屋坐落地址不能同时为空");
                    return;
                }
                if (adressEt.getText().toString().trim().isEmpty()) {
                    if (bdcYearTxt.getText().toString().trim().isEmpty()) {
                        ProgressDialog.getInstance().dismiss();
                        ToastUtils.toastLong(this, "请选择年份");
                        return;
                    }
                    if (bdcAreaTxt.getText().toString().trim().isEmpty()) {
                        ProgressDialog.getInstance().dismiss();
                        ToastUtils.toastLong(this, "请选择区域");
                        return;
                    }
                    if (bdcNoEt.getText().toString().trim().isEmpty()) {
                        ProgressDialog.getInstance().dismiss();
                        ToastUtils.toastLong(this, "请填写不动产权证号");
                        return;
                    }
                }
            } else {
                // With bdcState 1 either the free-form number or the address is enough.
                if (fdcNoEt.getText().toString().trim().isEmpty() && adressEt.getText().toString().trim().isEmpty()) {
                    ProgressDialog.getInstance().dismiss();
                    ToastUtils.toastLong(this, "不动产权证号、房屋坐落地址不能同时为空");
                    return;
                }
            }

            // 两分钟查询一次
            if (!TimeUtil.isSearchGoLimitTime("BDC_ZK")) {
                ToastUtils.toastLong(getContext(), "请两分钟之后再进行查询");
                ProgressDialog.getInstance().dismiss();
                return;
            }
            SharedPreferencesUtil.setSearchData("BDC_ZK");

            GetBDCRequest request = new GetBDCRequest();
            // The number is composed only when year, area and number are all present; otherwise an
            // empty number is sent and the address carries the search. Year Y, area "A" and number
            // "123" give 津(Y)A不动产权第123号.
            if (bdcState == 0) {
                if (StringUtils.isBlank(bdcYearTxt.getText().toString()) || StringUtils.isBlank(bdcAreaTxt.getText().toString())
                        || StringUtils.isBlank(bdcNoEt.getText().toString())) {
                    request.setProperty_no("");
                } else {
                    request.setProperty_no("津(" + bdcYearTxt.getText().toString().trim() + ")"
                            + bdcAreaTxt.getText().toString().trim() + "不动产权第" + bdcNoEt.getText().toString().trim() + "号");
                }
            } else {
                request.setProperty_no(fdcNoEt.getText().toString().trim());
            }
            request.setAddress(adressEt.getText().toString().trim());

            mPresenter.getbdc(request);
        }

    }

    /**
     * With no certificates it only shows a toast. With exactly one, it fills the number and
     * FILE_ID and presses the query button at once. With several, a menu opens whose index maps
     * back to the same list, so the FILE_ID matches the chosen number.
     */
    void CQZHEvent() {
        if (mArrayEquitiesResponseList.size() == 0) {
            ToastUtils.toastShort(this, "您名下没有产权证号");
        } else if (mArrayEquitiesResponseList.size() == 1) {
            tvCqzh.setText(mArrayEquitiesResponseList.get(0).getPAPERNO());
            selectFileId = mArrayEquitiesResponseList.get(0).getFILE_ID();
            // performClick goes through onViewClicked, so the progress dialog, validation,
            // throttle and captcha refresh all apply as for a manual tap.
            btQuery.performClick();
        } else {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < mArrayEquitiesResponseList.size(); i++) {
                list.add(mArrayEquitiesResponseList.get(i).getPAPERNO());
            }
            PopSelectMenu menu = new PopSelectMenu(tvCqzh, this, list);
            menu.show();
            menu.setmOnOKClickListener((data, index) -> {
                tvCqzh.setText(data);
                selectFileId = mArrayEquitiesResponseList.get(index).getFILE_ID();
                menu.dismiss();
            });
        }
    }

    /**
     * Follows CQZHEvent for filing certificates, except that only the number is stored, because
     * the type 5 request sends the number itself.
     */
    void BADJBEvent() {
        if (baseinfo.size() == 0) {
            ToastUtils.toastShort(this, "您名下没有备案登记证明号");
        } else if (baseinfo.size() == 1) {
            tvBadjzmh.setText(baseinfo.get(0).getCREDENTIALSNO());
            btQuery.performClick();
        } else {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < baseinfo.size(); i++) {
                list.add(baseinfo.get(i).getCREDENTIALSNO());
            }
            PopSelectMenu menu = new PopSelectMenu(tvBadjzmh, this, list);
            menu.show();
            menu.setmOnOKClickListener((data, index) -> {
                tvBadjzmh.setText(data);
                menu.dismiss();
            });
        }
    }

    /**
     * The menu only changes the label text on tvMfZjhm; zjState, which is sent for type 8, is set
     * by the radio group in init.
     */
    void MMZJHEvent() {
        ArrayList list = new ArrayList<>();
        list.add("买方证件号");
        list.add("卖方证件号");

        ArrayList<String> list1 = new ArrayList<>();
        list1.add("我是买方");
        list1.add("我是卖方");

        PopSelectMenu menu = new PopSelectMenu(tvMfZjhm, this, list1);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                tvMfZjhm.setText(data);
                menu.dismiss();
            }
        });
    }

    /**
     * Empty-string checks only, so whitespace passes; since both fields are filled from client
     * info, this fails only when that info is empty.
     */
    boolean formVerf4() {
        if (etZjhm.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "身份证号不能为空");
            return false;
        }
        if (etName.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "姓名不能为空");
            return false;
        }
        return true;
    }

    /**
     * Rejects an empty filing number; the placeholder text is checked separately in queryDetail.
     */
    boolean formVerf5() {
        if (etZjhm.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "身份证号不能为空");
            return false;
        }
        if (tvBadjzmh.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "备案登记证明号不能为空");
            return false;
        }
        return true;
    }

    /**
     * Shared by types 6 and 9; like the other checks it tests for the exact empty string.
     */
    boolean formVerf6() {
        if (etZjhm.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "身份证号不能为空");
            return false;
        }
        if (tvCqzh.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "产权证号不能为空");
            return false;
        }
        if (etName.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "姓名不能为空");
            return false;
        }
        return true;
    }

    /**
     * Both contract parts are required because queryDetail always joins them with a hyphen.
     */
    boolean formVerf7() {
        if (etZjhm.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "身份证号不能为空");
            return false;
        }
        if (etHt1.getText().toString().equals("") || etHt2.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "合同号不能为空");
            return false;
        }
        return true;
    }

    /**
     * Same checks as formVerf7; type 8 sends the joined contract number as strPactno.
     */
    boolean formVerf8() {
        if (etZjhm.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "身份证号不能为空");
            return false;
        }
        if (etHt1.getText().toString().equals("") || etHt2.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "合同号不能为空");
            return false;
        }
        return true;
    }


    /**
     * Menu and label text in the form name(ID), for example a name N with ID 123 gives "N(123)".
     */
    String getUserName(EmpowerUserListResponse.WtrListBean bean) {
        return String.format("%s(%s)", bean.getWtrName(), bean.getWtrCredNo());
    }

    /**
     * isUp picks both the anchor view and the label to update. Picking a user resets the
     * certificate label to its placeholder and reloads that user's list for types 5 and 6, so a
     * number from the previous user cannot pass the placeholder check.
     */
    void SelectUservent(boolean isUp) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < empowerUserLists.size(); i++) {
            list.add(getUserName(empowerUserLists.get(i)));
        }
        PopSelectMenu menu = new PopSelectMenu(isUp ? tvSelectUser : tvSelectUser2, this, list);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                // The menu index equals the position in empowerUserLists because the labels were
                // built in that order.
                mUserIndex = index;
                if (isUp) {
                    tvSelectUser.setText(data);
                } else {
                    tvSelectUser2.setText(data);
                }
                if (type == 5) {
                    tvBadjzmh.setText("请选择");
                    showLoading();
                    GetRegisterBQPrintBDCALL();
                }
                if (type == 6) {
                    tvCqzh.setText("请选择");
                    showLoading();
                    geteuq();
                }
                menu.dismiss();
            }
        });
    }

    /**
     * （备案登记证明号）
     */
    void GetRegisterBQPrintBDCALL() {
        CommonEmpowerRequest request = new CommonEmpowerRequest();
        request.setWtr_credno(empowerUserLists.get(mUserIndex).getWtrCredNo());
        CommonService.GetRegisterBQPrintBDCALL(request, response -> {
            ShowBAList(response);
            hideLoading();
        }, throwable -> {
            ShowBAList(null);
            hideLoading();
            onError(throwable);
        });
    }

    /**
     * （产权证号）
     */
    void geteuq() {
        CommonEmpowerRequest request = new CommonEmpowerRequest();
        request.setWtr_credno(empowerUserLists.get(mUserIndex).getWtrCredNo());
        CommonService.geteuq(request, response -> {
            ShowList(response);
            hideLoading();
        }, throwable -> {
            ShowList(null);
            hideLoading();
            onError(throwable);
        });
    }

    /**
     * A selector row appears only when there is more than one user; up chooses the first row
     * (types 5 and 6) or the second (types 7 and 8). A single user is preselected with no visible
     * selector.
     */
    void initSelectUser(boolean up) {
        isEmpower = (empowerUserLists != null && empowerUserLists.size() > 1);
        if (isEmpower && up) {
            layoutSelectUser.setVisibility(View.VISIBLE);
            layoutSelectUser2.setVisibility(View.GONE);
        } else if (isEmpower && !up) {
            layoutSelectUser.setVisibility(View.GONE);
            layoutSelectUser2.setVisibility(View.VISIBLE);
        } else {
            layoutSelectUser.setVisibility(View.GONE);
            layoutSelectUser2.setVisibility(View.GONE);
        }

        // Preselects the first user and writes its label into both rows; a null or empty list
        // leaves mUserIndex as it was, -1 on first load, so init skips the certificate fetch and
        // queries ask for a person.
        if (empowerUserLists != null && empowerUserLists.size() > 0) {
            mUserIndex = 0;
            tvSelectUser.setText(getUserName(empowerUserLists.get(0)));
            tvSelectUser2.setText(getUserName(empowerUserLists.get(0)));
        }
    }
}
