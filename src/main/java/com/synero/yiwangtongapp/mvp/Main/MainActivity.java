/*
 * Hosts the app's bottom-navigation shell. It swaps three tab fragments in one container, routes
 * deep links, login and scan results, and turns taps from the pending-business, message and
 * reservation lists into the screen that handles each case. init builds the badge view before the
 * fragments and the listener, because setBadge needs that view. A scan result arrives in
 * onActivityResult, is stored in match_code and sent to the presenter; the reply comes back
 * through buyerLinkToBiz, which reads the stored match_code. A self-reposting runnable runs only
 * between onResume and onPause.
 */
package com.synero.yiwangtongapp.mvp.Main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.bean.response.ClientYuyueResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.MessageListResponse;
import com.synero.yiwangtongapp.mvp.Main.contract.MainContract;
import com.synero.yiwangtongapp.mvp.Main.model.MainModel;
import com.synero.yiwangtongapp.mvp.Main.presenter.MainPresenter;
import com.synero.yiwangtongapp.mvp.addHouse.addHouseActivity;
import com.synero.yiwangtongapp.mvp.agreement.AgreementActivity;
import com.synero.yiwangtongapp.mvp.agreement.AgreementActivity2;
import com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity;
import com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity2;
import com.synero.yiwangtongapp.mvp.agreement_step.PersonFinanceActivity;
import com.synero.yiwangtongapp.mvp.business.BusinessActivity;
import com.synero.yiwangtongapp.mvp.business.ZZZMActivity;
import com.synero.yiwangtongapp.mvp.deleteAgreement.details.DeleteAgreementDetailActivity;
import com.synero.yiwangtongapp.mvp.enterpriseBind.EnterpriseListActivity;
import com.synero.yiwangtongapp.mvp.housechange.HousechangeActivity;
import com.synero.yiwangtongapp.mvp.login.LoginActivity;
import com.synero.yiwangtongapp.mvp.main_consultaion.ConsultationFragment;
import com.synero.yiwangtongapp.mvp.main_first.MainFirstFragment;
import com.synero.yiwangtongapp.mvp.main_personal.PersonalFragment;
import com.synero.yiwangtongapp.mvp.message.MessageActivity;
import com.synero.yiwangtongapp.mvp.messagedetail.MessageDetailActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageAgreementJActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageAgreementYActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageSignActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageStepJActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageStepYActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageZYActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageZYSignActivity;
import com.synero.yiwangtongapp.mvp.mortgagesign.MortHintActivity;
import com.synero.yiwangtongapp.mvp.myestate.details.MyEstateDetailsActivity;
import com.synero.yiwangtongapp.mvp.myestate.item1.GYFSActivity;
import com.synero.yiwangtongapp.mvp.papersChange.PapersChangeActivity;
import com.synero.yiwangtongapp.mvp.personal_message.MessageFragment;
import com.synero.yiwangtongapp.mvp.personal_reservation.ReservationFragment;
import com.synero.yiwangtongapp.mvp.personal_wait.FlowChartActivity;
import com.synero.yiwangtongapp.mvp.personal_wait.WaitFragment;
import com.synero.yiwangtongapp.mvp.register.IdcardMaterialActivity;
import com.synero.yiwangtongapp.mvp.reservation.details.ReservationDetailActivity;
import com.synero.yiwangtongapp.mvp.splash.SplashActivity;
import com.synero.yiwangtongapp.mvp.wait.WaitActivity;
import com.synero.yiwangtongapp.mvp.worksite.WorksiteActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.JxdZYDJSPActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.YGDJActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.ZYDJActivity1;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.ZYDJSPActivity;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Implements the MVP view contract plus the listener interfaces of WaitFragment, MessageFragment
 * and ReservationFragment, so those fragments call back into this activity to decide which screen
 * to open.
 */
public class MainActivity extends BaseActivity<MainModel, MainPresenter> implements  MainContract.View ,WaitFragment.OnWaitFragmentInteractionListener,WaitFragment.OnWaitFragmentInteractionListener1, MessageFragment.OnMessageFragmentInteractionListener, ReservationFragment.OnReservationFragmentInteractionListener {

