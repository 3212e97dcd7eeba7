/*
 * Edits one person's details (name, credential type and number, address, phone, zip code) plus an
 * optional dlr entry, and returns the edited userBean to the screen that launched it. init reads
 * position, personType, the role type and the bean from the launching Intent. initView fills the
 * form from the bean, enables fields by role, and wires the pickers for credential type, dlr type
 * and gzs date. On submit the form is copied into the bean, checked in a fixed order, and then run
 * through PersonVerf. Only that check's onComplete sets the result and finishes the activity.
 */
package com.synero.yiwangtongapp.mvp.housePersonInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.housePersonInfo.contract.HousePersonInfoContract;
import com.synero.yiwangtongapp.mvp.housePersonInfo.model.HousePersonInfoModel;
import com.synero.yiwangtongapp.mvp.housePersonInfo.presenter.HousePersonInfoPresenter;
import com.synero.yiwangtongapp.net.PersonVerf;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.RegexUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.dateshow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

import org.apache.commons.lang3.StringUtils;

public class PersonInfoActivity extends BaseActivity<HousePersonInfoModel, HousePersonInfoPresenter> implements HousePersonInfoContract.View {
    /**
     * Role values carried in the "type" extra. Each one decides which fields initView enables and
     * which persons submit queues for PersonVerf. USERINFO_DEAF and USERINFO_ONLYREAD lock all
     * five main fields. Only USERINFO_D_S_Y_DLR shows the zip code row and adds the phone and
     * address checks.
     */
    public static final String USERINFO_DEAF = "USERINFO_DEAF";
    public static final String USERINFO_QLR = "USERINFO_QLR";
    public static final String USERINFO_FQ = "USERINFO_FQ";
    public static final String USERINFO_D_S_Y_DLR = "USERINFO_D_S_Y_DLR";


    public static final String USERINFO_ONLYREAD = "USERINFO_ONLYREAD";

    /**
     * These views are kept as fields because the picker handlers and submit reach them outside
     * initView.
     */
    LinearLayout layout_dlr_ext;
    TextView tvCredType;
    TextView tvDlrRq;
    TextView tvDlrType;
    /**
     * The bean being edited comes from the Intent, or is a new one when the extra is missing.
     * Submit changes it in place and sends it back in the result Intent.
     */
    userBean userBean;
    ServiceCache mServiceCache;
    /**
     * Echoed back unchanged in the result Intent. It is reset to 0 whenever the bean has to be
     * created here.
     */
    int position;
    String type;//所属角色
    /**
     * Only read from the extras and echoed back in the result. Nothing in this screen uses it
     * otherwise.
     */
    int personType;

