/*
 * Lists the electronic certificates of the client held by MyApplication in four groups (personal
 * and enterprise property certificates and registration certificates), lets the user pick one
 * entry per group, and puts a face check before the details are shown. init reads the client's
 * name and ID number and asks the presenter for the list; getElectonicList stores it and swaps the
 * progress layout for the data layout. Picking an entry from a pop-up menu records its code,
 * identifier and LSH. A confirm button sets type and calls scanFace, which opens the liveness
 * screen. onActivityResult sends the compressed photo to checkFace, and ShowDetail forwards the
 * fields that type selects.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicLicenseResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicListResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicResponse;
import com.synero.yiwangtongapp.bean.response.EnterpriseResponse;
import com.synero.yiwangtongapp.mvp.queryCondition.contract.LicenseContract;
import com.synero.yiwangtongapp.mvp.queryCondition.model.LicenseModel;
import com.synero.yiwangtongapp.mvp.queryCondition.presenter.LicensePresenter;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is both the screen and the contract's view (getViewImpl returns this), and
 * mPresenter is supplied by BaseActivity. The empty callbacks are contract members that this
 * screen does not act on.
 */
public class ElectronicListActivity extends BaseActivity<LicenseModel, LicensePresenter> implements LicenseContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.tv_gr_cqz)
    TextView tvGrCqz;
    @BindView(R.id.bt_gr_cqz)
    Button btGrCqz;
    @BindView(R.id.tv_gr_djzm)
    TextView tvGrDjzm;
    @BindView(R.id.bt_gr_djzm)
    Button btGrDjzm;
    @BindView(R.id.tv_qy_cqz)
    TextView tvQyCqz;
    @BindView(R.id.bt_qy_cqz)
    Button btQyCqz;
    @BindView(R.id.tv_qy_djzm)
    TextView tvQyDjzm;
    @BindView(R.id.bt_qy_djzm)
    Button btQyDjzm;
    /**
     * Exactly one of layoutProgress, layoutRefresh and layoutData is visible at a time;
     * showLoading, hideLoading and onError each set all three.
     */
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    /**
     * Stays null until the list arrives and is reset to null after a failed first load;
     * isLoadingOver and onError use that null to tell the two phases apart.
     */
    private ElectronicListResponse response;
    //个人不动产权证电子证照
    private String gr_cqz_code;
    /**
     * The identifer field keeps the whole ZSID, the code field keeps one segment of it, and lsh
     * comes from getLSH. Each group has its own three fields, so a pick in one group survives
     * picks in the others.
     */
    private String gr_cqz_identifer;
    private String gr_cqz_lsh;
    //个人登记证明电子证照
    private String gr_djzm_code;
    private String gr_djzm_identifer;
    private String gr_djzm_lsh;
    //企业不动产权证电子证照
    private String qy_cqz_code;
    private String qy_cqz_identifer;
    private String qy_cqz_lsh;
    //企业登记证明电子证照
    private String qy_djzm_code;
    private String qy_djzm_identifer;
    private String qy_djzm_lsh;

    private MyApplication myApplication;
    private ClientInfoResponse mClientInfoResponse;
    /**
     * Read once in init and passed unchanged to checkFace along with the photo.
     */
    private String client_name, cred_no;
    /**
     * Tells ShowDetail which group to forward: 0 personal registration, 1 personal property, 2
     * enterprise registration, 3 enterprise property. Note that this order differs from the order
     * the fields are declared in.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_electronic_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The face SDK is initialised once here; scanFace later applies FaceSDKForClockConfig just
        // before each launch.
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        showLoading();
        // These reads expect MyApplication to already hold the client info when the screen opens.
        client_name = mClientInfoResponse.getClient_name();
        cred_no = mClientInfoResponse.getCred_no();
        initRequset();
    }

    private void initRequset() {
        // The progress layout stays visible until either getElectonicList or onError changes the
        // layouts.
        mPresenter.getElectonicList();
        showLoading();
    }

    @Override
    public void applyZZZM(BaseResponseBean responseBean) {
    }

    @Override
    public void geEnterprisList(BaseResponseBean<List<EnterpriseResponse>> responseBean) {

    }

    @Override
    public void getElectonicList(ElectronicListResponse data) {
        response = data;
        // The first arrival switches to the data layout; isLoadingOver stops later calls from
        // switching it again.
        isLoadingOver();

    }

    /**
     * Kept as a field so the permission callback can hide it; it stays null if the camera was
     * already granted on the first scan.
     */
    NoticeInfo noticeInfo;

    /**
     * Text views open pickers, buttons check the pick and start the face scan, and the exit row
     * closes the screen.
     */
    @OnClick({R.id.mll_bl_exit, R.id.tv_gr_cqz, R.id.tv_gr_djzm, R.id.tv_qy_cqz, R.id.tv_qy_djzm, R.id.bt_gr_cqz, R.id.bt_gr_djzm, R.id.bt_qy_cqz, R.id.bt_qy_djzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.tv_gr_cqz:
                // A missing or empty group shows a "no data" toast and leaves the switch without
                // opening a menu.
                if (response.getItem_gr_cqz() == null || response.getItem_gr_cqz().size() == 0) {
                    ToastUtils.toastShort(this, "暂无数据");
                    break;
                }
                // Labels are added in list order, so the index sign that the menu returns points
                // back into the same list.
                List<String> CQZH = new ArrayList<>();
                for (int i = 0; i < response.getItem_gr_cqz().size(); i++) {
                    CQZH.add(response.getItem_gr_cqz().get(i).getBDCQZH());
                }
                PopSelectMenu menu = new PopSelectMenu(tvGrCqz, ElectronicListActivity.this, CQZH);
                menu.show();
                menu.setmOnOKClickListener((data, sign) -> {
                    tvGrCqz.setText(data);
                    // split takes a regex, so the dot is escaped. For example, ZSID "a.b.c.d.e.f"
                    // splits into six parts and index 5 gives "f". An empty ZSID leaves the
                    // earlier code in place while identifer and LSH are still overwritten.
                    if (!response.getItem_gr_cqz().get(sign).getZSID().isEmpty()) {
                        gr_cqz_code = response.getItem_gr_cqz().get(sign).getZSID().split("\\.")[5];
                    }
                    gr_cqz_identifer = response.getItem_gr_cqz().get(sign).getZSID();
                    gr_cqz_lsh = response.getItem_gr_cqz().get(sign).getLSH();
                    menu.dismiss();
                });
                break;
            case R.id.tv_gr_djzm:
                // This has the same shape as the property group, but the menu labels come from
                // DJZMH.
                if (response.getItem_gr_djzm() == null || response.getItem_gr_djzm().size() == 0) {
                    ToastUtils.toastShort(this, "暂无数据");
                    break;
                }
                List<String> DJZMH = new ArrayList<>();
                for (int i = 0; i < response.getItem_gr_djzm().size(); i++) {
                    DJZMH.add(response.getItem_gr_djzm().get(i).getDJZMH());
                }
                PopSelectMenu menu1 = new PopSelectMenu(tvGrDjzm, ElectronicListActivity.this, DJZMH);
                menu1.show();
                menu1.setmOnOKClickListener((data, sign) -> {
                    tvGrDjzm.setText(data);
                    if (!response.getItem_gr_djzm().get(sign).getZSID().isEmpty()) {
                        gr_djzm_code = response.getItem_gr_djzm().get(sign).getZSID().split("\\.")[5];
                    }
                    gr_djzm_identifer = response.getItem_gr_djzm().get(sign).getZSID();
                    gr_djzm_lsh = response.getItem_gr_djzm().get(sign).getLSH();

                    menu1.dismiss();
                });

                break;
            case R.id.tv_qy_cqz:
                if (response.getItem_qy_cqz() == null || response.getItem_qy_cqz().size() == 0) {
                    ToastUtils.toastShort(this, "暂无数据");
                    break;
                }
                // The enterprise groups repeat the personal pattern on their own lists, text views
                // and fields.
                List<String> CQZH_ = new ArrayList<>();
                for (int i = 0; i < response.getItem_qy_cqz().size(); i++) {
                    CQZH_.add(response.getItem_qy_cqz().get(i).getBDCQZH());
                }
                PopSelectMenu menu2 = new PopSelectMenu(tvQyCqz, ElectronicListActivity.this, CQZH_);
                menu2.show();
                menu2.setmOnOKClickListener((data, sign) -> {
                    tvQyCqz.setText(data);
                    if (!response.getItem_qy_cqz().get(sign).getZSID().isEmpty()) {
                        qy_cqz_code = response.getItem_qy_cqz().get(sign).getZSID().split("\\.")[5];
                    }
                    qy_cqz_identifer = response.getItem_qy_cqz().get(sign).getZSID();
                    qy_cqz_lsh = response.getItem_qy_cqz().get(sign).getLSH();
                    menu2.dismiss();
                });
                break;
            case R.id.tv_qy_djzm:
                if (response.getItem_qy_djzm() == null || response.getItem_qy_djzm().size() == 0) {
                    ToastUtils.toastShort(this, "暂无数据");
                    break;
                }
                List<String> DJZMH_ = new ArrayList<>();
                for (int i = 0; i < response.getItem_qy_djzm().size(); i++) {
                    DJZMH_.add(response.getItem_qy_djzm().get(i).getDJZMH());
                }
                PopSelectMenu menu3 = new PopSelectMenu(tvQyDjzm, ElectronicListActivity.this, DJZMH_);
                menu3.show();
                menu3.setmOnOKClickListener((data, sign) -> {
                    tvQyDjzm.setText(data);
                    if (!response.getItem_qy_djzm().get(sign).getZSID().isEmpty()) {
                        qy_djzm_code = response.getItem_qy_djzm().get(sign).getZSID().split("\\.")[5];
                    }
                    qy_djzm_identifer = response.getItem_qy_djzm().get(sign).getZSID();
                    qy_djzm_lsh = response.getItem_qy_djzm().get(sign).getLSH();
                    menu3.dismiss();
                });
                break;
            case R.id.bt_gr_cqz: {
                // A pick counts only once the picker has replaced the placeholder "请选择" with a
                // number; a blank or placeholder text shows a toast instead. return has the same
                // effect as break here, because nothing follows the switch.
                if (tvGrCqz.getText().toString().trim().equals("请选择") || tvGrCqz.getText().toString().trim().isEmpty()) {
                    ToastUtils.toastShort(this, "请选择个人名下不动产权证书电子证照");
                    return;
                }
                // Personal property certificate; ShowDetail reads the gr_cqz fields for this
                // value.
                type = 1;
                scanFace();
                break;
            }
            case R.id.bt_gr_djzm: {
                if (tvGrDjzm.getText().toString().trim().equals("请选择") || tvGrDjzm.getText().toString().trim().isEmpty()) {
                    ToastUtils.toastShort(this, "请选择个人名下登记证明电子证照");
                    return;
                }
                type = 0;
                scanFace();
                break;
            }
            case R.id.bt_qy_cqz:

                if (tvQyCqz.getText().toString().trim().equals("请选择") || tvQyCqz.getText().toString().trim().isEmpty()) {
                    ToastUtils.toastShort(this, "请选择企业名下不动产权证书电子证照");
                    return;
                }
                // Enterprise property certificate is 3 and enterprise registration certificate is
                // 2.
                type = 3;
                scanFace();
                break;
            case R.id.bt_qy_djzm:
                if (tvQyDjzm.getText().toString().trim().equals("请选择") || tvQyDjzm.getText().toString().trim().isEmpty()) {
                    ToastUtils.toastShort(this, "请选择企业名下登记证明电子证照");
                    return;
                }
                type = 2;

                scanFace();

                break;
        }
    }


    void scanFace() {
        // The explanation notice is shown only when the camera is not yet granted. The
        // RxPermissions request runs either way and emits one Boolean for the single permission.
        int permitSate = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (permitSate != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext()).setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }
        RxPermissions rxPermissions = new RxPermissions(ElectronicListActivity.this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (noticeInfo != null) noticeInfo.hide();

                            // On grant, the liveness screen starts with request code 1003 and a
                            // progress dialog is shown. That dialog is dismissed by
                            // onActivityResult on any other outcome, or by onError.
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            Intent intent = new Intent(ElectronicListActivity.this, FaceLivenessExpActivity.class);
                            startActivityForResult(intent, 1003);
                            ProgressDialog.getInstance().show(ElectronicListActivity.this);


                        } else {

                            // On denial, the notice is hidden through hide(2000) and a long toast
                            // explains that the camera is needed.
                            if (noticeInfo != null) noticeInfo.hide(2000);
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");


                        }
                    }
                });
    }

    @Override
    public void getElectonic(ElectronicResponse data) {
    }

    @Override
    public void getEL(ElectronicLicenseResponse data) {

    }

    @Override
    public void ShowDetail() {
        // The extras come from the group of the last confirm button. type defaults to 0, and a
        // group whose ZSID was empty sends a null code.
        Intent intent = new Intent(ElectronicListActivity.this, ElectronicLicenseActivity.class);
        switch (type) {
            case 0:
                intent.putExtra("code", gr_djzm_code);
                intent.putExtra("identifer", gr_djzm_identifer);
                intent.putExtra("lsh", gr_djzm_lsh);
                break;
            case 1:
                intent.putExtra("code", gr_cqz_code);
                intent.putExtra("identifer", gr_cqz_identifer);
                intent.putExtra("lsh", gr_cqz_lsh);
                break;
            case 2:
                intent.putExtra("code", qy_djzm_code);
                intent.putExtra("identifer", qy_djzm_identifer);
                intent.putExtra("lsh", qy_djzm_lsh);
                break;
            case 3:
                intent.putExtra("code", qy_cqz_code);
                intent.putExtra("identifer", qy_cqz_identifer);
                intent.putExtra("lsh", qy_cqz_lsh);
                break;
        }

        startActivity(intent);
    }

    @Override
    public void showMessage(ElectronicResponse data, String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1003 with result 1004 continues. The photo arrives as the base64 extra
        // "base64Str", is decoded to a Bitmap, compressed by PicUtils, re-encoded and sent with
        // the name and ID number. The progress dialog stays up while the check runs.
        if (requestCode == 1003 && resultCode == 1004) {
            String stringExtra = data.getStringExtra("base64Str");
            //对拍摄的照片进行压缩处理，在转换为base64字节

            Bitmap imageBitmap = Base64Util.base64ToBitmap(stringExtra);

            Bitmap compressed = PicUtils.compressImage(imageBitmap);
            String photo = Base64Util.bitmapToBase64(compressed);

            mPresenter.checkFace(client_name, cred_no, photo);
        } else {
            // Any other outcome, such as leaving the liveness screen, only removes the progress
            // dialog.
            ProgressDialog.getInstance().dismiss();
        }
    }

    /**
     * Makes sure hideLoading runs once, so a later call cannot reset the layouts.
     */
    boolean isLoadingStop = false;

    /**
     * Returns whether the list has arrived. The first call after arrival hides the loading view
     * and sets the flag; later calls return true without touching any view.
     */
    boolean isLoadingOver() {
        if (response != null) {
            if (isLoadingStop == false) {
                hideLoading();
                isLoadingStop = true;
            }
            return true;
        } else
            return false;
    }

    @Override
    public void onError(Throwable throwable) {
        // A failure before the list arrives shows the refresh layout. A failure after it comes
        // from a later request, so only the progress dialog is closed. Both paths pass the error
        // to the base class.
        if (isLoadingOver() == false) {

            response = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(throwable);
        } else {

            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        }
    }

    @Override
    public void showLoading() {
        // Progress only; the refresh and data layouts are hidden.
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {

        // Data only; this is reached through isLoadingOver when the list arrives.
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }
}
