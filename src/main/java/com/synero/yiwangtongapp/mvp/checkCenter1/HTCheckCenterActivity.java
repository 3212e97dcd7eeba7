/*
 * Shows, read-only, the document images and holder names or ID numbers attached to the record
 * whose b_uuid arrives in the intent. On init it shows the progress layout and asks the presenter
 * for the file list. The getZiZhiFileList callback stores the response, and isLoadingOver then
 * switches to the data layout and builds every section exactly once. Each section turns one
 * response group into a list of ImageData bound to a four-column grid. The cancel button asks the
 * presenter to delete all files for the record, then routes to userInfoEditStepActivity and closes
 * this screen; the ok button only closes it.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
import com.synero.yiwangtongapp.bean.request.delAllZiZhiFileRequest;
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
import com.synero.yiwangtongapp.mvp.checkCenter1.adapter.ImgZiZhiRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.checkCenter1.contract.checkCenterContract;
import com.synero.yiwangtongapp.mvp.checkCenter1.model.checkCenterModel;
import com.synero.yiwangtongapp.mvp.checkCenter1.presenter.checkCenterPresenter;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.userInfoEditStepActivity;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic arguments bind this view to checkCenterModel and checkCenterPresenter; the
 * mPresenter used below is inherited from BaseActivity, and the overridden callbacks are how the
 * presenter delivers results back here.
 */