    @BindView(R.id.frame_content)
    FrameLayout mFrameContent;
    @BindView(R.id.bottomnavigationview)
    BottomNavigationView mBottomnavigationview;
    /**
     * The three tab fragments are created once in initFragment and compared by reference in
     * jumpFragment and onKeyDown, so the same instances must stay in these fields for those checks
     * to match.
     */
    private Fragment mMainFirstFragment;
    private Fragment mConsultationFragment;
    private Fragment mPersonalFragment;
    /**
     * Fragment currently in frame_content. jumpFragment uses null to choose a plain add over a
     * remove-then-add.
     */
    private Fragment mNowFragment = null;
    /**
     * Badge text view inflated into the third bottom-navigation item; it stays null until
     * initBottomnavigation runs.
     */
    TextView mTvBadge;

    /**
     * Static handle to the live instance, set in init and cleared in onDestroy only when it still
     * points at this object.
     */
    public static MainActivity mainActivity;
    /**
     * Set in onActivityResult and read later in buyerLinkToBiz, after the presenter replies; a
     * newer scan overwrites it before an older reply is handled.
     */
    private String match_code;//扫码得到的匹配码
    /**
     * Current timer runnable; null means stopped. startTimer and stopTimer toggle it, and
     * MyRunnable compares itself against it to stop reposting.
     */
    private MyRunnable mRunnable;