    /**
     * If reading any extra throws, the screen falls back to a new bean at position 0 (for example,
     * when getExtras() returns null and the first getInt call throws). A cast failure on the bean
     * hits the same fallback but keeps the values already read. A missing userBean key alone
     * yields null, which the check below treats the same way.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        mServiceCache = MyApplication.ServiceCache_2;
        try {
            position = getIntent().getExtras().getInt("position");
            personType = getIntent().getExtras().getInt("personType");
            type = getIntent().getExtras().getString("type");
            userBean = (userBean) getIntent().getExtras().get("userBean");
        } catch (Exception e) {
            userBean = new userBean();
            position = 0;
        }
        if (userBean == null) {
            userBean = new userBean();
            position = 0;
        }

        initView();
    }

    /**
     * Binds the form views and copies the bean into them, then applies role rules. The role blocks
     * run after the isUser lock, so USERINFO_FQ re-enables the credential type and number even for
     * a user bean.
     */
    void initView() {
        LinearLayout btnBack = (LinearLayout) findViewById(R.id.mll_djr_exit);
        layout_dlr_ext = (LinearLayout) findViewById(R.id.layout_dlr_ext);
        TextView btnSubmit = (TextView) findViewById(R.id.mTextView);
        TextView tvSm = (TextView) findViewById(R.id.mTextView_sm);
        EditText mll_djrxm = (EditText) findViewById(R.id.mll_djrxm);
        tvCredType = (TextView) findViewById(R.id.mll_djrlx);
        EditText mll_djrzjh = (EditText) findViewById(R.id.mll_djrzjh);
        EditText mll_djrdz = (EditText) findViewById(R.id.mll_djrdz);
        EditText mll_djrdh = (EditText) findViewById(R.id.mll_djrdh);

        EditText etDlrName = (EditText) findViewById(R.id.et_dlr_name);
        tvDlrType = (TextView) findViewById(R.id.tv_dlr_type);
        EditText etDlrCard = (EditText) findViewById(R.id.et_dlr_card);
        EditText etDlrNo = (EditText) findViewById(R.id.et_dlr_no);
        tvDlrRq = (TextView) findViewById(R.id.tv_dlr_rq);
        EditText mll_zipcode = (EditText) findViewById(R.id.mll_zipcode);

        String name = userBean.getName();
        String cred_no = userBean.getCred_no();
        String address = userBean.getAddress();
        userBean.getPost_code();
        String faren_phone = userBean.getFaren_phone();
        mll_djrxm.setText(name);
        mll_zipcode.setText(userBean.getZip_code());
        String typeName = "";
        // If the cache throws resolving the stored credential type id, the label falls back to the
        // literal 身份证 text instead of aborting the screen.
        try {
            typeName = mServiceCache.getCredName(userBean.getCred_type_id());
        } catch (Exception e) {
            e.printStackTrace();
            typeName = "身份证";
        }
        tvCredType.setText(typeName);

        if (userBean.isUser()) {
            mll_djrzjh.setEnabled(false);
            tvCredType.setEnabled(false);
        }

        mll_djrzjh.setText(cred_no);
        mll_djrdz.setText(address);
        mll_djrdh.setText(faren_phone);
        etDlrName.setText(userBean.getDlrName());
        etDlrCard.setText(userBean.getDlrCard());
        // A client_mark of 0 means no dlr type is set, so the placeholder is shown instead of a
        // DlrJhrType lookup.
        tvDlrType.setText(userBean.getClient_mark() == 0 ? "请选择" : DlrJhrType.Util.getValue(userBean.getClient_mark()).getName());
        etDlrNo.setText(userBean.getGzs_no());
        tvDlrRq.setText(userBean.getGzs_date());
        // The extra dlr block is visible only when the shown type equals DlrJhrType.DLR's name.
        // DlrJhrEvent applies the same rule after a pick.
        if (tvDlrType.getText().toString().equals(DlrJhrType.DLR.getName())) {
            layout_dlr_ext.setVisibility(View.VISIBLE);
        } else {
            layout_dlr_ext.setVisibility(View.GONE);
        }

        // The zip row starts hidden. Submit still reads the zip field for every role, so a value
        // preloaded from the bean is checked and saved even while hidden.
        findViewById(R.id.ll_zipcode).setVisibility(View.GONE);
        // These are independent ifs. With a null or unknown type, none matches and the fields keep
        // their layout state apart from the isUser lock.
        if (USERINFO_QLR.equals(type)) {
            mll_djrxm.setEnabled(true);
            tvCredType.setEnabled(false);
            mll_djrzjh.setEnabled(false);
            mll_djrdz.setEnabled(true);
            mll_djrdh.setEnabled(true);
        }
        if (USERINFO_FQ.equals(type)) {
            mll_djrxm.setEnabled(true);
            tvCredType.setEnabled(true);
            mll_djrzjh.setEnabled(true);
            mll_djrdz.setEnabled(true);
            mll_djrdh.setEnabled(true);
        }
        if (USERINFO_DEAF.equals(type)) {
            mll_djrxm.setEnabled(false);
            tvCredType.setEnabled(false);
            mll_djrzjh.setEnabled(false);
            mll_djrdz.setEnabled(false);
            mll_djrdh.setEnabled(false);
        }
        if (USERINFO_ONLYREAD.equals(type)) {
            mll_djrxm.setEnabled(false);
            tvCredType.setEnabled(false);
            mll_djrzjh.setEnabled(false);
            mll_djrdz.setEnabled(false);
            mll_djrdh.setEnabled(false);
        }
        if(USERINFO_D_S_Y_DLR.equals(type)){
            findViewById(R.id.ll_zipcode).setVisibility(View.VISIBLE);
            mll_djrxm.setEnabled(false);
            tvCredType.setEnabled(false);
            mll_djrzjh.setEnabled(false);
            mll_djrdz.setEnabled(true);
            mll_djrdh.setEnabled(true);
        }

        tvCredType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZJZLEvent();
            }
        });
        tvDlrType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DlrJhrEvent((TextView) v, layout_dlr_ext, false);
            }
        });
        tvDlrRq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                // The picked date is written into the tapped view as yyyy/MM/dd text. Submit
                // copies that text into gzs_date without parsing it.
                dateshow dateShow = new dateshow(getContext(), tv);
                dateShow.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public boolean callBack(View view, Date mDateTime) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                        String time = sdf.format(mDateTime);

                        tv.setText(time);
                        return false;
                    }
                });
                dateShow.show();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = mll_djrxm.getText().toString();
                // The number is upper-cased before saving, so an ID number ending in a lowercase x
                // is stored with X.
                String cred_no = mll_djrzjh.getText().toString().toUpperCase();
                String address = mll_djrdz.getText().toString();
                String faren_phone = mll_djrdh.getText().toString();
                String zipCode = mll_zipcode.getText().toString();
                String dlrName = etDlrName.getText().toString();
                String dlrCard = etDlrCard.getText().toString();
                String dlrNo = etDlrNo.getText().toString();
                String dlrRq = tvDlrRq.getText().toString();
                String dlrType = tvDlrType.getText().toString();
                // The main fields are written into the bean before any check. A rejected submit
                // still leaves them changed, but no result is set until verification completes.
                userBean.setName(name);
                userBean.setCred_no(cred_no);
                // -1 stands for a credential label the cache cannot resolve, so it fails the
                // cred_type_id < 0 check below.
                int cred_type_id = -1;
                try {
                    cred_type_id = mServiceCache.getCredID(tvCredType.getText().toString());
                } catch (Exception e) {
                    // unknown credential type keeps -1
                }
                userBean.setCred_type_id(cred_type_id);
                userBean.setAddress(address);
                userBean.setFaren_phone(faren_phone);

                userBean.setZip_code(zipCode);

                if (name.equals("") || cred_no.equals("") || cred_type_id < 0) {
                    ToastUtils.toastShort(PersonInfoActivity.this, "请填写完整信息");
                    return;
                }
                // Zip code is optional, but a non-blank value must be exactly six digits. For
                // example, 100080 passes, while 10008 and 10008A are rejected.
                if (!StringUtils.isBlank(zipCode) && !Pattern.compile("^\\d{6}$").matcher(zipCode).matches()) {
                    ToastUtils.toastShort(PersonInfoActivity.this, "请填写正确邮编");
                    return;
                }
                // Only USERINFO_D_S_Y_DLR requires a phone, which must match RegexUtil.isPhone. It
                // also caps the address.
                if(USERINFO_D_S_Y_DLR.equals(type)){
                    if (StringUtils.isBlank(faren_phone)) {
                        ToastUtils.toastShort(PersonInfoActivity.this, "请输入联系电话");
                        return;
                    }

                    if (!RegexUtil.isPhone(faren_phone)) {
                        ToastUtils.toastShort(PersonInfoActivity.this, "请输入正确的联系电话");
                        return;
                    }
                    // length() counts UTF-16 chars, so an address of 250 Chinese characters passes
                    // and one of 251 is rejected.
                    if (address.length() >  250) {
                        ToastUtils.toastShort(PersonInfoActivity.this, "地址不能超过250个字");
                        return;
                    }
                }


                // Both flags start true, so credential types other than id 1 skip the format and
                // age checks. For id 1, a ParseException counts as an invalid number, and the age
                // check runs only on a valid number.
                boolean isCard = true;
                boolean isAdult = true;
                if (cred_type_id == 1) {
                    try {
                        isCard = IDCard.IDCardValidate(cred_no);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        isCard = false;
                    }
                    if (isCard) {
                        isAdult = TimeUtil.CompareTimeIsAdult(cred_no);
                    }
                }

                // The dlr card is validated even when no dlr data was entered. The result is
                // consulted only inside the dlr block, and a ParseException leaves it false.
                boolean dlrIsCard = false;
                try {
                    dlrIsCard = IDCard.IDCardValidate(dlrCard);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (name.equals("") || cred_no.equals("")) {
                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_empty_hint));
                    return;
                }
                // An invalid main ID number stops the submit before any dlr check runs.
                if (!isCard) {
                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                    return;
                }
                // agent type stays empty when no agent is entered
                String dlrTypeE = "";
                // Dlr checks run when either the dlr name or the dlr card is filled. Both must
                // then be present and the card must pass IDCard validation.
                if (!dlrName.equals("") || !dlrCard.equals("")) {
                    if (dlrName.equals("") || dlrCard.equals("")) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_verf_card));
                        return;
                    }
                    if (!dlrIsCard) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                        return;
                    }
                    if (dlrType.equals(DlrJhrType.DLR.getName())) {
                        // For the DLR type, the gzs number and a picked date are required. The
                        // placeholder text counts as no date.
                        if (dlrNo.equals("") || dlrRq.equals("") || dlrRq.equals("请选择")) {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                            return;
                        }
                    } else {
                        // Other types blank the gzs number and date, so values typed under an
                        // earlier DLR choice are not saved.
                        dlrNo = "";
                        dlrRq = "";
                    }
                    // The comparison ignores case, so a dlr card equal to the main credential
                    // number except for a trailing x/X is still rejected.
                    if (dlrCard.toUpperCase().equals(cred_no.toUpperCase())) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.house_verf_rep_card));
                        return;
                    }
                    // Empty or placeholder text means no dlr type was picked.
                    if (dlrType.equals("") || dlrType.equals("请选择")) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_dlr_jhr_type));
                        return;
                    }
                    // A main person found to be a minor (isAdult false, only possible for
                    // credential id 1) cannot use the DLR type.
                    if (!isAdult && dlrType.equals(DlrJhrType.DLR.getName())) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_jhr));
                        return;
                    }
                    // dlrTypeE is set only when all dlr checks pass. onComplete maps it to a
                    // client_mark through DlrJhrType, or to 0 when it is still empty.
                    dlrTypeE = dlrType;
                }

                // dlrNo and dlrRq are reassigned above, so they are not effectively final. These
                // final copies are what the anonymous callback below captures.
                final boolean finalIsAdult = isAdult;

                final String finalDlrNo = dlrNo;
                final String finalDlrRq = dlrRq;
                final String finalDlrType = dlrTypeE;
                // Persons queued depend on the role. QLR, ONLYREAD and D_S_Y_DLR queue only the
                // dlr pair, even when both dlr fields are empty. FQ also queues the main person
                // when the credential type id is 1. DEAF queues none.
                PersonVerf.Builder b = new PersonVerf.Builder();
                if (USERINFO_QLR.equals(type)) {
                    b = b.addPerosn(dlrName, dlrCard);
                }
                if (USERINFO_FQ.equals(type)) {
                    b = b.addPerosn(dlrName, dlrCard);
                    if (cred_type_id == 1) {
                        b = b.addPerosn(name, cred_no);
                    }
                }
                if (USERINFO_ONLYREAD.equals(type)) {
                    b = b.addPerosn(dlrName, dlrCard);
                }
                if(USERINFO_D_S_Y_DLR.equals(type)){
                    b = b.addPerosn(dlrName, dlrCard);
                }
                // onStart shows the progress dialog. onError dismisses it and toasts the message,
                // leaving the screen open with the already-updated main fields.
                b.build().RunVerf(new PersonVerf.verfCallBack() {
                    @Override
                    public void onComplete() {
                        ProgressDialog.getInstance().dismiss();
                        // The dlr fields, client_mark, adult flag and gzs values reach the bean
                        // only here, after verification succeeds.
                        userBean.setDlrName(dlrName);
                        userBean.setDlrCard(dlrCard);
                        userBean.setClient_mark(finalDlrType.equals("") ? 0 : DlrJhrType.Util.getName(finalDlrType).getValue());
                        userBean.setAdult(finalIsAdult ? 1 : 0);
                        userBean.setGzs_no(finalDlrNo);
                        userBean.setGzs_date(finalDlrRq);

                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        intent.putExtra("userBean", userBean);
                        intent.putExtra("personType", personType);
                        intent.putExtra("type", type);
                        // Result code 1 carries the updated bean together with the position,
                        // personType and type received at launch.
                        setResult(1, intent);
                        finish();
                    }

                    @Override
                    public void onError(String mes) {
                        ToastUtils.toastLong(PersonInfoActivity.this, mes);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onStart() {
                        ProgressDialog.getInstance().show(PersonInfoActivity.this);
                    }
                });

            }
        });
        tvSm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Leaving through the back control calls finish without setResult, so the edited bean is
        // not returned.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Lists the cached credential type names in cache order in a PopSelectMenu anchored to
     * tvCredType. Only the picked name is stored, as label text; submit turns it into an id
     * through getCredID.
     */
    void ZJZLEvent() {
        ArrayList<String> strs = new ArrayList<>();
        for (int i = 0; i < mServiceCache.getArrayCred().size(); i++) {
            String Name = mServiceCache.getArrayCred().get(i).getCred_type();
            mServiceCache.getArrayCred().get(i).getId();
            strs.add(Name);
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvCredType, this, strs);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                tvCredType.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * When isjhr is set, offers DlrJhrType.Util.getChildTypeName(true); otherwise it offers all
     * type names. The pick is written into the given view and toggles the given block. initView
     * always passes false.
     */
    void DlrJhrEvent(TextView mTextView, LinearLayout layout_dlr_ext, boolean isjhr) {
        List<String> data = isjhr ? DlrJhrType.Util.getChildTypeName(true) : DlrJhrType.Util.getAllName();
        PopSelectMenu popSelectMenu = new PopSelectMenu(mTextView, this, data);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                mTextView.setText(data);
                if (data.equals(DlrJhrType.DLR.getName())) {
                    layout_dlr_ext.setVisibility(View.VISIBLE);
                } else {
                    layout_dlr_ext.setVisibility(View.GONE);
                }

                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * The activity itself implements HousePersonInfoContract.View, so it returns itself as the
     * view.
     */
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }
}
