/*
 * Form for creating or editing an authorization for another person. init fetches the authorization
 * types, and when an id was passed in, getYhsqTypes then fetches that record; initView runs after
 * the last of these loads to fill the form and build one checkbox per type. Submit runs
 * requestOK(false), which validates the form and then starts a camera-permission request and face
 * liveness capture. The checkFace callback then calls requestOK(true) to validate again and save.
 * isSubmit lets onError tell a failed submit from a failed load.
 */
package com.synero.yiwangtongapp.mvp.empower;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.SaveYhsqRequest;
import com.synero.yiwangtongapp.bean.request.YhsqInfoRequest;
import com.synero.yiwangtongapp.bean.request.YhsqTypesRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveYhsqResponse;
import com.synero.yiwangtongapp.bean.response.YhsqInfoResponse;
import com.synero.yiwangtongapp.bean.response.YhsqTypesResponse;
import com.synero.yiwangtongapp.mvp.empower.contract.EmpowerContract;
import com.synero.yiwangtongapp.mvp.empower.model.EmpowerModel;
import com.synero.yiwangtongapp.mvp.empower.presenter.EmpowerPresenter;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.dateshow;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

import org.apache.commons.lang3.StringUtils;

public class DetailActivity extends BaseActivity<EmpowerModel, EmpowerPresenter> implements EmpowerContract.View {