    private Handler mHandler = new Handler();
    /**
     * Read from the "showState" extra; only the value 1 makes showDialog open the notice dialog.
     */
    private int showState;
    private String msg;
    /**
     * Starts at 0, so the first back press on the home tab always lands in the more-than-2000 ms
     * branch of exit.
     */
    private long exitTime = 0;//计算exit中重复点击时长
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_main;
    }


    @Override
    public void init(Bundle savedInstanceState) {

        // Set first so code reaching this activity through the static field sees this instance
        // during the rest of init.
        mainActivity = this;
        // Must run before setBadge at the end of init, which dereferences mTvBadge.
        initBottomnavigation();

        Uri scheme = getIntent().getData();
        // The notice dialog from the launch extras is handled before any link routing.
        getDialogShow();

        if (null != scheme){    // 判断 Intent 是否为空，不为空则处理跳转
            // isSplash decides the route for a link: when the splash flow has already run, the
            // link goes straight to the message detail screen; otherwise SplashActivity is started
            // with the same data and this activity finishes, so the splash runs first.
            if (MyApplication.isSplash){
                String url = "url: " + scheme.toString();
                String p1 = url + "  p1: " + scheme.getQueryParameter("param1");
                String p2 = scheme.getQueryParameter("param2");

                goPushData(scheme);
            } else {
                Intent intent = new Intent(getContext(), SplashActivity.class);
                intent.setData(scheme);
                startActivity(intent);
                finish();
            }
        }
        // The "login" extra opens the login screen with request code 8888; onActivityResult checks
        // that code to show QR info once the user is logged in.
        if (getIntent().getBooleanExtra("login", false)) {
            startActivityForResult(new Intent(this, LoginActivity.class), 8888);
        }
        // finish() above does not return from init, so the fragment, listener and badge setup
        // below still run in that case.
        initFragment();
        setListener();
        // A count of 0 takes the hidden branch of setBadge, so the badge starts out GONE.
        setBadge(0);
    }

    /**
     * Reads the extras with a default of 0 for showState; if reading throws, the catch blocks fall
     * back to 0 and "". A missing "msg" extra gives null from getStringExtra rather than "".
     */
    private void getDialogShow() {
        try {
            showState = getIntent().getIntExtra("showState",0);
        }catch (Exception e){
            showState = 0;
        }
        try {
            msg = getIntent().getStringExtra("msg");
        }catch (Exception e){
            msg = "";
        }
        showDialog();
    }

    /**
     * 显示dialog
     */
    private void showDialog() {
        // Any other value, including the default 0, shows nothing; the dialog is built with the 公告
        // title and the msg extra as its text.
        if (showState == 1){
            new BaseDialog(this, "公告", msg, false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so getIntent here and in any later call returns
        // the new link and extras instead of the launch intent.
        setIntent(intent);

        Uri scheme = getIntent().getData();

        // Unlike init there is no isSplash check here; onNewIntent only reaches an instance that
        // already exists, so the link goes straight to the detail screen.
        if (null != scheme){    // 判断 Intent 是否为空，不为空则处理跳转
            String url = "url: " + scheme.toString();
            String p1 = url + "  p1: " + scheme.getQueryParameter("param1");
            String p2 = scheme.getQueryParameter("param2");

            goPushData(scheme);
        }
        // The two stored flags are checked in priority order: upload_cred "1" shows the ID-card
        // prompt, and qy_alert is read only when upload_cred is not "1". Both are read with "" as
        // the default.
        String upload_cred = (String) SharedPreferencesUtil.getData("upload_cred", "");
        if (upload_cred.equals("1")) {
            // Confirming opens IdcardMaterialActivity; the dialog reference is only kept long
            // enough to attach the listener.
            BaseDialog dialog = new BaseDialog(this, "提示", "查询到您尚未上传身份证件，请您前往补充资料页面补齐身份证件", true,false);
            dialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    Intent intent = new Intent(MainActivity.this, IdcardMaterialActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            String qy_alert = (String) SharedPreferencesUtil.getData("qy_alert", "");
            if (qy_alert.equals("1")) {
                String qy_alert_msg = (String) SharedPreferencesUtil.getData("qy_alert_msg", "");
                // The enterprise prompt shows the stored qy_alert_msg text, and confirming opens
                // the enterprise list.
                BaseDialog dialog = new BaseDialog(this, "提示", qy_alert_msg, true,true);
                dialog.setOnConfirmClickListener(() -> {
                    startActivity(new Intent(this, EnterpriseListActivity.class));
                });
            }
        }
        // Same login check as in init, with the same request code 8888 that onActivityResult looks
        // for.
        if (getIntent().getBooleanExtra("login", false)) {
            startActivityForResult(new Intent(this, LoginActivity.class), 8888);
        }
    }

    /**
     * Forwards the whole Uri as the intent data, leaving MessageDetailActivity to read its query
     * parameters.
     */
    void goPushData(Uri scheme) {
        Intent intent = new Intent(this, MessageDetailActivity.class);
        intent.setData(scheme);
        startActivity(intent);
    }

    void initFragment() {
        // Picks up any fragment already in the container, such as one the fragment manager
        // restored, so the first jumpFragment removes it instead of stacking the home fragment on
        // top.
        mNowFragment = getSupportFragmentManager().findFragmentById(R.id.frame_content);
        mMainFirstFragment = MainFirstFragment.newInstance();
        mConsultationFragment = ConsultationFragment.newInstance();
        mPersonalFragment = PersonalFragment.newInstance();

        // The home tab is always shown first.
        jumpFragment(mMainFirstFragment);
    }

    void initBottomnavigation() {
        // A null tint list keeps each icon's own colours instead of the tint applied to selected
        // and unselected items.
        mBottomnavigationview.setItemIconTintList(null);
        // Child 0 of the BottomNavigationView is its menu view, and that view's child at index 2
        // is the third item. The badge layout is inflated with attachToRoot false and then added
        // to that item view itself.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mBottomnavigationview.getChildAt(0);
        BottomNavigationItemView childAt = (BottomNavigationItemView) menuView.getChildAt(2);
        View view = LayoutInflater.from(this).inflate(R.layout.view_badge, mBottomnavigationview, false);
        mTvBadge = view.findViewById(R.id.tv_msg_count);
        childAt.addView(view);
    }

    void setBadge(int count) {
        // Counts of 1 or more show the number, for example 3 shows "3"; 0 or a negative count
        // hides the badge with GONE, so it takes no space.
        if (count >= 1) {
            mTvBadge.setText(String.valueOf(count));
            mTvBadge.setVisibility(View.VISIBLE);
        } else {
            mTvBadge.setVisibility(View.GONE);
        }
    }

    void setListener() {

        // Returning true lets the navigation view mark the tapped item as selected; returning
        // false leaves the selection where it was.
        mBottomnavigationview.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.item_home:
                    jumpFragment(mMainFirstFragment);
                    return true;
                case R.id.item_message:
                    // The message tab needs a logged-in user. Otherwise the item at index 2 is
                    // selected in code, which runs this listener again for that item, and then a
                    // toast asks the user to log in and false rejects the tapped item.
                    if (isLogin()) {
                        jumpFragment(mConsultationFragment);
                        return true;
                    } else {
                        mBottomnavigationview.setSelectedItemId(mBottomnavigationview.getMenu().getItem(2).getItemId());
                        ToastUtils.toastLong(getContext(), "请先登录");
                        return false;
                    }


                case R.id.item_user:
                    jumpFragment(mPersonalFragment);
                    return true;
            }
            // Item ids not listed above are rejected.
            return false;
        });
    }

    void jumpFragment(Fragment toFragment) {
        // Reference comparison, so tapping the current tab again does nothing. The first call only
        // adds; later calls remove the old fragment and add the new one in a single transaction,
        // so the container holds one fragment at a time. Removed instances stay in their fields
        // and are added again later, so their views are rebuilt each time.
        if (mNowFragment != toFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (mNowFragment == null) {
                transaction.add(R.id.frame_content, toFragment).commit();
            } else {
                transaction.remove(mNowFragment).add(R.id.frame_content, toFragment).commit();
            }
            // Updated right away even though commit runs asynchronously, so a quick second call
            // compares against the new target.
            mNowFragment = toFragment;
        }
    }

    void startTimer() {
        // The null guard stops a second chain from being posted if onResume runs while a chain is
        // already active. A delay of 0 makes the first run happen on the next pass of the main
        // looper.
        if (mRunnable == null) {
            mRunnable = new MyRunnable();
            mHandler.postDelayed(mRunnable, 0);
        }
    }

    void stopTimer() {
        // Removes pending posts and clears the field; a run already in progress then sees
        // mRunnable != this and does not post again.
        mHandler.removeCallbacks(mRunnable);
        mRunnable = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 is treated as a scan result whatever the request code was, and data is
        // read from without a null check.
        if (resultCode == 2) {

            match_code = data.getStringExtra("data");
            // A missing "data" extra means the scan failed, and only a toast is shown.
            if (match_code == null) {
                ToastUtils.toastShort(this, "扫描失败");
            } else {

                // The literal code "jxd-001" opens WorksiteActivity directly without a server
                // call. Any other code is shown in a toast and sent to the presenter, whose reply
                // arrives in buyerLinkToBiz.
                if (match_code.equals("jxd-001")) {
                    Intent intent = new Intent(this, WorksiteActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.toastShort(this, data.getStringExtra("data"));
                    LinkToBizRequest start = new LinkToBizRequest();

                    start.setMatch_code(match_code);
                    mPresenter.buyerLinkToBiz(start);

                }
            }
        }
        // Request code 8888 is checked separately from the result code; the QR info is shown only
        // if isLogin reports that the login succeeded.
        if (requestCode == 8888) {
            if (isLogin()) {
                HintUtil.QRInfoShow(this);
            }
        }
    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> result) {
//查询成功后到申请界面
        int type_id = result.getResult().getData().getType_id();
        int child_type_id = result.getResult().getData().getChild_type_id();
        // type_id 1 opens MortgageStepYActivity right away with the b_uuid and the stored
        // match_code. Every other type first runs the JZQHint check, with a progress dialog shown
        // until its callback arrives.
        if (type_id == 1) {
            Intent intent = new Intent(MainActivity.this, MortgageStepYActivity.class);
            intent.putExtra("b_uuid", result.getResult().getData().getB_uuid());
            intent.putExtra("match_code", match_code);//上一页面带过来的扫码值

            startActivity(intent);
        } else {
            ProgressDialog.getInstance().show(this);
            RealDoCheckRequest start = new RealDoCheckRequest();
            start.setB_uuid(result.getResult().getData().getB_uuid());
            HintUtil.JZQHint(this, start, false, new HintUtil.Info() {
                @Override
                public void show(int code, String msg) {
                    // The shared progress dialog is dismissed for every callback code, but only
                    // code 0 continues to AgreementStepActivity; for other codes this callback
                    // does nothing more.
                    ProgressDialog.getInstance().dismiss();
                    if (code == 0) {
                        Intent intent = new Intent(MainActivity.this, AgreementStepActivity.class);
                        intent.putExtra("b_uuid", result.getResult().getData().getB_uuid());
                        intent.putExtra("match_code", match_code);//上一页面带过来的扫码值

                        startActivity(intent);
                    }
                }
            });
        }
    }


    /**
     * Request code equals type, so a result returns with the same type. A null item opens the full
     * list for that category, and category_id is passed as an int. Branch order matters: type 9
     * is tested with steps 2, 3, 4, 5 and 12 first, then 14 and 13, and step 1 only further down.
     * Type 9 with any other step falls through to BusinessActivity.
     */
    @Override
    public void onWaitFragmentInteraction(BusinessesResponse item, int type) {
        // Debounce: a repeated tap within ClickUtil's window returns before any dialog or screen
        // opens.
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (item == null) {
            Intent intent = new Intent(this, WaitActivity.class);
            intent.putExtra("category_id", type);
            startActivityForResult(intent, type);
        } else {
            // Routing depends first on type_id, then on child_type_id, step_id and the status
            // fields. For example, type 9 with step 3 goes to AgreementStepActivity, and type 11
            // with child type 34 goes to ZYDJSPActivity.
            int step_id = item.getStep_id();
            String b_uuid = item.getB_uuid();
            int type_id = item.getType_id();
            int child_type_id = item.getChild_type_id();
            // Prints type, child type and step to standard output on every tap that has an item.
            System.out.println(type_id + "++++++++++" + child_type_id + "++++++++++++" + step_id);
            if (type_id == 9 && (step_id == 2 || step_id == 3 || step_id == 4 || step_id == 5 || step_id == 12)) {
                // For status "99", client type "1" or "2" first shows the HintDialog keyed "0901"
                // or "0902" and opens AgreementStepActivity only on confirm. Any other client
                // type, or any other status, opens it straight away.
                if (item.getBiz_status_id().equals("99")) {
                    if (item.getClient_type().equals("1")) {
                        HintDialog cancelYyDialog = new HintDialog(this, "0901");
                        cancelYyDialog.setOnConfirmClickListener(() -> {
                            Intent intent = new Intent(this, AgreementStepActivity.class);
                            // match_code is passed as an empty string because this entry does not
                            // come from a scan, unlike buyerLinkToBiz, which passes the scanned
                            // code.
                            intent.putExtra("match_code", "");
                            intent.putExtra("b_uuid", b_uuid);
                            intent.putExtra("step_id", step_id);
                            startActivityForResult(intent, type);
                        });
                    } else if (item.getClient_type().equals("2")) {
                        HintDialog cancelYyDialog = new HintDialog(this, "0902");
                        cancelYyDialog.setOnConfirmClickListener(() -> {
                            Intent intent = new Intent(this, AgreementStepActivity.class);
                            intent.putExtra("match_code", "");
                            intent.putExtra("b_uuid", b_uuid);
                            intent.putExtra("step_id", step_id);
                            startActivityForResult(intent, type);
                        });
                    } else {
                        Intent intent = new Intent(this, AgreementStepActivity.class);
                        intent.putExtra("match_code", "");
                        intent.putExtra("b_uuid", b_uuid);
                        intent.putExtra("step_id", step_id);
                        startActivityForResult(intent, type);
                    }

                } else {
                    Intent intent = new Intent(this, AgreementStepActivity.class);
                    intent.putExtra("match_code", "");
                    intent.putExtra("b_uuid", b_uuid);
                    intent.putExtra("step_id", step_id);
                    startActivityForResult(intent, type);
                }

            } else if (type_id == 9 && step_id == 14) {
                Intent intent = new Intent(this, AgreementStepActivity2.class);
                intent.putExtra("match_code", "");
                intent.putExtra("b_uuid", b_uuid);
                intent.putExtra("step_id", step_id);
                startActivityForResult(intent, type);
            } else if (type_id == 9 && step_id == 13) {
                Intent intent = new Intent(this, AgreementActivity2.class);
                intent.putExtra("data", "");
                intent.putExtra("b_uuid", b_uuid);
                intent.putExtra("step_id", step_id);
                startActivityForResult(intent, type);
            } else if (type_id == 2) {
                Intent intent = new Intent(this, HousechangeActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                startActivityForResult(intent, type);
            } else if (type_id == 11) {
                // Child types 34 and 44 are checked before the status, so the "1201" confirmation
                // for status "99" only applies to the other type-11 child types.
                if (child_type_id == 34) {//特批
                    Intent intent = new Intent(this, ZYDJSPActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivityForResult(intent, type);
                } else if (child_type_id == 44) {
                    Intent intent = new Intent(this, JxdZYDJSPActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivityForResult(intent, type);
                } else if (item.getBiz_status_id().equals("99")) {
                    HintDialog cancelYyDialog = new HintDialog(this, "1201");
                    cancelYyDialog.setOnConfirmClickListener(() -> {
                        Intent intent = new Intent(this, ZYDJActivity1.class);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivityForResult(intent, type);
                    });
                } else {
                    Intent intent = new Intent(this, ZYDJActivity1.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivityForResult(intent, type);
                }

            } else if (type_id == 16) {
                // Type 16 with child type 26 opens GYFSActivity; every other child type opens the
                // estate details screen.
                if (child_type_id == 26) {//共有方式
                    Intent intent = new Intent(this, GYFSActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivityForResult(intent, type);
                } else {
                    Intent intent = new Intent(this, MyEstateDetailsActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivityForResult(intent, type);
                }
            } else if (type_id == 14) {//加件
                Intent intent = new Intent(this, addHouseActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                startActivityForResult(intent, type);
            } else if (type_id == 9 && step_id == 1) {
                Intent intent = new Intent(this, AgreementActivity.class);
                intent.putExtra("data", "");
                intent.putExtra("b_uuid", b_uuid);
                intent.putExtra("step_id", step_id);
                startActivityForResult(intent, type);
            } else if (type_id == 15) {//撤件
                Intent intent = new Intent(this, DeleteAgreementDetailActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                startActivityForResult(intent, type);
            } else if (type_id == 4) {
                Intent intent = new Intent(this, PapersChangeActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                startActivityForResult(intent, type);
            } else if (type_id == 1) {//抵押
                // Type 1 chooses by child type. For 22, status_id 4 opens the sign screen and any
                // other status opens the plain screen. For 23 and for 30 to 33, steps 1 and 11
                // open one screen, step 14 opens MortgageSignActivity, and any other step opens a
                // third. Type 1 with any other child type opens nothing.
                if (child_type_id == 22) {//只抵业务
                    if (item.getStatus_id() == 4) {
                        Intent intent = new Intent(this, MortgageZYSignActivity.class);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivityForResult(intent, type);
                    } else {
                        Intent intent = new Intent(this, MortgageZYActivity.class);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivityForResult(intent, type);
                    }
                } else if (child_type_id == 23) {
                    if (step_id == 1 || step_id == 11) {
                        Intent intent = new Intent(this, MortgageStepJActivity.class);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivityForResult(intent, type);
                    } else if (step_id == 14) {
                        Intent intent = new Intent(this, MortgageSignActivity.class);
                        intent.putExtra("b_uuid", b_uuid);
                        // The "type" extra is "0" here and "1" for child types 30 to 33; otherwise
                        // both paths start MortgageSignActivity the same way.
                        intent.putExtra("type", "0");
                        startActivityForResult(intent, type);
                    } else {
                        Intent intent = new Intent(this, MortgageStepYActivity.class);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivityForResult(intent, type);
                    }
                }else if (child_type_id==30||child_type_id==31||child_type_id==32||child_type_id==33){
                    if (step_id == 1 || step_id == 11) {
                        Intent intent = new Intent(this, MortgageAgreementJActivity.class);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivityForResult(intent, type);
                    } else if (step_id == 14) {
                        Intent intent = new Intent(this, MortgageSignActivity.class);
                        intent.putExtra("b_uuid", b_uuid);
                        intent.putExtra("type", "1");
                        startActivityForResult(intent, type);
                    } else {
                        Intent intent = new Intent(this, MortgageAgreementYActivity.class);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivityForResult(intent, type);
                    }
                }
            } else if (type_id == 27 || type_id == 105) {
                // Types 27 and 105 share PersonFinanceActivity, which also receives the step_id.
                Intent intent = new Intent(this, PersonFinanceActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                intent.putExtra("step_id", step_id);
                startActivityForResult(intent, type);
            } else if (type_id == 35) {
                Intent intent = new Intent(this, YGDJActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                startActivityForResult(intent, type);
            } else if (type_id == 36) {
                Intent intent = new Intent(this, MortHintActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                startActivityForResult(intent, type);
            } else if (type_id == 43) {
                Intent intent = new Intent(this, ZZZMActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                startActivityForResult(intent, type);
            } else {
                // The fallback screen receives no b_uuid, only the request code.
                startActivityForResult(new Intent(this, BusinessActivity.class), type);
            }
        }
    }

    @Override
    public void onWaitFragmentInteraction1(BusinessesResponse item,int type) {
        // Only a null item does anything: it opens the flow chart without waiting for a result. A
        // non-null item is ignored.
        if (item == null) {
            Intent intent = new Intent(this, FlowChartActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with startTimer in onResume, so the repost chain runs only while the activity is
        // in the foreground.
        stopTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTimer();
    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only if it still refers to this instance, so a newer
        // MainActivity that was created before this one is destroyed keeps its reference.
        if (mainActivity == this) {
            mainActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the home tab, back goes to the double-press exit. On the other two tabs, back
            // selects menu item 0, and the listener then shows home. These branches return false
            // without calling super, so the default back handling that would close the activity is
            // skipped.
            if (mNowFragment == mMainFirstFragment) {
                exit();
                return false;
            } else if (mNowFragment == mConsultationFragment) {
                mBottomnavigationview.setSelectedItemId(mBottomnavigationview.getMenu().getItem(0).getItemId());
                return false;
            } else if (mNowFragment == mPersonalFragment) {
                mBottomnavigationview.setSelectedItemId(mBottomnavigationview.getMenu().getItem(0).getItemId());
                return false;
            }else {
                // A current fragment that is none of the three tabs falls through to the default
                // key handling.
                return super.onKeyDown(keyCode, event);
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // 判断2次点击事件时间
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // Launches the launcher's home screen with FLAG_ACTIVITY_NEW_TASK instead of
            // finishing, so this activity stays in its task behind it.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
        }
    }

    /**
     * On each run, if it is still the current runnable, it starts a background thread whose only
     * job is to post this runnable again 60 seconds later. mHandler was created on the main thread
     * when the activity was built, so those posts run on the main looper.
     */
    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            // The identity check makes a stale runnable stop once stopTimer or a new startTimer
            // has replaced or cleared mRunnable.
            if (mRunnable != this) {
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the thread, because stopTimer may have run after the
                    // outer check and before this post.
                    if (mRunnable == MyRunnable.this) {
                        mHandler.postDelayed(MyRunnable.this, 60 * 1000);
                    }
                }
            }).start();
        }
    }

    @Override
    public void onMessageFragmentInteraction(MessageListResponse.ListBean item) {
        // A null item opens the full message list. Otherwise the detail screen gets the message
        // uuid as an extra, unlike deep links, which pass the whole Uri as data. Both use request
        // code 0.
        if (item == null) {
            startActivityForResult(new Intent(this, MessageActivity.class), 0);
        } else {
            String uuid = item.getUuid();
            Intent intent = new Intent(this, MessageDetailActivity.class);
            intent.putExtra("uuid", uuid);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onReservationFragmentInteraction(ClientYuyueResponse.ListBean item) {
        // The item is dereferenced directly. Its uuid goes in the "b_uuid" extra, together with
        // the title, and status is always 1.
        Intent intent = new Intent(this, ReservationDetailActivity.class);
        intent.putExtra("b_uuid", item.getUuid());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("status", 1);
        startActivityForResult(intent, 0);
    }

}