public class HTCheckCenterActivity extends BaseActivity<checkCenterModel, checkCenterPresenter>
        implements checkCenterContract.View {

    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.mTextView_querydetails_title)
    TextView mTextViewQuerydetailsTitle;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    /**
     * Each section pairs an image grid with a LinearLayout wrapper. The first three sections also
     * have name and card-number rows, whose wrappers are hidden when no text is shown.
     */
    @BindView(R.id.recy_sfz)
    RecyclerView recySfz;
    @BindView(R.id.tv_sfz_name)
    TextView tvSfzName;
    @BindView(R.id.tv_sfz_crad)
    TextView tvSfzCrad;
    @BindView(R.id.layout_sfz_name)
    LinearLayout layoutSfzName;
    @BindView(R.id.layout_sfz_crad)
    LinearLayout layoutSfzCrad;
    @BindView(R.id.recy_po)
    RecyclerView recyPo;
    @BindView(R.id.tv_po_name)
    TextView tvPoName;
    @BindView(R.id.tv_po_crad)
    TextView tvPoCrad;
    @BindView(R.id.layout_po_name)
    LinearLayout layoutPoName;
    @BindView(R.id.layout_po_crad)
    LinearLayout layoutPoCrad;
    @BindView(R.id.recy_zn)
    RecyclerView recyZn;
    @BindView(R.id.tv_zn_name)
    TextView tvZnName;
    @BindView(R.id.tv_zn_crad)
    TextView tvZnCrad;
    @BindView(R.id.layout_zn_name)
    LinearLayout layoutZnName;
    @BindView(R.id.layout_zn_crad)
    LinearLayout layoutZnCrad;
    /**
     * Wrapper of the whole recyZn section; initView hides it, together with layoutSb, layoutHkb
     * and layoutLy, for three of the business types.
     */
    @BindView(R.id.layout_zn)
    LinearLayout layoutZn;
    @BindView(R.id.recy_jhz)
    RecyclerView recyJhz;
    @BindView(R.id.recy_sb)
    RecyclerView recySb;
    @BindView(R.id.layout_sb)
    LinearLayout layoutSb;
    @BindView(R.id.recy_hkb)
    RecyclerView recyHkb;
    @BindView(R.id.layout_hkb)
    LinearLayout layoutHkb;
    @BindView(R.id.recy_ly)
    RecyclerView recyLy;
    @BindView(R.id.layout_ly)
    LinearLayout layoutLy;
    @BindView(R.id.recy_cqz)
    RecyclerView recyCqz;
    @BindView(R.id.recy_zmwj)
    RecyclerView recyZmwj;



    private static final int RESULT_LOAD_IMAGE = 1002;
    private static final int RESULT_CAMERA_IMAGE = 1001;
    /**
     * Record key read from the "b_uuid" extra. It is sent with both the list request and the
     * delete-all request, and forwarded to the next screen. getStringExtra replaces the empty
     * default with null when the extra is absent.
     */
    String b_uuid = "";

    /**
     * layoutProgress, layoutRefresh and layoutData form a three-state screen: showLoading,
     * hideLoading and the first branch of onError each leave exactly one of them visible.
     */
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;

    /**
     * Business type from the "type" extra. It decides whether reset is allowed, where the reset
     * leads, and which sections initView hides.
     */
    String type;

    /**
     * Null until the list callback delivers data; isLoadingOver treats non-null as loaded. onError
     * clears it again only while nothing has loaded yet.
     */
    ZiZhiFileListResponse mZiZhiFileListResponse;
    @Override
    public int getXMLId() {
        return R.layout.activity_ht_check_center_details;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        b_uuid = intent.getStringExtra("b_uuid");
        type = intent.getStringExtra("type");

        initRequst();


    }

    @OnClick({R.id.bt_cancel, R.id.bt_ok})
    public void onViewClicked(View view) {
        // Dispatch on the clicked view's id; both buttons share this handler through the @OnClick
        // id array.
        switch (view.getId()) {
            case R.id.bt_cancel:
                // Compared against a literal rather than a userInfoEditStepActivity constant. The
                // return comes before the progress dialog is shown, so nothing is left to dismiss.
                if (this.type.equals("ZYDGYHT")){
                    ToastUtils.toastLong(getContext(),"此业务暂无重置功能");
                    return;
                }
                // This dialog is closed in delAllZiZhiFile, or in the second branch of onError
                // once the list has loaded.
                ProgressDialog.getInstance().show(getContext());
                delAllZiZhiFileRequest request = new delAllZiZhiFileRequest();
                request.setB_uuid(b_uuid);
                mPresenter.delAllZiZhiFile(request);

                break;
            case R.id.bt_ok:
                // Ok only closes the screen; nothing is saved or sent.
                finish();
                break;
        }
    }

    /**
     * Runs after the delete-all call returns. MJBQD records let the user pick a follow-up type in
     * a dialog; every other type reopens the edit steps with the same type and b_uuid and closes
     * this screen.
     */
    void ChongZhi(){
        if(type.equals(userInfoEditStepActivity.MJBQD)){
            createDialog();
        }else {
            Intent intent = new Intent(getContext(), userInfoEditStepActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("b_uuid", b_uuid);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Each of the two options starts userInfoEditStepActivity with its own type constant (MJBD for
     * tv_bd, MJWD for tv_wd) and the current b_uuid. It then finishes this activity.
     */
    void createDialog() {
        QuickDialog.Builder dialog = new QuickDialog.Builder(getContext(), R.layout.dialog_select_zg)
                .setOnClickListener(R.id.tv_bd, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        Intent intent = new Intent(getContext(), userInfoEditStepActivity.class);
                        intent.putExtra("type", userInfoEditStepActivity.MJBD);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivity(intent);
                        finish();
                        // The dialog is dismissed explicitly, because finish() does not close a
                        // dialog this activity is still showing.
                        builder.getDialog().dismiss();
                    }
                }).setOnClickListener(R.id.tv_wd, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        Intent intent = new Intent(getContext(), userInfoEditStepActivity.class);
                        intent.putExtra("type", userInfoEditStepActivity.MJWD);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivity(intent);
                        finish();
                        builder.getDialog().dismiss();
                    }
                });

        dialog.create().show();
    }

    @Override
    public void delAllZiZhiFile(BaseResponseBean<delAllZiZhiFileResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        ChongZhi();


    }

    /**
     * The callbacks from here to saveRealEstateReg do nothing on this screen; they are present
     * because checkCenterContract.View declares them.
     */
    @Override
    public void doCehckReport(BaseResponseBean<CehckReportResponse> responseBean) {

    }

    @Override
    public void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> responseBean) {


    }

    @Override
    public void delZiZhi(BaseResponseBean<delZiZhiResponse> bean) {

    }

    @Override
    public void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> responseBean) {

    }

    @Override
    public void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> bean) {

    }


    @Override
    public void uploadZiZhi(BaseResponseBean<uploadZiZhiResponse> bean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean) {

    }

    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> bean) {

    }

    /**
     * Precondition: mZiZhiFileListResponse is non-null. isLoadingOver guarantees this and calls it
     * at most once, because rebuilding would replace every adapter. Each group getter's result is
     * dereferenced directly.
     */
    private void initView() {

        // For these three types the four sections are hidden outright; for any other type they
        // keep the visibility given in the layout.
        if (type.equals(userInfoEditStepActivity.QLRBG) ||
                type.equals(userInfoEditStepActivity.FQBG) ||
                type.equals(userInfoEditStepActivity.DEBG)){
            layoutZn.setVisibility(View.GONE);
            layoutSb.setVisibility(View.GONE);
            layoutHkb.setVisibility(View.GONE);
            layoutLy.setVisibility(View.GONE);

        }


        // Only the first entry of this group is shown. Its images appear only when it has at least
        // two files, and then only the first two. Three files give two images; one file gives
        // none, while the name rows may still show.
        List<ImageData> listSfz = new ArrayList<>();
        List<ZiZhiFileListResponse.ZizhiBean> zizhiSfz = mZiZhiFileListResponse.getSFZ().getZizhi();
        if (zizhiSfz != null && zizhiSfz.size() > 0) {
            String z_uuid = zizhiSfz.get(0).getZ_uuid();
            String name = zizhiSfz.get(0).getName();
            String cred_no = zizhiSfz.get(0).getCred_no();
            tvSfzName.setText(name);
            tvSfzCrad.setText(cred_no);
            // The check reads the TextViews rather than the raw values, so a null name, which
            // setText shows as empty text, counts as empty. Both rows are hidden only when both
            // texts are empty; if either has text, both rows stay.
            if(tvSfzName.getText().toString().equals("") && tvSfzCrad.getText().toString().equals("")){
                layoutSfzCrad.setVisibility(View.GONE);
                layoutSfzName.setVisibility(View.GONE);
            }
            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiSfz.get(0).getFiles();
            if (files != null && files.size()>1){
                String f_uuid = files.get(0).getF_uuid();
                String url = files.get(0).getUrl();

                String f_uuid1 = files.get(1).getF_uuid();
                String url1 = files.get(1).getUrl();

                ImageData data = new ImageData();
                data.setUrl(url);

                ImageData data1 = new ImageData();
                data1.setUrl(url1);

                listSfz.add(data);
                listSfz.add(data1);

            }
        }else {
            // With no entries, both text rows are hidden and the grid still gets an adapter over
            // an empty list.
            layoutSfzCrad.setVisibility(View.GONE);
            layoutSfzName.setVisibility(View.GONE);
        }
        // Every section uses the same four-column vertical grid and the same item layout, so
        // images wrap to a new row after every fourth.
        GridLayoutManager sfzLayoutManager = new GridLayoutManager(this, 4);
        sfzLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //把布局管理器对象添加到RecyclerView中
        recySfz.setLayoutManager(sfzLayoutManager);
        ImgZiZhiRecyclerviewAdapter adapterFrontpicture = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_ht_check_center_img, listSfz);
        recySfz.setAdapter(adapterFrontpicture);


        // Same rules as the section above, applied to the POSFZ group: first entry only, first two
        // files only, rows hidden when both texts are empty.
        List<ImageData> listPo = new ArrayList<>();
        List<ZiZhiFileListResponse.ZizhiBean> zizhiPo = mZiZhiFileListResponse.getPOSFZ().getZizhi();
        if (zizhiPo != null && zizhiPo.size() > 0) {
            String z_uuid = zizhiPo.get(0).getZ_uuid();
            String name = zizhiPo.get(0).getName();
            String cred_no = zizhiPo.get(0).getCred_no();
            tvPoName.setText(name);
            tvPoCrad.setText(cred_no);
            if(tvPoName.getText().toString().equals("") && tvPoCrad.getText().toString().equals("")) {
                layoutPoCrad.setVisibility(View.GONE);
                layoutPoName.setVisibility(View.GONE);
            }
            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiPo.get(0).getFiles();
            if (files != null && files.size()>1){
                String f_uuid = files.get(0).getF_uuid();
                String url = files.get(0).getUrl();

                String f_uuid1 = files.get(1).getF_uuid();
                String url1 = files.get(1).getUrl();

                ImageData data = new ImageData();
                data.setUrl(url);

                ImageData data1 = new ImageData();
                data1.setUrl(url1);

                listPo.add(data);
                listPo.add(data1);

            }
        }else {
            layoutPoCrad.setVisibility(View.GONE);
            layoutPoName.setVisibility(View.GONE);
        }
        GridLayoutManager poLayoutManager = new GridLayoutManager(this, 4);
        poLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //把布局管理器对象添加到RecyclerView中
        recyPo.setLayoutManager(poLayoutManager);
        ImgZiZhiRecyclerviewAdapter adapterOpposite = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_ht_check_center_img, listPo);
        recyPo.setAdapter(adapterOpposite);


        // Unlike the two sections above, this one walks every entry. Names and card numbers are
        // joined with commas, and each entry that has at least two files adds its first two
        // images, so three entries give up to six images.
        List<ImageData> listZn = new ArrayList<>();
        List<ZiZhiFileListResponse.ZizhiBean> zizhiZn = mZiZhiFileListResponse.getZNSFZ().getZizhi();
        String zn_name = "";
        String zn_cred_no = "";

        if (zizhiZn != null && zizhiZn.size() > 0) {
            for (int i = 0; i < zizhiZn.size(); i++) {
                String z_uuid = zizhiZn.get(i).getZ_uuid();
                String name = zizhiZn.get(i).getName();
                String cred_no = zizhiZn.get(i).getCred_no();
                // A trailing comma is appended each time. Entries named A and B build "A,B,",
                // which becomes "A,B" after trimming. A null value is appended as the text null.
                zn_name = zn_name + name + ",";
                zn_cred_no = zn_cred_no + cred_no + ",";

                List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiZn.get(i).getFiles();
                if (files != null && files.size()>1){
                    String f_uuid = files.get(0).getF_uuid();
                    String url = files.get(0).getUrl();

                    String f_uuid1 = files.get(1).getF_uuid();
                    String url1 = files.get(1).getUrl();

                    ImageData data = new ImageData();
                    data.setUrl(url);

                    ImageData data1 = new ImageData();
                    data1.setUrl(url1);

                    listZn.add(data);
                    listZn.add(data1);

                }

            }


        }
        // The trim is guarded because substring(0, -1) on an empty string would throw. The strings
        // stay empty only when the group has no entries.
        if (!zn_name.equals("")) { zn_name = zn_name.substring(0, zn_name.length() - 1); }
        if (!zn_cred_no.equals("")) { zn_cred_no = zn_cred_no.substring(0, zn_cred_no.length() - 1); }
        tvZnName.setText(zn_name);
        tvZnCrad.setText(zn_cred_no);
        // There is no else branch here; an empty group yields two empty strings, and this check
        // hides the rows.
        if(tvZnName.getText().toString().equals("") && tvZnCrad.getText().toString().equals("")){
            layoutZnCrad.setVisibility(View.GONE);
            layoutZnName.setVisibility(View.GONE);
        }

        GridLayoutManager znLayoutManager = new GridLayoutManager(this, 4);
        znLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //把布局管理器对象添加到RecyclerView中
        recyZn.setLayoutManager(znLayoutManager);
        ImgZiZhiRecyclerviewAdapter adapterFamiiypicture = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_ht_check_center_img, listZn);
        recyZn.setAdapter(adapterFamiiypicture);


        // First entry only, but every file becomes an image whatever the count, so a single file
        // still shows. This section has no text rows, so name and cred_no are not displayed.
        List<ImageData> listJhz = new ArrayList<>();
        List<ZiZhiFileListResponse.ZizhiBean> zizhiJhz = mZiZhiFileListResponse.getJHZ().getZizhi();
        if (zizhiJhz != null && zizhiJhz.size() > 0) {
            String z_uuid = zizhiJhz.get(0).getZ_uuid();
            String name = zizhiJhz.get(0).getName();
            String cred_no = zizhiJhz.get(0).getCred_no();
            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiJhz.get(0).getFiles();
            if (files != null){

                for (int j = 0; j<files.size(); j++) {
                    String f_uuid = files.get(j).getF_uuid();
                    String url = files.get(j).getUrl();

                    ImageData data = new ImageData();
                    data.setUrl(url);
                    listJhz.add(data);

                }
            }

        }
        GridLayoutManager jhzLayoutManager = new GridLayoutManager(this, 4);
        jhzLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //把布局管理器对象添加到RecyclerView中
        recyJhz.setLayoutManager(jhzLayoutManager);
        ImgZiZhiRecyclerviewAdapter adapterDZsy = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_ht_check_center_img, listJhz);
        recyJhz.setAdapter(adapterDZsy);


        List<ImageData> listSb = new ArrayList<>();

        // The recySb grid is filled from the OTHER group, using the same first-entry, all-files
        // rule as the section above.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiSb = mZiZhiFileListResponse.getOTHER().getZizhi();
        if (zizhiSb != null && zizhiSb.size() > 0) {
            String z_uuid = zizhiSb.get(0).getZ_uuid();
            String name = zizhiSb.get(0).getName();
            String cred_no = zizhiSb.get(0).getCred_no();
            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiSb.get(0).getFiles();
            if (files != null){

                for (int j = 0; j<files.size(); j++) {
                    String f_uuid = files.get(j).getF_uuid();
                    String url = files.get(j).getUrl();

                    ImageData data = new ImageData();
                    data.setUrl(url);
                    listSb.add(data);

                }
            }

        }
        GridLayoutManager sbLayoutManager = new GridLayoutManager(this, 4);
        sbLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //把布局管理器对象添加到RecyclerView中
        recySb.setLayoutManager(sbLayoutManager);
        ImgZiZhiRecyclerviewAdapter adapterSb = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_ht_check_center_img, listSb);
        recySb.setAdapter(adapterSb);

        List<ImageData> listHkb = new ArrayList<>();

        // The HKB group feeds recyHkb with the same first-entry, all-files rule.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiHkb = mZiZhiFileListResponse.getHKB().getZizhi();
        if (zizhiHkb != null && zizhiHkb.size() > 0) {
            String z_uuid = zizhiHkb.get(0).getZ_uuid();
            String name = zizhiHkb.get(0).getName();
            String cred_no = zizhiHkb.get(0).getCred_no();
            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiHkb.get(0).getFiles();
            if (files != null){

                for (int j = 0; j<files.size(); j++) {
                    String f_uuid = files.get(j).getF_uuid();
                    String url = files.get(j).getUrl();

                    ImageData data = new ImageData();
                    data.setUrl(url);
                    listHkb.add(data);

                }
            }

        }

        GridLayoutManager hkbLayoutManager = new GridLayoutManager(this, 4);
        hkbLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //把布局管理器对象添加到RecyclerView中
        recyHkb.setLayoutManager(hkbLayoutManager);
        ImgZiZhiRecyclerviewAdapter adapterHkb = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_ht_check_center_img, listHkb);
        recyHkb.setAdapter(adapterHkb);

        List<ImageData> listLy = new ArrayList<>();
        // The recyLy grid is filled from the LHZ group with the same rule.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiLy = mZiZhiFileListResponse.getLHZ().getZizhi();
        if (zizhiLy != null && zizhiLy.size() > 0) {
            String z_uuid = zizhiLy.get(0).getZ_uuid();
            String name = zizhiLy.get(0).getName();
            String cred_no = zizhiLy.get(0).getCred_no();
            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiLy.get(0).getFiles();
            if (files != null){
                for (int j = 0; j<files.size(); j++) {
                    String f_uuid = files.get(j).getF_uuid();
                    String url = files.get(j).getUrl();
                    ImageData data = new ImageData();
                    data.setUrl(url);
                    listLy.add(data);

                }
            }

        }
        GridLayoutManager lyLayoutManager = new GridLayoutManager(this, 4);
        lyLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //把布局管理器对象添加到RecyclerView中
        recyLy.setLayoutManager(lyLayoutManager);
        ImgZiZhiRecyclerviewAdapter adapterLy = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_ht_check_center_img, listLy);
        recyLy.setAdapter(adapterLy);

        List<ImageData> listCqz = new ArrayList<>();
        // The CQZS group feeds recyCqz; this section is never hidden by type.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiCqz = mZiZhiFileListResponse.getCQZS().getZizhi();
        if (zizhiCqz != null && zizhiCqz.size() > 0) {
            String z_uuid = zizhiCqz.get(0).getZ_uuid();
            String name = zizhiCqz.get(0).getName();
            String cred_no = zizhiCqz.get(0).getCred_no();
            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiCqz.get(0).getFiles();
            if (files != null){

                for (int j = 0; j<files.size(); j++) {
                    String f_uuid = files.get(j).getF_uuid();
                    String url = files.get(j).getUrl();

                    ImageData data = new ImageData();
                    data.setUrl(url);
                    listCqz.add(data);

                }
            }

        }
        GridLayoutManager cqzLayoutManager = new GridLayoutManager(this, 4);
        cqzLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //把布局管理器对象添加到RecyclerView中
        recyCqz.setLayoutManager(cqzLayoutManager);
        ImgZiZhiRecyclerviewAdapter adapterCqz = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_ht_check_center_img, listCqz);
        recyCqz.setAdapter(adapterCqz);

        List<ImageData> listZmwj = new ArrayList<>();
        // Last section: the ZMWJ group feeds recyZmwj, again first entry only with all of its
        // files.
        List<ZiZhiFileListResponse.ZizhiBean> zizhiZmwj = mZiZhiFileListResponse.getZMWJ().getZizhi();
        if (zizhiZmwj != null && zizhiZmwj.size() > 0) {
            String z_uuid = zizhiZmwj.get(0).getZ_uuid();
            String name = zizhiZmwj.get(0).getName();
            String cred_no = zizhiZmwj.get(0).getCred_no();
            List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhiZmwj.get(0).getFiles();
            if (files != null){

                for (int j = 0; j<files.size(); j++) {
                    String f_uuid = files.get(j).getF_uuid();
                    String url = files.get(j).getUrl();

                    ImageData data = new ImageData();
                    data.setUrl(url);
                    listZmwj.add(data);

                }
            }

        }
        GridLayoutManager zmwjLayoutManager = new GridLayoutManager(this, 4);
        zmwjLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //把布局管理器对象添加到RecyclerView中
        recyZmwj.setLayoutManager(zmwjLayoutManager);
        ImgZiZhiRecyclerviewAdapter adapterZmwj = new ImgZiZhiRecyclerviewAdapter(getContext(), R.layout.item_ht_check_center_img, listZmwj);
        recyZmwj.setAdapter(adapterZmwj);


    }

    /**
     * The progress layout is shown before the request goes out. The result arrives in
     * getZiZhiFileList or onError.
     */
    private void initRequst(){
        showLoading();
        ZiZhiFileListRequest request = new ZiZhiFileListRequest();
        request.setB_uuid(b_uuid);
        mPresenter.getZiZhiFileList(request);
    }

    /**
     * Set once the sections are built and never reset. Later list callbacks only replace the
     * stored response and leave the screen as built.
     */
    boolean isLoadingStop = false;
    @Override
    public void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> bean) {
         // If the result carries null data, isLoadingOver returns false and the progress layout
         // stays visible with no further step.
         mZiZhiFileListResponse = bean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void onError(Throwable throwable) {
        if (!isLoadingOver()) {
            mZiZhiFileListResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(throwable);
        }else{
            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        }
    }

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

    /**
     * Returns whether list data is present. The first true call also swaps to the data layout,
     * builds the sections and sets isLoadingStop. Later calls return true without side effects,
     * and every call returns false while the response is null.
     */
    boolean isLoadingOver(){

        if (mZiZhiFileListResponse != null ) {
            if (!isLoadingStop){
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        }
        return false;
    }
}