    @BindView(R.id.hand_btn_exit)
    ImageView handBtnExit;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_credNo)
    EditText tvCredNo;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.layout_child_type)
    LinearLayout layoutChildType;
    /**
     * One box per entry of typeListBean, in the same order. Each box's tag holds its TypeListBean
     * so that requestOK can read the id.
     */
    List<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * Camera notice, set only when the permission was missing; it is null-checked before being
     * hidden.
     */
    NoticeInfo mNoticeInfo;
    MyApplication myApplication;
    ClientInfoResponse mClientInfoResponse;
    /**
     * Null until getYhsqTypes runs, so initView and showType must not run before then.
     */
    List<YhsqTypesResponse.TypeListBean> typeListBean;
    int typeId;
    /**
     * A blank id means a new record, and getYhsqTypes then skips loading details.
     */
    String id = "";
    /**
     * When true, the credential number is locked and checkboxes follow the saved child types
     * instead of all being checked.
     */
    boolean isFormWait = false;
    YhsqInfoResponse yhsqInfoResponse;
    /**
     * Set once local validation passes; onError reads it to decide whether the screen stays open.
     */
    boolean isSubmit = false;

    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        // Without extras, id stays empty and isFormWait stays false, which gives the new-record
        // flow.
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
            isFormWait = getIntent().getBooleanExtra("isFormWait", false);
        }
        myApplication = MyApplication.getInstance();
        // requestOK compares the entered number with this client's, and onActivityResult sends
        // this client's name and number for face comparison.
        mClientInfoResponse = myApplication.getClientInfoResponse();
        initRequest();
    }

    /**
     * Text fields are filled only when a record was loaded, so a new form keeps them empty.
     */
    void initView() {

        tvType.setText("查询");
        if (yhsqInfoResponse != null && yhsqInfoResponse.getYhsq_info() != null) {
            YhsqInfoResponse.YhsqInfoBean yhsq_info = yhsqInfoResponse.getYhsq_info();
            tvName.setText(yhsq_info.getSqr_name());
            tvCredNo.setText(yhsq_info.getSqr_credno());
            tvDate1.setText(yhsq_info.getStart_date());
            tvDate2.setText(yhsq_info.getEnd_date());
        }
        if (isFormWait) {
            tvCredNo.setEnabled(false);
        }
        createChildType();
    }

    void createChildType() {
        // Cleared first so that box indexes match this pass over typeListBean.
        checkBoxes.clear();
        for (int i = 0; i < typeListBean.size(); i++) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // getDimension returns pixels, which is why the text size below uses COMPLEX_UNIT_PX.
            params.topMargin = (int) getResources().getDimension(R.dimen.dp_10);

            CheckBox box = new CheckBox(this);
            box.setText(typeListBean.get(i).getType_name());
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_5));
            box.setLayoutParams(params);
            if (isFormWait) {
                // In edit mode a box is checked only when its type id appears among the child
                // types of the first saved type group.
                if (yhsqInfoResponse != null && yhsqInfoResponse.getYhsq_types().size() > 0) {
                    List<YhsqInfoResponse.YhsqTypesBean> yhsq_types = yhsqInfoResponse.getYhsq_types();
                    for (int j = 0; j < yhsq_types.get(0).getChild_types().size(); j++) {
                        if (yhsq_types.get(0).getChild_types().get(j).getType_id() == typeListBean.get(i).getId()) {
                            box.setChecked(true);
                        }
                    }
                }
            } else {
                // New records start with every type checked.
                box.setChecked(true);
            }
            box.setTag(typeListBean.get(i));
            layout.addView(box);
            layoutChildType.addView(layout);
            checkBoxes.add(box);
        }
    }

    /**
     * 点击事件将在这个回调中进行分发
     *
     * @param v
     */
    @OnClick({R.id.hand_btn_exit, R.id.tv_date1, R.id.tv_date2, R.id.tv_submit, R.id.tv_type})
    public void onClick(View v) {
        // Exit returns result 100, and submit starts validation with isSend false so the face
        // check runs first.
        switch (v.getId()) {
            case R.id.hand_btn_exit:
                setResult(100);
                finish();
                break;
            case R.id.tv_type:
                break;
            case R.id.tv_date1:
                showDate(tvDate1);
                break;
            case R.id.tv_date2:
                showDate(tvDate2);
                break;
            case R.id.tv_submit:
                requestOK(false);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a toast and returns at the first failing check. With isSend false it goes on to the
     * face check; with isSend true it builds and sends the save request.
     */
    void requestOK(boolean isSend) {
        if (tvName.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "请填写姓名");
            return;
        }
        if (tvCredNo.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "请填写身份证号");
            return;
        }
        if (tvCredNo.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "请填写身份证号");
            return;
        }
        boolean isCard = false;
        // A ParseException leaves isCard false, so it is reported as an invalid number.
        try {
            isCard = IDCard.IDCardValidate(tvCredNo.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!isCard) {
            ToastUtils.toastShort(getContext(), "请填写正确的身份证号");
            return;
        }
        // The person being authorized must not have the client's own credential number.
        if (tvCredNo.getText().toString().equals(mClientInfoResponse.getCred_no())) {
            ToastUtils.toastShort(getContext(), "被授权人员不能为本人");
            return;
        }
        if (tvDate1.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "请选择起始日期");
            return;
        }

        if (tvDate2.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "请选择终止日期");
            return;
        }
        // Removing the dashes from yyyy-MM-dd text gives an eight-digit yyyyMMdd integer. Because
        // the year digits come first, plain int comparison follows date order. Today's date is
        // formatted the same way into d3.
        int d1 = Integer.parseInt(tvDate1.getText().toString().replaceAll("-", ""));
        int d2 = Integer.parseInt(tvDate2.getText().toString().replaceAll("-", ""));
        String date = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
        int d3 = Integer.parseInt(date);
        if (d1 > d2) {
            ToastUtils.toastShort(getContext(), "起始日期不能大于终止日期");
            return;
        }
        // The end date may equal today but not come before it; only the start date may be in the
        // past.
        if (d2 < d3) {
            ToastUtils.toastShort(getContext(), "终止日期不能小于当前日期");
            return;
        }
        // Set before either path, so a failed face comparison or save leaves the form open.
        isSubmit = true;
        if (isSend) {
            SaveYhsqRequest request = new SaveYhsqRequest();
            request.setSqr_name(tvName.getText().toString());
            request.setSqr_credno(tvCredNo.getText().toString());
            request.setStart_date(tvDate1.getText().toString());
            request.setEnd_date(tvDate2.getText().toString());
            // Fixed at 1, the same parent type that initRequest uses to fetch the types.
            request.setParent_type_id(1);
            List<Integer> list = new ArrayList<>();
            // Collects the ids of checked boxes in display order; if none are checked, an empty
            // list is sent.
            for (int i = 0; i < checkBoxes.size(); i++) {
                if (checkBoxes.get(i).isChecked()) {
                    list.add(((YhsqTypesResponse.TypeListBean) checkBoxes.get(i).getTag()).getId());
                }
            }
            request.setType_arr(list);
            mPresenter.saveYhsq(request);
        } else {
            runFaceCheck();
        }

    }

    void runFaceCheck() {
        // The notice is shown only when the permission is not yet granted; the request below runs
        // in every case.
        if (!(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            /**此小模块的照相机授权提示信息*/
            mNoticeInfo = NoticeInfo.with(getContext()).setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            mNoticeInfo.show();
        }
        // 权限管理
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // On grant, the SDK is configured and the liveness screen opens with request code
                // 1003. On denial, the notice gets hide(2000) and a toast explains the
                // requirement.
                if (aBoolean) {
                    if (mNoticeInfo != null)
                        mNoticeInfo.hide();
                    FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                    startActivityForResult(new Intent(DetailActivity.this, FaceLivenessExpActivity.class), 1003);
                } else {
                    if (mNoticeInfo != null)
                        mNoticeInfo.hide(2000);
                    ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String name = mClientInfoResponse.getClient_name();
        String credNo = mClientInfoResponse.getCred_no();
        // Only result 1004 for request 1003 counts as a captured face; any other result shows a
        // failure toast. The image is decoded, recompressed and sent with the client's own name
        // and number, not the form values.
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                // Dismissed by saveYhsq or onError.
                ProgressDialog.getInstance().show(this);
                Bitmap bitmap = Base64Util.base64ToBitmap(data.getStringExtra("base64Str"));
                String imgStr = Base64Util.compressBitmapToBase64(bitmap);
                CheckFaceRequest request = new CheckFaceRequest();
                request.setClient_name(name);
                request.setCred_no(credNo);
                request.setImg_base64(imgStr);
                mPresenter.checkFace(request);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
            }

        }
    }

    /**
     * 人脸识别
     *
     * @param bDate
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> bDate) {
        // Validation runs again on the current form before saving, because isSend is true here.
        requestOK(true);
    }

    void showDate(TextView tv) {
        dateshow mDS = new dateshow(this.getContext(), tv);//实例化
        // Presets the wheel when the field holds a parsable yyyy-MM-dd date; text that does not
        // parse is logged and the wheel opens without a preset.
        if (!tv.getText().toString().equals("")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String date = tv.getText().toString();
            try {
                Date date1 = simpleDateFormat.parse(date);
                mDS.setDate(date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        mDS.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
            @Override
            public boolean callBack(View v, Date selectedDate) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Writes back in yyyy-MM-dd, the format that requestOK strips and compares.
                String format = simpleDateFormat.format(selectedDate);
                tv.setText(format);
                return false;
            }
        });
        mDS.show();
    }

    /**
     * Lists the type names in a popup anchored on tvType and stores the chosen index in typeId.
     */
    void showType() {
        ArrayList<String> typeList = new ArrayList<>();
        for (int i = 0; i < typeListBean.size(); i++) {
            typeList.add(typeListBean.get(i).getType_name());
        }
        PopSelectMenu menu = new PopSelectMenu(tvType, this, typeList);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String s, int i) {
                typeId = i;
                tvType.setText(s);
                menu.dismiss();
            }
        });
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_empower_detail;
    }

    /**
     * 初始化请求
     */
    private void initRequest() {
        // The progress dialog stays up until the final load callback or onError.
        ProgressDialog.getInstance().show(this);
        YhsqTypesRequest request = new YhsqTypesRequest();
        request.setParent_type_id(1);
        mPresenter.getYhsqTypes(request);
    }

    /**
     * 获取授权类型回调
     *
     * @param bDate
     */
    @Override
    public void getYhsqTypes(BaseResponseBean<YhsqTypesResponse> bDate) {
        // Stored first because initView iterates over it. A blank id ends loading here; otherwise
        // the dialog stays up while getInfo loads the record.
        typeListBean = bDate.getResult().getData().getType_list();
        if (StringUtils.isBlank(id)) {
            initView();
            ProgressDialog.getInstance().dismiss();
        } else {
            getInfo();
        }
    }

    void getInfo() {
        YhsqInfoRequest request = new YhsqInfoRequest();
        request.setId(id);
        mPresenter.getYhsqInfo(request);
    }

    /**
     * 获取授权信息回调
     *
     * @param bDate
     */
    @Override
    public void getYhsqInfo(BaseResponseBean<YhsqInfoResponse> bDate) {
        // Must be set before initView, which uses it to fill fields and pre-check boxes.
        yhsqInfoResponse = bDate.getResult().getData();
        initView();
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void saveYhsq(BaseResponseBean<SaveYhsqResponse> bDate) {
        // Success clears isSubmit, returns result 200 and closes the screen.
        ProgressDialog.getInstance().dismiss();
        isSubmit = false;
        ToastUtils.toastLong(this, "保存成功");
        setResult(200);
        finish();
    }

    /**
     * 网络请求错误时进行回调
     *
     * @param e
     */
    @Override
    public void onError(Throwable e) {
        ProgressDialog.getInstance().dismiss();
        super.onError(e);
        // A failed submit keeps the form open for a retry and resets the flag; any other failure,
        // such as a failed load, closes the screen with result 200.
        if (isSubmit) {
            isSubmit = false;
        }else {
            setResult(200);
            finish();
        }
    }
}
