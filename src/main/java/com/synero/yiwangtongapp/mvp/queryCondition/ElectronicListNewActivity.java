/*
 * Runs a search screen for electronic property certificates, for a person when ryType is "1" and
 * for an enterprise otherwise, with zsType choosing the labels and number format. Startup runs in
 * a chain: init fetches the delegating-user list, then initRequest loads the area cache and either
 * queries at once (person) or loads the selected user's enterprises and waits for a pick. The
 * presenter answers through getElectonic, showMessage or onError, and isLoadingOver builds the
 * result list only once both a response and the area cache exist. Manual searches are throttled
 * per ryType/zsType pair through TimeUtil and SharedPreferencesUtil, and tapping a row opens
 * ElectronicLicenseActivity.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CommonEmpowerRequest;
import com.synero.yiwangtongapp.bean.request.ElectronicRequest;
import com.synero.yiwangtongapp.bean.response.AreaListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicLicenseResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicListResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicResponse;
import com.synero.yiwangtongapp.bean.response.EmpowerUserListResponse;
import com.synero.yiwangtongapp.bean.response.EnterpriseResponse;
import com.synero.yiwangtongapp.mvp.queryCondition.adapter.ElectronicAdapter;
import com.synero.yiwangtongapp.mvp.queryCondition.contract.LicenseContract;
import com.synero.yiwangtongapp.mvp.queryCondition.model.LicenseModel;
import com.synero.yiwangtongapp.mvp.queryCondition.presenter.LicensePresenter;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.CommonService;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the LicenseContract.View for mPresenter, so search results, enterprise lists and
 * errors come back through the callback methods below.
 */
public class ElectronicListNewActivity extends BaseActivity<LicenseModel, LicensePresenter> implements LicenseContract.View {
    @BindView(R.id.choose_rg)
    RadioGroup chooseRg;
    @BindView(R.id.bdc_rb)
    RadioButton bdcRb;
    @BindView(R.id.fdc_rb)
    RadioButton fdcRb;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.bdc_no_et)
    EditText bdcNoEt;
    @BindView(R.id.fdc_no_et)
    EditText fdcNoEt;
    @BindView(R.id.bdc_ll)
    LinearLayout bdcLl;
    @BindView(R.id.fdc_ll)
    LinearLayout fdcLl;
    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.el_search_et)
    EditText elSearchEt;
    @BindView(R.id.bdc_search_ll)
    LinearLayout bdcSearchLl;
    @BindView(R.id.electronic_rv)
    RecyclerView electronicRv;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.bdc_year_txt)
    TextView bdcYearTxt;
    @BindView(R.id.bdc_area_txt)
    TextView bdcAreaTxt;
    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.more_msg)
    TextView moreMsg;
    @BindView(R.id.tv_select_user)
    TextView tvSelectUser;
    @BindView(R.id.layout_select_user)
    LinearLayout layoutSelectUser;
    @BindView(R.id.tv_select_qy)
    TextView tvSelectQy;
    @BindView(R.id.layout_select_qy)
    LinearLayout layoutSelectQy;

    private MyApplication myApplication;

    private ElectronicAdapter electronicAdapter;

    /**
     * Read once from the intent; "1" takes the personal branch in initRequest and any other value
     * the enterprise branch, while the search button and the icon tap check for "2" directly.
     */
    private String ryType;
    /**
     * "2" selects the proof labels and the proof wording in the composed number, and any other
     * value selects the ownership ones.
     */
    private String zsType;

    /**
     * Set only after ServiceCache_2 reports success. It is one of the two conditions in
     * isLoadingOver and is cleared by onError while the screen is still unloaded.
     */
    Boolean isServiceCache = false;

    private ClientInfoResponse mClientInfoResponse;

    /**
     * Enterprises of the selected user, filled by geEnterprisList; null until then, and positions
     * in the enterprise picker index into it.
     */
    private List<EnterpriseResponse> list;

    boolean isLoadingStop = false;
    /**
     * Holder ID sent as zjhm. For ryType "1" it is replaced by the selected user's WtrCredNo on
     * every request when a user is selected. For ryType "2" it stays empty until an enterprise is picked.
     */
    private String zjhm = "";

    /**
     * Latest search result; null until the first answer. ShowDetail reads its items by pos, and
     * onError clears it while the first load is unfinished.
     */
    private ElectronicResponse response;

    //默认为不动产
    private int bdcState = 0;

    /**
     * Area entries taken from mServiceCache on success; null until then, which the area field
     * click checks before opening the picker.
     */
    private List<AreaListResponse.ItemsBean> arrayArea;

    /**
     * Row last tapped, set just before ShowDetail reads it.
     */
    private int pos;

    private ServiceCache mServiceCache;

    /**
     * True until the first setSearchData run, so the result of the automatic first query does not
     * record a search time.
     */
    boolean isOne = true;
    /**
     * Set when an enterprise is picked so the query that pick starts does not record a search
     * time; setSearchData clears it.
     */
    boolean isSelectQy = false;
    private String client_name, cred_no;

    /**
     * Index into empowerUserLists, -1 meaning none. initSelectUser sets it to 0 whenever that list
     * is non-empty, and the user picker sets it to the picked row.
     */
    int mUserIndex = -1;

    /**
     * True only when more than one delegating user exists; it decides whether the user picker is
     * shown.
     */
    boolean isEmpower = false;

    List<EmpowerUserListResponse.WtrListBean> empowerUserLists;

    @Override
    public int getXMLId() {
        return R.layout.activity_electronic_list_new;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * Sets up the face SDK and shows the progress layout before the network call. All other setup
     * waits in initRequest until the user list arrives, so empowerUserLists is set before
     * initSelectUser reads it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        ryType = getIntent().getStringExtra("ryType");
        zsType = getIntent().getStringExtra("zsType");
        showLoading();
        CommonService.EmpowerUserList(2, responses -> {
            empowerUserLists = responses.getWtr_list();
            initRequest();
        }, throwable -> {
            hideLoading();
            onError(throwable);
        });
    }

    /**
     * Runs only from the success callback in init.
     */
    void initRequest() {
        {
            client_name = mClientInfoResponse.getClient_name();
            cred_no = mClientInfoResponse.getCred_no();
            //region 获取不动产区，表格或模板数据
            mServiceCache = MyApplication.ServiceCache_2;
            // On success it stores the areas and calls isLoadingOver, which builds the list only
            // if a search answer is already stored; on failure it goes through onError.
            mServiceCache.setSate(state -> {
                if (state) {
                    ProgressDialog.getInstance().dismiss();
                    arrayArea = mServiceCache.getArrayArea();
                    isServiceCache = true;
                    isLoadingOver();
                } else {
                    ProgressDialog.getInstance().dismiss();
                    onError(new Exception("获取数据失败"));
                }
            });
            // Started after the callback is set so the outcome reaches it.
            mServiceCache.run();

            //endregion

            //region 更改默认不动产查询还是房地产查询
            initSelectUser();

            if (ryType.equals("1")) {
                //  根据个人，电子证照类型切换页面不同的显示文字
                if (zsType.equals("2")) {
                    type.setText(getResources().getString(R.string.grzm));
                    bdcRb.setText(getResources().getString(R.string.zm_bdc_rb));
                    fdcRb.setText(getResources().getString(R.string.zm_fdc_rb));
                    bdcNoEt.setHint(getResources().getString(R.string.zm_bdc_rb_hint));
                    fdcNoEt.setHint(getResources().getString(R.string.zm_fdc_rb_hint));
                    nameTv.setText("不动产证明第");
                } else {
                    type.setText(getResources().getString(R.string.grcq));
                    bdcRb.setText(getResources().getString(R.string.cq_bdc_rb));
                    fdcRb.setText(getResources().getString(R.string.cq_fdc_rb));
                    bdcNoEt.setHint(getResources().getString(R.string.cq_bdc_rb_hint));
                    fdcNoEt.setHint(getResources().getString(R.string.cq_fdc_rb_hint));
                    nameTv.setText("不动产权第");
                }
                // Default holder ID. initRequset replaces it with the first delegating user's
                // WtrCredNo whenever that list is non-empty, so cred_no is sent only when the list
                // is empty.
                zjhm = cred_no;
                initRequset("");
            } else {
                //  根据法人，电子证照类型切换页面不同的显示文字
                if (zsType.equals("2")) {
                    type.setText(getResources().getString(R.string.qyzm));
                    bdcRb.setText(getResources().getString(R.string.zm_bdc_rb));
                    fdcRb.setText(getResources().getString(R.string.zm_fdc_rb));
                    bdcNoEt.setHint(getResources().getString(R.string.zm_bdc_rb_hint));
                    fdcNoEt.setHint(getResources().getString(R.string.zm_fdc_rb_hint));
                    nameTv.setText("不动产证明第");
                } else {
                    type.setText(getResources().getString(R.string.qycq));
                    bdcRb.setText(getResources().getString(R.string.cq_bdc_rb));
                    fdcRb.setText(getResources().getString(R.string.cq_fdc_rb));
                    bdcNoEt.setHint(getResources().getString(R.string.cq_bdc_rb_hint));
                    fdcNoEt.setHint(getResources().getString(R.string.cq_fdc_rb_hint));
                    nameTv.setText("不动产权第");
                }
                // The enterprise path starts no search here; a query runs only once an enterprise
                // is picked.
                initQY();
            }

            // Switches between the composed-number row and the raw-number row and records the
            // choice in bdcState for bt_search.
            chooseRg.setOnCheckedChangeListener((radioGroup, id) -> {
                switch (id) {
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
                    default:
                        break;
                }
            });
            //endregion

            //region 设置edittext的图片点击事件

            elSearchEt.setOnTouchListener((view, motionEvent) -> {
                // Index 2 of getCompoundDrawables is the right-hand drawable, which serves as the
                // search icon.
                Drawable drawable = elSearchEt.getCompoundDrawables()[2];
                if (drawable == null) {//容错性判断 左中右的图标
                    return false;
                }
                // Acts only on finger-up, so one tap starts one search.
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) return false;

                // A tap counts as on the icon when x lies past width minus right padding minus
                // icon width. With width 600, padding 20 and icon 48, x must exceed 532. Returning
                // false in every case keeps the EditText's normal touch handling.
                if (motionEvent.getX() > elSearchEt.getWidth() - elSearchEt.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    // An enterprise search needs the zjhm that only an enterprise pick supplies.
                    if (ryType.equals("2") && zjhm.isEmpty()) {
                        ToastUtils.toastShort(ElectronicListNewActivity.this, "请选择企业");
                    } else {
                        initRequset(elSearchEt.getText().toString().trim());
                    }
                }
                return false;
            });
            //endregion
        }
    }

    /**
     * With no selected user it ends the first load with list still null. Otherwise it fetches the
     * enterprises of the selected user; geEnterprisList stores them and closes the dialog, and
     * errors go to onError.
     */
    private void initQY() {
        if (mUserIndex < 0) {
            hideLoading();
            return;
        }
        ProgressDialog.getInstance().show(this, "请耐心等待查询结果....");
        CommonEmpowerRequest request = new CommonEmpowerRequest();
        request.setWtr_credno(empowerUserLists.get(mUserIndex).getWtrCredNo());
        CommonService.geEnterprisList(request,
                responses -> geEnterprisList(responses),
                throwable -> onError(throwable));
    }

    /**
     * Shows the blocking dialog, which setSearchData or onError closes later. The answer arrives
     * in getElectonic or showMessage. An empty zshm is sent by the first personal query and by
     * each enterprise pick.
     */
    private void initRequset(String zshm) {
        ProgressDialog.getInstance().show(this, "请耐心等待查询结果....");
        ElectronicRequest request = new ElectronicRequest();
        if (ryType.equals("1") && mUserIndex >= 0) {
            // Personal queries use the selected delegating user's ID when one exists, otherwise
            // the signed-in client's cred_no set in initRequest.
            zjhm = empowerUserLists.get(mUserIndex).getWtrCredNo();
        }
        request.setZjhm(zjhm);
        request.setRytype(ryType);
        request.setZstype(zsType);
        request.setZshm(zshm);
        mPresenter.getElectonic(request);
    }

    /**
     * 页面List的显示样式和adapter初始化
     **/
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(ElectronicListNewActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        electronicRv.setLayoutManager(layoutManager);
        electronicAdapter = new ElectronicAdapter(R.layout.item_electronic, response.getItems());
        electronicAdapter.bindToRecyclerView(electronicRv);

        electronicRv.setAdapter(electronicAdapter);

        electronicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ShowDetail takes no argument and reads the row from pos, so pos must be set
                // first.
                pos = position;
                ShowDetail();
            }
        });

    }

    @OnClick({R.id.tv_select_user, R.id.tv_select_qy, R.id.bt_search, R.id.mll_bl_exit, R.id.bdc_area_txt, R.id.bdc_year_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bdc_area_txt:
                if (arrayArea == null) {
                    ToastUtils.toastLong(ElectronicListNewActivity.this, "获取数据失败");
                } else {
                    showAreaDialog();
                }
                break;
            case R.id.bdc_year_txt:
                showYearDialog();
                break;
            case R.id.bt_search:
                // The label holds "" or the "请选择" placeholder set by SelectUservent until an
                // enterprise is picked; either one counts as no selection.
                if (ryType.equals("2")) {
                    if ("".equals(tvSelectQy.getText().toString()) || "请选择".equals(tvSelectQy.getText().toString())) {
                        ToastUtils.toastShort(this, "请选择企业");
                        return;
                    }
                }

                //region -关于查询次数的判断
                if ("1".equals(ryType) && "2".equals(zsType)) {
                    if (!TimeUtil.isSearchGoLimitTime("DZZZ_GR_DJ")) {
                        ToastUtils.toastLong(getContext(), "请两分钟之后再进行查询");
                        return;
                    } else
                        SharedPreferencesUtil.setSearchData("DZZZ_GR_DJ");
                }
                if ("1".equals(ryType) && "1".equals(zsType)) {
                    if (!TimeUtil.isSearchGoLimitTime("DZZZ_GR_BDC")) {
                        ToastUtils.toastLong(getContext(), "请两分钟之后再进行查询");
                        return;
                    } else
                        SharedPreferencesUtil.setSearchData("DZZZ_GR_BDC");
                }
                if ("2".equals(ryType) && "2".equals(zsType)) {
                    if (!TimeUtil.isSearchGoLimitTime("DZZZ_QY_DJ")) {
                        ToastUtils.toastLong(getContext(), "请两分钟之后再进行查询");
                        return;
                    } else
                        SharedPreferencesUtil.setSearchData("DZZZ_QY_DJ");
                }
                if ("2".equals(ryType) && "1".equals(zsType)) {
                    if (!TimeUtil.isSearchGoLimitTime("DZZZ_QY_BDC")) {
                        ToastUtils.toastLong(getContext(), "请两分钟之后再进行查询");
                        return;
                    } else
                        SharedPreferencesUtil.setSearchData("DZZZ_QY_BDC");
                }
                //endregion

                if (bdcState == 0) {
                    initRequset(zsType.equals("2") ? "津(" + bdcYearTxt.getText().toString().trim() + ")" + bdcAreaTxt.getText().toString().trim() + "不动产证明第" + bdcNoEt.getText().toString().trim() + "号" : "津(" + bdcYearTxt.getText().toString().trim() + ")" + bdcAreaTxt.getText().toString().trim() + "不动产权第" + bdcNoEt.getText().toString().trim() + "号");
                } else {
                    // The raw-number row sends its text unchanged.
                    initRequset(fdcNoEt.getText().toString().trim());
                }
                break;

            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.tv_select_user:
                SelectUservent();
                break;
            case R.id.tv_select_qy:

                if (list == null || list.size() == 0) {
                    ToastUtils.toastShort(this, "暂无企业信息");
                    return;
                }

                // Names are added in list order, so the picker position indexes list directly.
                ArrayList<String> list1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    list1.add(list.get(i).getEnt_name());
                }
                PopSelectMenu popSelectQy = new PopSelectMenu(tvSelectQy, this, list1);
                popSelectQy.show();
                popSelectQy.setmOnOKClickListener((data, position) -> {
                    tvSelectQy.setText(data);
                    // The enterprise at the picked position supplies zjhm.
                    zjhm = list.get(position).getEnt_uniscid();
                    // Marks this query so setSearchData does not record a search time for it.
                    isSelectQy = true;
                    initRequset("");
                    popSelectQy.dismiss();
                });
                break;
        }
    }

    /**
     * Puts "无" at index 0, so picker positions are one higher than in arrayArea. The handler reads
     * the text, not the position, so no offset is needed; "无" clears the area field.
     */
    private void showAreaDialog() {

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < arrayArea.size(); i++) {
            list.add(arrayArea.get(i).getName());
        }
        list.add(0, "无");
        PopSelectMenu popSelectMenu = new PopSelectMenu(bdcAreaTxt, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                if (data.equals("无")) bdcAreaTxt.setText("");
                else
                    bdcAreaTxt.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Lists every year from 2015 through the current year, oldest first, under a leading "无". In
     * 2015+n that is n+1 years. "无" clears the year field.
     */
    private void showYearDialog() {

        Calendar mCalendar = Calendar.getInstance();
        int finishYear = mCalendar.get(Calendar.YEAR);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 2015; i < finishYear + 1; i++) {
            if (i < finishYear + 1) {
                list.add(String.valueOf(i));
            }
        }
        list.add(0, "无");

        PopSelectMenu popSelectMenu = new PopSelectMenu(bdcYearTxt, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                if (data.equals("无")) bdcYearTxt.setText("");
                else
                    bdcYearTxt.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * For request 1003 with result 1004 it decodes the returned base64 image, compresses it,
     * re-encodes it and passes it to the presenter's face check together with the client's name
     * and cred_no. Any other result only closes the progress dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && resultCode == 1004) {
            String baseStr = data.getStringExtra("base64Str");
            Bitmap mBitmap = Base64Util.base64ToBitmap(baseStr);

            Bitmap compressImage = PicUtils.compressImage(mBitmap);
            String base64Str = Base64Util.bitmapToBase64(compressImage);

            mPresenter.checkFace(client_name, cred_no, base64Str);
        } else {
            ProgressDialog.getInstance().dismiss();
        }
    }

    /**
     * Whichever of the search answer and the area cache arrives second builds the list; returns
     * whether it did. Later answers pass again and rebuild it.
     */
    boolean isLoadingOver() {
        if (response != null && isServiceCache) {
            hideLoading();
            initView();
            return true;
        }
        return false;
    }

    /**
     * This check can itself build the list if both parts are ready. While the screen is unloaded
     * it clears the stored answer and the cache flag and shows the refresh layout; once loaded it
     * keeps the list, closes the dialog and runs setSearchData before the base handler reports the
     * error.
     */
    @Override
    public void onError(Throwable e) {
        if (!isLoadingOver()) {
            response = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            isServiceCache = false;
            super.onError(e);
        } else {
            ProgressDialog.getInstance().dismiss();
            setSearchData();
            super.onError(e);
        }
    }

    /**
     * Records the search time again after an answer or a post-load error, under the same key
     * bt_search checks. The first answer and an enterprise-pick answer are skipped. When both
     * flags are set, only isSelectQy is cleared, so isOne stays true for the next answer.
     */
    void setSearchData() {
        ProgressDialog.getInstance().dismiss();
        if (isSelectQy) {
            isSelectQy = false;
            return;
        }
        if (!isOne) {
            if ("1".equals(ryType) && "2".equals(zsType)) {
                SharedPreferencesUtil.setSearchData("DZZZ_GR_DJ");
            }
            if ("1".equals(ryType) && "1".equals(zsType)) {
                SharedPreferencesUtil.setSearchData("DZZZ_GR_BDC");
            }
            if ("2".equals(ryType) && "2".equals(zsType)) {
                SharedPreferencesUtil.setSearchData("DZZZ_QY_DJ");
            }
            if ("2".equals(ryType) && "1".equals(zsType)) {
                SharedPreferencesUtil.setSearchData("DZZZ_QY_BDC");
            }
        }
        if (isOne) {
            isOne = false;
        }
    }


    /**
     * Exactly one of the progress, refresh and data layouts is visible at a time; showLoading
     * shows progress.
     */
    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    @Override
    public void getElectonic(ElectronicResponse response) {
        moreMsg.setVisibility(View.GONE);
        this.response = response;
        isLoadingOver();
        setSearchData();
    }

    @Override
    public void getElectonicList(ElectronicListResponse response) {

    }

    @Override
    public void showMessage(ElectronicResponse response, String message) {
        this.response = response;
        isLoadingOver();
        moreMsg.setVisibility(View.VISIBLE);
        moreMsg.setText(message);

        setSearchData();
    }

    @Override
    public void geEnterprisList(BaseResponseBean<List<EnterpriseResponse>> response) {
        list = response.getResult().getData();
        ProgressDialog.getInstance().dismiss();
        hideLoading();
    }


    @Override
    public void getEL(ElectronicLicenseResponse response1) {

    }

    @Override
    public void applyZZZM(BaseResponseBean response) {

    }

    @Override
    public void ShowDetail() {
        Intent intent = new Intent(ElectronicListNewActivity.this, ElectronicLicenseActivity.class);
        if (response.getItems().get(pos).getZSID() != null && !response.getItems().get(pos).getZSID().isEmpty()) {
            intent.putExtra("code", response.getItems().get(pos).getZSID().split("\\.")[5]);
        } else {
            intent.putExtra("code", "");
        }
        intent.putExtra("identifer", response.getItems().get(pos).getZSID());
        intent.putExtra("lsh", response.getItems().get(pos).getLSH());
        intent.putExtra("signdata", (Serializable) response.getItems().get(pos).getSIGNDATA());
        intent.putExtra("ZSBH", response.getItems().get(pos).getZSBH());
        // The applicant ID is the selected delegating user's, even for enterprise queries; with
        // none selected it is the signed-in client's.
        intent.putExtra("sqrCredNo", mUserIndex >= 0 ? empowerUserLists.get(mUserIndex).getWtrCredNo() : cred_no);
        startActivity(intent);
    }

    //  选择人员弹窗
    void SelectUservent() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < empowerUserLists.size(); i++) {
            list.add(getUserName(empowerUserLists.get(i)));
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvSelectUser, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                mUserIndex = position;
                if (ryType.equals("2")) {
                    zjhm = "";
                    tvSelectQy.setText("请选择");
                    initQY();
                }
                tvSelectUser.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    //  初始化选择人员按钮
    void initSelectUser() {
        // The user picker shows only with two or more users.
        isEmpower = empowerUserLists != null && empowerUserLists.size() > 1 ? true : false;
        if (isEmpower) {
            layoutSelectUser.setVisibility(View.VISIBLE);
        } else {
            layoutSelectUser.setVisibility(View.GONE);
            layoutSelectQy.setVisibility(View.GONE);
        }
        // This runs after the check above, so the enterprise picker is shown for every ryType
        // other than "1" even when the user picker is hidden.
        if (ryType.equals("1")) {
            layoutSelectQy.setVisibility(View.GONE);
        } else {
            layoutSelectQy.setVisibility(View.VISIBLE);
        }

        //  设置初始化默认数据
        if (empowerUserLists != null && empowerUserLists.size() > 0) {
            mUserIndex = 0;
            tvSelectUser.setText(getUserName(empowerUserLists.get(0)));
        }
    }

    //  获取人员名称和证件号码（姓名（证件号码））
    String getUserName(EmpowerUserListResponse.WtrListBean wtrListBean) {
        // Formats the picker text as name(ID); WtrName "A" with WtrCredNo "123" gives "A(123)".
        return String.format("%s(%s)", wtrListBean.getWtrName(), wtrListBean.getWtrCredNo());
    }
}
