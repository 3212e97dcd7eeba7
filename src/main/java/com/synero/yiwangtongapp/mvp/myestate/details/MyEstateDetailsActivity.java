/*
 * Drives a screen for creating or viewing one property or contract request, with child type 17 to
 * 21, together with a grid of proof photos. init reads the intent extras and picks MODE 1 for a
 * new request (blank b_uuid) or MODE 2 for an existing one. initRequset then starts the presenter
 * calls and the ServiceCache area load in parallel, and every reply callback calls isLoadingOver,
 * which builds the form once all needed data has arrived. Submitting first validates, then
 * captures a face image for comparison. A passing comparison leads setZiZhi to delete removed
 * photos and upload new ones one at a time, and isResponseOver then sends the save request. Photos
 * come from the gallery or a separate capture activity and live as ImageData in one list shared by
 * the adapter and the submit code.
 */
package com.synero.yiwangtongapp.mvp.myestate.details;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.GetZizhiListRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.getMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.initMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.saveMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.uploadQualityRequest;
import com.synero.yiwangtongapp.bean.response.AreaListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.GetZizhiListResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileListResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.getMyBdcResponse;
import com.synero.yiwangtongapp.bean.response.initMyBdcResponse;
import com.synero.yiwangtongapp.bean.response.saveMyBdcResponse;
import com.synero.yiwangtongapp.bean.response.uploadQualityResponse;
import com.synero.yiwangtongapp.bean.response.uploadZiZhiResponse;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.ImgEditRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.qualification.TackPhotoActivity;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeCode;
import com.synero.yiwangtongapp.mvp.qualification.constant.PicType;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.UUIDUtil;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MyEstateDetailsActivity extends BaseActivity<MyEstateDetailsModel, MyEstateDetailsPresenter> implements MyEstateDetailsContract.View{


	/**
	 * Bound by ButterKnife.bind in onCreate; initView makes one form section visible per child
	 * type, and the serial, status and delete views are shown only for an existing request.
	 */
	@BindView(R.id.mll_bg_exit)
	LinearLayout mllBgExit;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_delete)
	ImageView btDelete;
	@BindView(R.id.layout_sjh)
	LinearLayout layoutSjh;
	@BindView(R.id.tv_sjh)
	TextView tvSjh;
	@BindView(R.id.layout_msxx)
	LinearLayout layoutMsxx;
	@BindView(R.id.tv_msxx)
	TextView tvMsxx;


	//添加
	@BindView(R.id.layout_add_house)
	LinearLayout layoutAddHouse;
	@BindView(R.id.tv_yhm)
	TextView tvYhm;
	@BindView(R.id.tv_sfzh)
	TextView tvSfzh;
	@BindView(R.id.et_cqzh)
	EditText etCqzh;
	@BindView(R.id.tv_qx)
	TextView tvQx;
	@BindView(R.id.et_dz)
	EditText etDz;
	@BindView(R.id.et_bz)
	EditText etBz;
	@BindView(R.id.recycler)
	RecyclerView recycler;

	//修改
	@BindView(R.id.layout_alter_house)
	LinearLayout layoutAlterHouse;
	@BindView(R.id.tv_alter_house_cqzh)
	TextView tvAlterHouseCqzh;
	@BindView(R.id.tv_alter_house_dz)
	TextView tvAlterHouseDz;
	@BindView(R.id.et_alter_house_bz)
	EditText etAlterHouseBz;

	//删除
	@BindView(R.id.layout_delete_house)
	LinearLayout layoutDeleteHouse;
	@BindView(R.id.tv_delete_house_cqzh)
	TextView tvDeleteHouseCqzh;
	@BindView(R.id.tv_delete_house_dz)
	TextView tvDeleteHouseDz;
	@BindView(R.id.et_delete_house_bz)
	EditText etDeleteHouseBz;

	//修改合同
	@BindView(R.id.layout_alter_agreement)
	LinearLayout layoutAlterAgreement;
	@BindView(R.id.tv_alter_agreement_htbh)
	TextView tvAlterAgreementHtbh;
	@BindView(R.id.tv_alter_agreement_dz)
	TextView tvAlterAgreementDz;
	@BindView(R.id.et_alter_agreement_bz)
	EditText etAlterAgreementBz;

	//删除合同
	@BindView(R.id.layout_delete_agreement)
	LinearLayout layoutDeleteAgreement;
	@BindView(R.id.tv_delete_agreement_htbh)
	TextView tvDeleteAgreementHtbh;
	@BindView(R.id.tv_delete_agreement_dz)
	TextView tvDeleteAgreementDz;
	@BindView(R.id.et_delete_agreement_bz)
	EditText etDeleteAgreementBz;

	@BindView(R.id.bt_ok)
	Button btOk;
	@BindView(R.id.layout_bt)
	LinearLayout layoutBt;
	/**
	 * Spinner, retry and form layouts toggled by showLoading, hideLoading and onError; tapping the
	 * retry layout runs initRequset again.
	 */
	@BindView(R.id.layout_progress)
	LinearLayout layoutProgress;
	@BindView(R.id.layout_refresh)
	LinearLayout layoutRefresh;
	@BindView(R.id.layout_data)
	LinearLayout layoutData;


	/**
	 * Child type from the intent, replaced by the server's value in MODE 2; 17 to 21 choose the
	 * form section initView shows, the validator requestOK runs and the fields the save request
	 * carries. Any other value leaves every section hidden and skips validation.
	 */
	int type;
	String b_uuid="";
	int MODE;//1-添加，2-查看
	Boolean isServiceCache = false;
	/**
	 * Set once the form has been built so that a duplicate or late reply cannot run initView a
	 * second time; isLoadingOver still returns true afterwards.
	 */
	boolean isLoadingStop = false;
	private boolean extra;//extra：false 不转入事项时，可以修改；true则默认转入事项。不能修改
	/**
	 * Set by the init* methods when a loaded request's status is not 1; it hides the delete option
	 * in the photo popup and blocks adding photos.
	 */
	boolean isOnlyRead = false;
	ClientInfoResponse mClientInfoResponse;
	getMyBdcResponse mGetMyBdcResponse;
	List<AreaListResponse.ItemsBean> mArrayAreaBeans;
	/**
	 * Photo list bound to the adapter. After showZizhi it is the same object as element 0 of
	 * mArrayListListImageData, so addImage and the popup delete change the list that setZiZhi and
	 * requestOK read. The code treats its last entry as the add tile, whose last name is "+".
	 */
	List<ImageData> mArrayListImageData = new ArrayList<>();
	/**
	 * Groups of photos; showZizhi adds one group, and requestOK refuses to submit while any group
	 * holds a single entry.
	 */
	List<List<ImageData>> mArrayListListImageData = new ArrayList<>();
	ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;
	/**
	 * Photos removed in the popup that already had a uuid, either from the server or assigned by
	 * setZiZhi; setZiZhi sends their uuids as one delete batch.
	 */
	List<ImageData> mArrayDeleteUUID = new ArrayList<>();
	boolean isDelZuuidRun = false;
	/**
	 * True while the delete batch sent by setZiZhi awaits its reply; isResponseOver waits for it
	 * to be false.
	 */
	boolean isDelFuuidRun = false;
	int requsetFuuidNum = 1;
	/**
	 * One-based count of upload requests sent so far; uploadQuality uses it to pick the next
	 * queued request, and a value above the queue size means every upload has replied.
	 */
	int requsetCardNum = 1;
	/**
	 * Upload queue rebuilt on each setZiZhi call, holding only photos that had no uuid yet.
	 */
	List<uploadQualityRequest> mArrayUploadZiZhiRequests = new ArrayList<>();
	/**
	 * Group uuid used for uploads: taken from the first file group the server listed, otherwise
	 * generated once and reused by later submits.
	 */
	String z_uuid = null;

	initMyBdcResponse mInitMyBdcResponse;
	saveMyBdcResponse mSaveMyBdcResponse;
	GetZizhiListResponse mZiZhiFileListResponse;

	/**
	 * Area list loader taken from MyApplication; initRequset sets its state callback again before
	 * every run.
	 */
	ServiceCache mServiceCache;
	MyApplication myApplication;

	private File mCameraFile;
	/**
	 * Caller-supplied values for MODE 1 requests; file_id is replaced by the real id from
	 * initMyBdc or getMyBdc once either replies.
	 */
	String pact_no;
	String concordat_no;
	String file_id;
	String address;

	/**
	 * Each extra is read in its own try so that a missing extra, or a missing extras bundle,
	 * leaves that field at its default instead of aborting the rest. A blank b_uuid means a new
	 * request (MODE 1); initView later generates one so the uploads and the save share the same
	 * id.
	 */
	@Override
	public void init(Bundle savedInstanceState) {
		FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
		myApplication = MyApplication.getInstance();
		mClientInfoResponse = myApplication.getClientInfoResponse();
		try{
			b_uuid = getIntent().getExtras().getString("b_uuid");
		}catch (Exception e){}
		try{
			type = getIntent().getExtras().getInt("type");
		}catch (Exception e){}
		try{
			extra = getIntent().getExtras().getBoolean("extra");
		}catch (Exception e){}
		try{
			pact_no = getIntent().getExtras().getString("pact_no");
		}catch (Exception e){}
		try{
			file_id = getIntent().getExtras().getString("file_id");
		}catch (Exception e){}
		try{
			concordat_no = getIntent().getExtras().getString("concordat_no");
		}catch (Exception e){}
		try{
			address = getIntent().getExtras().getString("address");
		}catch (Exception e){}

		if(StringUtils.isBlank(b_uuid)){
			MODE=1;
		}else{
			MODE=2;
		}

		mServiceCache = MyApplication.ServiceCache_2;

		initRequset();
	}

	/**
	 * Starts every load for the current MODE. MODE 2 asks for the photo list and the stored
	 * request; MODE 1 asks for prefill data except for type 17, which has nothing to prefill. The
	 * area cache loads in both modes. The refresh button calls this again after onError has
	 * cleared the earlier replies.
	 */
	private void initRequset(){
		showLoading();
		if(MODE==2){
			//获取资质列表
			GetZizhiListRequest request = new GetZizhiListRequest();
			request.setB_uuid(b_uuid);
			request.setBiz_type_id(BizTypeCode.MY_ESTATE.getCode());
			request.setChild_biz_type_id("0");
			request.setClient_type("1");
			request.setClient_mark("1");
			request.setIs_online("0");
			request.setIs_workman("1");
			mPresenter.getZizhiList(request);

			//获取申请信息
			getMyBdcRequest request1 = new getMyBdcRequest();
			request1.setB_uuid(b_uuid);
			mPresenter.getMyBdc(request1);
		}else{
			// MODE==1
			if(type==17){
				mInitMyBdcResponse = new initMyBdcResponse();
			}else{
				initMyBdcRequest request = new initMyBdcRequest();
				// Types 18 and 19 are keyed by pact_no and types 20 and 21 by concordat_no; the
				// child type, file_id and address are sent for every type.
				if(type==18||type==19){
					request.setPact_no(pact_no);
				}
				if(type==20||type==21){
					request.setConcordat_no(concordat_no);
				}
				request.setChild_type_id(type);
				request.setFile_id(file_id);
				request.setAddress(address);
				mPresenter.initMyBdc(request);
			}
		}

		// The callback may come before or after the presenter replies, and isLoadingOver handles
		// either order. A failed load goes to onError, which shows the retry layout because
		// loading is not yet complete.
		mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
			@Override
			public void state(boolean state) {
				if(state){
					isServiceCache=true;
					mArrayAreaBeans=mServiceCache.getArrayArea();
					isLoadingOver();
				}else{
					onError(new Exception("获取数据失败"));
				}
			}
		});
		mServiceCache.run();
	}

	/**
	 * Completion gate called by every load reply. MODE 1 needs the area list and the init
	 * response; MODE 2 needs the area list, the stored request and the photo list. When all are
	 * present it hides the spinner, builds the form the first time only and returns true; onError
	 * uses the result to tell a load failure from a later one.
	 */
	boolean isLoadingOver(){
		if(MODE==1){
			if(isServiceCache&&mInitMyBdcResponse!=null) {
				if(isLoadingStop==false){
					hideLoading();
					initView();
					isLoadingStop=true;
				}
				return true;
			}
		}else{
			if(mGetMyBdcResponse!=null&&isServiceCache&&mZiZhiFileListResponse!=null) {
				if(isLoadingStop==false){
					hideLoading();
					initView();
					isLoadingStop=true;
				}
				return true;
			}
		}
		return false;
	}

	private void initView(){
		// A new request gets its uuid here, so deletion, uploads and the save all use this value.
		if(StringUtils.isBlank(b_uuid)){
			b_uuid = UUIDUtil.getUUID();
		}

		// type is read after getMyBdc may have replaced it with the server's child type.
		if(type==17){
			initAddHouse();
		}else if(type==18){
			initAlterHouse();
		}else if(type==19){
			initDeleteHouse();
		}else if(type==20){
			initAlterAgreement();
		}else if(type==21){
			initDeleteAgreement();
		}

		showZizhi();
	}

	/**
	 * MODE 1 shows the signed-in client's name and cred_no and hides serial, status and delete.
	 * MODE 2 fills the stored values. Status 1 keeps the form editable with delete available; any
	 * other status locks the fields, hides the submit buttons and marks the screen read-only,
	 * though status 94 still offers delete.
	 */
	void initAddHouse(){
		tvTitle.setText("添加不动产");
		layoutAddHouse.setVisibility(View.VISIBLE);
		if(MODE==1){
			layoutMsxx.setVisibility(View.GONE);
			layoutSjh.setVisibility(View.GONE);
			btDelete.setVisibility(View.GONE);

			String sfzh = mClientInfoResponse.getCred_no();
			String yhm = mClientInfoResponse.getClient_name();
			tvYhm.setText(yhm);
			tvSfzh.setText(sfzh);
		}else{
			layoutMsxx.setVisibility(View.VISIBLE);
			layoutSjh.setVisibility(View.VISIBLE);

			tvSjh.setText(mGetMyBdcResponse.getBiz().getBdc_serial_no());
			tvMsxx.setText(mGetMyBdcResponse.getBiz().getStatus_remark());

			// my_bdc may be absent from the reply; the fields then keep their layout defaults.
			if(mGetMyBdcResponse.getMy_bdc()!=null){
				String dz = mGetMyBdcResponse.getMy_bdc().getAddress();
				String bz = mGetMyBdcResponse.getMy_bdc().getReason();
				String cqzh = mGetMyBdcResponse.getMy_bdc().getProperty_no();
				String qx = mGetMyBdcResponse.getMy_bdc().getArea();
				etDz.setText(dz);
				etBz.setText(bz);
				etCqzh.setText(cqzh);
				tvQx.setText(qx);
			}

			if(mGetMyBdcResponse.getBiz().getStatus_id()==1){
				//可以修改
				btDelete.setVisibility(View.VISIBLE);
			}else{
				//不可以修改
				etBz.setEnabled(false);
				etCqzh.setEnabled(false);
				etDz.setEnabled(false);
				tvQx.setEnabled(false);
				layoutBt.setVisibility(View.GONE);
				btDelete.setVisibility(View.GONE);
				isOnlyRead=true;

				if(mGetMyBdcResponse.getBiz().getStatus_id()==94){
					btDelete.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Follows the same layout and status rules as initAddHouse. In MODE 1 with extra set, the
	 * reason field gets a fixed notice and is locked, and requestOK later sends type "2";
	 * otherwise the reason from initMyBdc is shown for editing. MODE 1 requires initMyBdc to have
	 * returned my_bdc.
	 */
	void initAlterHouse(){
		tvTitle.setText("修改不动产");
		layoutAlterHouse.setVisibility(View.VISIBLE);
		if(MODE==1){
			layoutMsxx.setVisibility(View.GONE);
			layoutSjh.setVisibility(View.GONE);
			btDelete.setVisibility(View.GONE);

			String dz = mInitMyBdcResponse.getMy_bdc().getAddress();
			String bz = mInitMyBdcResponse.getMy_bdc().getReason();
			String cqzh = mInitMyBdcResponse.getMy_bdc().getProperty_no();
			tvAlterHouseCqzh.setText(cqzh);
			tvAlterHouseDz.setText(dz);
			if(extra){
				etAlterHouseBz.setText("此产权\"房产数据信息\"未完善，影响权利人申请换证业务，请核查完善相关信息。");
				etAlterHouseBz.setFocusable(false);
				etAlterHouseBz.setEnabled(false);
			}else{
				etAlterHouseBz.setText(bz);
			}
		}else{
			layoutMsxx.setVisibility(View.VISIBLE);
			layoutSjh.setVisibility(View.VISIBLE);

			tvSjh.setText(mGetMyBdcResponse.getBiz().getBdc_serial_no());
			tvMsxx.setText(mGetMyBdcResponse.getBiz().getStatus_remark());

			if(mGetMyBdcResponse.getMy_bdc()!=null){
				String dz = mGetMyBdcResponse.getMy_bdc().getAddress();
				String bz = mGetMyBdcResponse.getMy_bdc().getReason();
				String cqzh = mGetMyBdcResponse.getMy_bdc().getProperty_no();
				// A stored type of "2" locks the reason field; the stored reason is then written
				// into it, replacing the notice text.
				if(mGetMyBdcResponse.getMy_bdc().getType().equals("2")){
					etAlterHouseBz.setText("此产权\"房产数据信息\"未完善，影响权利人申请换证业务，请核查完善相关信息。");
					etAlterHouseBz.setFocusable(false);
					etAlterHouseBz.setEnabled(false);
				}
				tvAlterHouseCqzh.setText(cqzh);
				tvAlterHouseDz.setText(dz);
				etAlterHouseBz.setText(bz);
			}

			if(mGetMyBdcResponse.getBiz().getStatus_id()==1){
				//可以修改
				btDelete.setVisibility(View.VISIBLE);
			}else{
				//不可以修改
				tvAlterHouseCqzh.setEnabled(false);
				tvAlterHouseDz.setEnabled(false);
				etAlterHouseBz.setEnabled(false);
				layoutBt.setVisibility(View.GONE);
				btDelete.setVisibility(View.GONE);
				isOnlyRead=true;

				if(mGetMyBdcResponse.getBiz().getStatus_id()==94){
					btDelete.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Fills the delete-property section from initMyBdc in MODE 1 or from the stored request in
	 * MODE 2, with the same status 1 and 94 rules; only the reason field is editable.
	 */
	void initDeleteHouse(){
		tvTitle.setText("删除不动产");
		layoutDeleteHouse.setVisibility(View.VISIBLE);
		if(MODE==1){
			layoutMsxx.setVisibility(View.GONE);
			layoutSjh.setVisibility(View.GONE);
			btDelete.setVisibility(View.GONE);

			String dz = mInitMyBdcResponse.getMy_bdc().getAddress();
			String bz = mInitMyBdcResponse.getMy_bdc().getReason();
			String cqzh = mInitMyBdcResponse.getMy_bdc().getProperty_no();
			tvDeleteHouseCqzh.setText(cqzh);
			tvDeleteHouseDz.setText(dz);
			etDeleteHouseBz.setText(bz);
		}else{
			layoutMsxx.setVisibility(View.VISIBLE);
			layoutSjh.setVisibility(View.VISIBLE);

			tvSjh.setText(mGetMyBdcResponse.getBiz().getBdc_serial_no());
			tvMsxx.setText(mGetMyBdcResponse.getBiz().getStatus_remark());

			if(mGetMyBdcResponse.getMy_bdc()!=null){
				String dz = mGetMyBdcResponse.getMy_bdc().getAddress();
				String bz = mGetMyBdcResponse.getMy_bdc().getReason();
				String cqzh = mGetMyBdcResponse.getMy_bdc().getProperty_no();
				tvDeleteHouseCqzh.setText(cqzh);
				tvDeleteHouseDz.setText(dz);
				etDeleteHouseBz.setText(bz);
			}

			if(mGetMyBdcResponse.getBiz().getStatus_id()==1){
				//可以修改
				btDelete.setVisibility(View.VISIBLE);
			}else{
				//不可以修改
				tvDeleteHouseCqzh.setEnabled(false);
				tvDeleteHouseDz.setEnabled(false);
				etDeleteHouseBz.setEnabled(false);
				layoutBt.setVisibility(View.GONE);
				btDelete.setVisibility(View.GONE);
				isOnlyRead=true;

				if(mGetMyBdcResponse.getBiz().getStatus_id()==94){
					btDelete.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Same pattern as initDeleteHouse for the alter-contract section, showing concordat_no from
	 * the reply in place of the property number.
	 */
	void initAlterAgreement(){
		tvTitle.setText("修改合同");
		layoutAlterAgreement.setVisibility(View.VISIBLE);
		if(MODE==1){
			layoutMsxx.setVisibility(View.GONE);
			layoutSjh.setVisibility(View.GONE);
			btDelete.setVisibility(View.GONE);

			String dz = mInitMyBdcResponse.getMy_bdc().getAddress();
			String bz = mInitMyBdcResponse.getMy_bdc().getReason();
			String htbh = mInitMyBdcResponse.getMy_bdc().getConcordat_no();
			tvAlterAgreementHtbh.setText(htbh);
			tvAlterAgreementDz.setText(dz);
			etAlterAgreementBz.setText(bz);
		}else{
			layoutMsxx.setVisibility(View.VISIBLE);
			layoutSjh.setVisibility(View.VISIBLE);

			tvSjh.setText(mGetMyBdcResponse.getBiz().getBdc_serial_no());
			tvMsxx.setText(mGetMyBdcResponse.getBiz().getStatus_remark());

			if(mGetMyBdcResponse.getMy_bdc()!=null){
				String dz = mGetMyBdcResponse.getMy_bdc().getAddress();
				String bz = mGetMyBdcResponse.getMy_bdc().getReason();
				String htbh = mGetMyBdcResponse.getMy_bdc().getConcordat_no();
				tvAlterAgreementHtbh.setText(htbh);
				tvAlterAgreementDz.setText(dz);
				etAlterAgreementBz.setText(bz);
			}

			if(mGetMyBdcResponse.getBiz().getStatus_id()==1){
				//可以修改
				btDelete.setVisibility(View.VISIBLE);
			}else{
				//不可以修改
				tvAlterAgreementHtbh.setEnabled(false);
				tvAlterAgreementDz.setEnabled(false);
				etAlterAgreementBz.setEnabled(false);
				layoutBt.setVisibility(View.GONE);
				btDelete.setVisibility(View.GONE);
				isOnlyRead=true;

				if(mGetMyBdcResponse.getBiz().getStatus_id()==94){
					btDelete.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Same pattern again for the delete-contract section; the reason typed here is what requestOK
	 * sends for type 21.
	 */
	void initDeleteAgreement(){
		tvTitle.setText("删除合同");
		layoutDeleteAgreement.setVisibility(View.VISIBLE);
		if(MODE==1){
			layoutMsxx.setVisibility(View.GONE);
			layoutSjh.setVisibility(View.GONE);
			btDelete.setVisibility(View.GONE);

			String dz = mInitMyBdcResponse.getMy_bdc().getAddress();
			String bz = mInitMyBdcResponse.getMy_bdc().getReason();
			String htbh = mInitMyBdcResponse.getMy_bdc().getConcordat_no();
			tvDeleteAgreementHtbh.setText(htbh);
			tvDeleteAgreementDz.setText(dz);
			etDeleteAgreementBz.setText(bz);
		}else{
			layoutMsxx.setVisibility(View.VISIBLE);
			layoutSjh.setVisibility(View.VISIBLE);

			tvSjh.setText(mGetMyBdcResponse.getBiz().getBdc_serial_no());
			tvMsxx.setText(mGetMyBdcResponse.getBiz().getStatus_remark());

			if(mGetMyBdcResponse.getMy_bdc()!=null){
				String dz = mGetMyBdcResponse.getMy_bdc().getAddress();
				String bz = mGetMyBdcResponse.getMy_bdc().getReason();
				String htbh = mGetMyBdcResponse.getMy_bdc().getConcordat_no();
				tvDeleteAgreementHtbh.setText(htbh);
				tvDeleteAgreementDz.setText(dz);
				etDeleteAgreementBz.setText(bz);
			}

			if(mGetMyBdcResponse.getBiz().getStatus_id()==1){
				//可以修改
				btDelete.setVisibility(View.VISIBLE);
			}else{
				//不可以修改
				tvDeleteAgreementHtbh.setEnabled(false);
				tvDeleteAgreementDz.setEnabled(false);
				etDeleteAgreementBz.setEnabled(false);
				layoutBt.setVisibility(View.GONE);
				btDelete.setVisibility(View.GONE);
				isOnlyRead=true;

				if(mGetMyBdcResponse.getBiz().getStatus_id()==94){
					btDelete.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Turns the photo list reply into ImageData entries and binds them to a five-column grid. Only
	 * the first theme, first file type and first file group are read, so the reply must contain at
	 * least one theme and one file type. Each entry keeps the server's file uuid, url and error
	 * fields, so setZiZhi will not upload it again. Without a server group, the existing empty
	 * field list becomes group 0.
	 */
	void showZizhi(){
		if(mZiZhiFileListResponse!=null){
			List<GetZizhiListResponse.ThemesBean.FileTypesBean.FilesBeanX> mZizhiListResponseFilesBeans = mZiZhiFileListResponse.getThemes().get(0).getFile_types().get(0).getFiles();
			if(mZizhiListResponseFilesBeans!=null&&mZizhiListResponseFilesBeans.size()>0){
				String z_uuid = mZizhiListResponseFilesBeans.get(0).getZ_uuid();
				String name = mZizhiListResponseFilesBeans.get(0).getFile_name();
				String cred_no = mZizhiListResponseFilesBeans.get(0).getCred_no();
				List<GetZizhiListResponse.ThemesBean.FileTypesBean.FilesBeanX.FilesBean> filesBean = mZizhiListResponseFilesBeans.get(0).getFiles();
				if(filesBean!=null){
					List<ImageData> mListImageData = new ArrayList<>();
					for (int i=0;i<filesBean.size();i++){
						String uuid = filesBean.get(i).getFile_uuid();
						String url = filesBean.get(i).getUrl();
						ImageData data = new ImageData();
						data.setUrl(url);
						data.setUuid(uuid);
						data.setError_code(filesBean.get(i).getError_code());
						data.setError_msg(filesBean.get(i).getError_msg());
						mListImageData.add(data);
					}

					mArrayListListImageData.add(mListImageData);
					// Point the adapter's list at group 0 so the adapter and setZiZhi share one
					// list.
					mArrayListImageData=mArrayListListImageData.get(0);
				}
			}
		}
		if(mArrayListListImageData.size()==0){
			mArrayListListImageData.add(mArrayListImageData);
		}


		GridLayoutManager layoutmanager = new GridLayoutManager(getContext(),5);
		layoutmanager.setOrientation(RecyclerView.VERTICAL);
		recycler.setLayoutManager(layoutmanager);
		mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(),R.layout.item_check_center_edit_img,mArrayListImageData);
		recycler.setAdapter(mImgRecyclerviewAdapter);
		mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Taps within the ClickUtil fast-click window are ignored.
				if(ClickUtil.isFastClick()) return;
				// The add tile opens the gallery and camera chooser; any other tile opens the view
				// and delete popup for group 0.
				if (mArrayListImageData.get(position).getLastName()!=null&&mArrayListImageData.get(position).getLastName().equals("+")) {
					if(isOnlyRead){
						ToastUtils.toastLong(getContext(),"此步骤不能编辑");
						return;
					}
					showCameraPopueWindow(PicType.NORMAL_PIC);
				}else{
					showPopueWindow(0,position);
				}
			}
		});
		mImgRecyclerviewAdapter.notifyDataSetChanged();
	}

	@OnClick({R.id.mll_bg_exit,R.id.iv_delete,R.id.tv_qx,R.id.bt_ok,R.id.layout_refresh})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.mll_bg_exit:
				finish();
				break;
			case R.id.iv_delete:
				createDeleteDialog();
				break;
			case R.id.layout_refresh:
				initRequset();
				break;
			case R.id.tv_qx:
				QXEvent();
				break;
			//确定
			case R.id.bt_ok:
				// The button is disabled for 100 ms so a double tap cannot start two face checks.
				// requestOK(false) only validates and starts the face capture; the save itself
				// comes later with isSend true.
				view.setEnabled(false);
				requestOK(false);		//这个是调用人脸
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						view.setEnabled(true);
					}
				}, 100);
				break;
			default:
				break;
		}
	}

	/**
	 * Confirms deletion of the whole request. On confirm the presenter deletes by b_uuid and
	 * delBusinesses closes the screen; the dialog is dismissed in both branches.
	 */
	void createDeleteDialog(){
		QuickDialog indexBeanDialog = new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
				.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
					@Override
					public void onClick(View v, QuickDialog.Builder dialog) {
						if(StringUtils.isBlank(b_uuid)){
							ToastUtils.toastLong(getContext(),"此件无法删除");
						}else{
							ProgressDialog.getInstance().show(getContext());
							BuuidRequest request = new BuuidRequest();
							request.setB_uuid(b_uuid);
							mPresenter.delBusinesses(request);
						}
						dialog.getDialog().dismiss();
					}
				})
				.setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
					@Override
					public void onClick(View v, QuickDialog.Builder dialog) {
						dialog.getDialog().dismiss();
					}
				})
				.create();
		indexBeanDialog.show();
	}

	/**
	 * Offers the area names loaded by ServiceCache. The chosen name is written to tvQx, whose text
	 * requestOK sends as the area and verfAddHouse checks against the placeholder.
	 */
	void QXEvent(){
		ArrayList<String> mArrayList = new ArrayList<>();
		for(int i=0;i<mArrayAreaBeans.size();i++){
			mArrayList.add(mArrayAreaBeans.get(i).getName());
		}

		PopSelectMenu menu = new PopSelectMenu(tvQx,MyEstateDetailsActivity.this,mArrayList);
		menu.show();
		menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
			@Override
			public void onClick(String text, int pos) {
				tvQx.setText(text);
				menu.dismiss();
			}
		});
	}

	/**
	 * Final step of a submit. It closes the progress dialog, which has stayed open since the face
	 * result, and shows the server message as success or failure depending on whether the error
	 * code equals ErrorCode.SUCCESS.
	 */
	@Override
	public void saveMyBdc(BaseResponseBean<saveMyBdcResponse> responseBean) {
		ProgressDialog.getInstance().dismiss();
		mSaveMyBdcResponse = responseBean.getResult().getData();
		if(responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
			CommonUtils.showRightMessageDialog(this,"提交成功",responseBean.getResult().getMsg());
		}else{
			CommonUtils.showErrorMessageDialog(this,"提交失败",responseBean.getResult().getMsg());
		}

	}

	/**
	 * Stores the prefill and replaces the caller's file_id with the real id from the reply, which
	 * requestOK later sends.
	 */
	@Override
	public void initMyBdc(BaseResponseBean<initMyBdcResponse> responseBean) {
		mInitMyBdcResponse = responseBean.getResult().getData();
		file_id = mInitMyBdcResponse.getBiz().getReal_id();
		isLoadingOver();
	}

	/**
	 * For an existing request, the server's child type overrides the intent's type, so the form
	 * and the save follow the stored request.
	 */
	@Override
	public void getMyBdc(BaseResponseBean<getMyBdcResponse> responseBean) {
		mGetMyBdcResponse = responseBean.getResult().getData();
		type = mGetMyBdcResponse.getBiz().getChild_type_id();
		file_id = mGetMyBdcResponse.getBiz().getReal_id();
		isLoadingOver();
	}

	@Override
	public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean) {
		ProgressDialog.getInstance().dismiss();
		ToastUtils.toastLong(getContext(), "删除成功");
		finish();
	}

	@Override
	public void uploadZiZhiTest(BaseResponseBean<uploadZiZhiResponse> bean) {

	}

	/**
	 * Reply to the face comparison sent from onActivityResult. On success the progress dialog
	 * stays up and setZiZhi starts the photo sync, which ends in the save. On any failure,
	 * including a null reply, the dialog closes and the server message, or an empty one, is shown.
	 */
	@Override
	public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {
		if(responseBean!=null&&responseBean.getResult()!=null
				&&ErrorCode.SUCCESS.getCode().equals(responseBean.getResult().getError())){
			setZiZhi();
		}else{
			ProgressDialog.getInstance().dismiss();
			String msg = (responseBean!=null&&responseBean.getResult()!=null)?responseBean.getResult().getMsg():"";
			CommonUtils.showErrorMessageDialog(this,"人脸识别失败",msg);
		}
	}

	@Override
	public void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> bean) {

	}

	@Override
	public void getZizhiList(BaseResponseBean<GetZizhiListResponse> responseBean) {
		mZiZhiFileListResponse = responseBean.getResult().getData();
		isLoadingOver();
	}

	@Override
	public void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> bean) {

	}

	/**
	 * The delete batch has replied; the save starts here if the uploads are also finished.
	 */
	@Override
	public void delQualityFile(BaseResponseBean<delZiZhiFileResponse> bean) {
		isDelFuuidRun=false;

		isResponseOver();
	}

	/**
	 * Sends the queued uploads one at a time. With three queued, setZiZhi sends the first with the
	 * count at 1. The first two replies raise it to 2 and 3 while sending the second and third,
	 * and the third reply raises it to 4, above the size of 3, so isResponseOver may save.
	 */
	@Override
	public void uploadQuality(BaseResponseBean<uploadQualityResponse> responseBean) {
		if(requsetCardNum==mArrayUploadZiZhiRequests.size()){
			requsetCardNum++;
			isResponseOver();
		}else{
			requsetCardNum++;
			mPresenter.uploadQuality(mArrayUploadZiZhiRequests.get(requsetCardNum-1));
		}
	}

	private void isResponseOver(){
		// Upload and delete replies arrive separately, and whichever branch finishes last triggers
		// the real save. The last upload reply moves requsetCardNum past the list size. When no
		// uploads are queued, setZiZhi sets requsetCardNum to 1, so it is already past the empty
		// list size and only the delete reply gates the save.
		if(isDelFuuidRun==false&&requsetCardNum>mArrayUploadZiZhiRequests.size()){
			requestOK(true);
		}
	}

	/**
	 * Syncs the photo list with the server before saving. Removed photos go out as one delete
	 * batch, and photos without a uuid are queued for upload under the group's z_uuid. With
	 * nothing to do, the save is sent at once; otherwise the delete and the first upload go out
	 * together and isResponseOver saves after both have finished.
	 */
	private void setZiZhi(){
		mArrayUploadZiZhiRequests.clear();

		List<ImageData> mImageDataList = mArrayListListImageData.get(0);

		//需要删除的f_uuid
		List<ImageData> mFUUIDList = mArrayDeleteUUID;

		delZiZhiFileRequest delFUUIDlist = new delZiZhiFileRequest();
		List<String> delArr = new ArrayList<>();
		// isDelFuuidRun becomes true only if at least one removed photo had a uuid.
		for (int i=0;i<mFUUIDList.size();i++){
			isDelFuuidRun=true;
			delArr.add(mFUUIDList.get(i).getUuid());
		}
		delFUUIDlist.setF_uuid_arr(delArr);

		// The server's first file group keeps its z_uuid; otherwise a new one is generated once
		// and kept for later submits.
		if(mZiZhiFileListResponse!=null){
			List<GetZizhiListResponse.ThemesBean.FileTypesBean.FilesBeanX> mZizhiListResponseFilesBeans = mZiZhiFileListResponse.getThemes().get(0).getFile_types().get(0).getFiles();
			if(mZizhiListResponseFilesBeans!=null&&mZizhiListResponseFilesBeans.size()>0){
				z_uuid = mZizhiListResponseFilesBeans.get(0).getZ_uuid();
			}else{
				if(z_uuid==null){
					z_uuid = UUIDUtil.getUUID();
				}
			}
		}else{
			if(z_uuid==null){
				z_uuid = UUIDUtil.getUUID();
			}
		}

		// The loop stops before the last entry, the add tile; the "+" check also skips an add tile
		// found elsewhere.
		for (int i=0;i<mImageDataList.size()-1;i++){
			if(mImageDataList.get(i).getUuid()==null&&!mImageDataList.get(i).getLastName().equals("+")){
				Bitmap mBitmap = mImageDataList.get(i).getBitmap();
				String lastName = mImageDataList.get(i).getLastName();
				String mFileBase64 = Base64Util.compressBitmapToBase64(mBitmap);

				uploadQualityRequest mUpload = new uploadQualityRequest();
				mUpload.setB_uuid(b_uuid);
				mUpload.setZ_uuid(z_uuid);
				mUpload.setName("产权证书");
				mUpload.setCred_no("");

				// The new uuid is stored on the photo at once, so a later submit treats it as
				// already uploaded and a later removal queues it for server deletion.
				String mF_uuid = UUIDUtil.getUUID();
				mUpload.setF_uuid(mF_uuid);
				mImageDataList.get(i).setUuid(mF_uuid);

				mUpload.setLast_name(lastName);
				mUpload.setFilebase64(mFileBase64);
				// Every upload from this screen carries file type 5 and the same fixed name, with
				// an empty cred_no.
				mUpload.setFile_type_id(5);
				mArrayUploadZiZhiRequests.add(mUpload);

			}
		}

		if(isDelFuuidRun==false&&mArrayUploadZiZhiRequests.size()==0){
			requestOK(true);
		}else{
			if(isDelFuuidRun){
				mPresenter.delQualityFile(delFUUIDlist);
			}
			if(mArrayUploadZiZhiRequests.size()>0){
				requsetCardNum=1;
				mPresenter.uploadQuality(mArrayUploadZiZhiRequests.get(0));
			}else{
				requsetCardNum=1;
			}

		}
	}


	/**
	 * The area must be picked, since empty text or the placeholder fails, and the address must be
	 * filled; the property number and remark are optional. Each verf method shows a toast and
	 * returns false at the first missing field.
	 */
	boolean verfAddHouse(){
		if(tvQx.getText().toString().equals("")||tvQx.getText().toString().equals("请选择")){
			ToastUtils.toastShort(getContext(),"请选择地区");
			return false;
		}else if(etDz.getText().toString().equals("")){
			ToastUtils.toastShort(getContext(),"请输入地址");
			return false;
		}else{
			return true;
		}
	}

	/**
	 * The reason field must not be empty; verfDeleteHouse, verfAlterAgreement and
	 * verfDeleteAgreement apply the same check to their own reason fields.
	 */
	boolean verfAlterHouse(){
		if(etAlterHouseBz.getText().toString().equals("")){
			ToastUtils.toastShort(getContext(),"请填写原因");
			return false;
		}else{
			return true;
		}
	}

	boolean verfDeleteHouse(){
		if(etDeleteHouseBz.getText().toString().equals("")){
			ToastUtils.toastShort(getContext(),"请填写原因");
			return false;
		}else{
			return true;
		}
	}

	boolean verfAlterAgreement(){
		if(etAlterAgreementBz.getText().toString().equals("")){
			ToastUtils.toastShort(getContext(),"请填写原因");
			return false;
		}else{
			return true;
		}
	}

	boolean verfDeleteAgreement(){
		if(etDeleteAgreementBz.getText().toString().equals("")){
			ToastUtils.toastShort(getContext(),"请填写原因");
			return false;
		}else{
			return true;
		}
	}

	/**
	 * Runs twice per submit. With isSend false after the tap, it validates and starts the face
	 * capture; with isSend true after the photo sync, it validates again and sends the save.
	 * Either run stops on failed validation or when a photo group holds only the add tile.
	 */
	private void requestOK(boolean isSend){
		if(type==17){
			if(!verfAddHouse()) return;
		}else if(type==18){
			if(!verfAlterHouse()) return;
		}else if(type==19){
			if(!verfDeleteHouse()) return;
		}else if(type==20){
			if(!verfAlterAgreement()) return;
		}else if(type==21){
			if(!verfDeleteAgreement()) return;
		}

		// A group of size 1 holds just the add tile, so no proof photo has been added.
		for (int i=0;i<mArrayListListImageData.size();i++){
			if(mArrayListListImageData.get(i).size()==1){
				ToastUtils.toastShort(getContext(),"请上传相关证明材料");
				return;
			}
		}

		saveMyBdcRequest request = new saveMyBdcRequest();
		request.setB_uuid(b_uuid);
		request.setChild_type_id(type);

		// For type 17, the text typed into etCqzh is sent as pact_no.
		if(type==17){
			request.setType("1");
			request.setArea(tvQx.getText().toString());
			request.setAddress(etDz.getText().toString());
			request.setPact_no(etCqzh.getText().toString());
			request.setReason(etBz.getText().toString());
		}

		if(type==20||type==21){
			request.setConcordat_no(concordat_no);
			request.setFile_id(file_id);
			request.setType("1");

			if(type==20){
				request.setAddress(tvAlterAgreementDz.getText().toString());
				request.setReason(etAlterAgreementBz.getText().toString());
			}
			if(type==21){
				request.setAddress(tvDeleteAgreementDz.getText().toString());
				request.setReason(etDeleteAgreementBz.getText().toString());
			}
		}

		// Types 18 and 19 send the caller's pact_no and the real file_id; the address comes from
		// the read-only view filled by initView.
		if(type==18||type==19){
			request.setPact_no(pact_no);
			request.setFile_id(file_id);
			if(type==18){
				request.setAddress(tvAlterHouseDz.getText().toString());
				request.setReason(etAlterHouseBz.getText().toString());

				// A new alter-property request sends type "2" when extra was set and "1"
				// otherwise; an existing one resends its stored type.
				if(MODE==1){
					if(extra){
						request.setType("2");
					}else{
						request.setType("1");
					}
				}else{
					request.setType(mGetMyBdcResponse.getMy_bdc().getType());
				}
			}
			if(type==19){
				request.setAddress(tvDeleteHouseDz.getText().toString());
				request.setReason(etDeleteHouseBz.getText().toString());
				request.setType("1");
			}

		}

		if(isSend){
			mPresenter.saveMyBdc(request);
		}else{
			//进行检测
			runFaceCheck();
		}

	}

	/**
	 * Bottom popup for an existing photo tile; num selects the group and pos the tile. The window
	 * is dimmed to half alpha while the popup is open and restored in the dismiss listener, so
	 * every way of closing restores it.
	 */
	protected void showPopueWindow(int num, final int pos) {
		View view = LayoutInflater.from(getContext())
				.inflate(R.layout.item_window_img, null);
		popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		popupWindow.setOnDismissListener(() -> {
			WindowManager.LayoutParams lp =  getContext().getWindow().getAttributes();
			lp.alpha = 1f;
			getContext().getWindow().setAttributes(lp);
		});

		WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
		lp.alpha = 0.5f;
		getContext().getWindow().setAttributes(lp);
		setOnPopupViewClick(view,num, pos);
	}

	public void setOnPopupViewClick(View view,int num,int pos) {
		RelativeLayout mll_view = (RelativeLayout) view
				.findViewById(R.id.layout_mask);
		LinearLayout mLayoutPic = (LinearLayout) view
				.findViewById(R.id.layout_detail);
		LinearLayout mLayoutDelete = (LinearLayout) view
				.findViewById(R.id.layout_delete);
		if(isOnlyRead){
			mLayoutDelete.setVisibility(View.GONE);
		}
		LinearLayout mll_exit = (LinearLayout) view.findViewById(R.id.layout_cancel);
		mll_view.setOnClickListener(v -> popupWindow.dismiss());

		mLayoutPic.setOnClickListener(v -> {
			// A server photo has a url and a new one a bitmap; each one that is present opens its
			// own ImageDialog.
			Bitmap mBitmap = mArrayListListImageData.get(num).get(pos).getBitmap();
			String url = mArrayListListImageData.get(num).get(pos).getUrl();
			if (url != null) {
				ImageDialog indexBeanDialog = new ImageDialog.Builder(getContext()).setIcon(url).create();
				indexBeanDialog.show();
			}
			if (mBitmap != null) {
				ImageDialog indexBeanDialog = new ImageDialog.Builder(getContext()).setIcon(mBitmap).create();
				indexBeanDialog.show();
			}

			popupWindow.dismiss();
		});

		// Only photos with a uuid need a server delete; a photo never uploaded is just dropped
		// from the shared list.
		mLayoutDelete.setOnClickListener(v -> {
			if (mArrayListImageData.get(pos).getUuid() != null) {
				mArrayDeleteUUID.add(mArrayListImageData.get(pos));
			}
			mArrayListImageData.remove(pos);
			mImgRecyclerviewAdapter.notifyDataSetChanged();
			popupWindow.dismiss();
		});

		mll_exit.setOnClickListener(v -> popupWindow.dismiss());
	}

	//显示选择图片(本地相册、相机)的弹出框
	protected void showCameraPopueWindow(PicType picType) {
		// Chooser popup for a new photo; picType is passed on to takeCamera, and the dimming and
		// restore work as in showPopueWindow.
		View view = LayoutInflater.from(getContext())
				.inflate(R.layout.item_profile_video_share_popupwindow,
						null);
		popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		popupWindow.setOnDismissListener(() -> {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.alpha = 1f;
			getWindow().setAttributes(lp);
		});

		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = 0.5f;
		getWindow().setAttributes(lp);
		setOnCameraPopupViewClick(view,picType);
	}

	private void setOnCameraPopupViewClick(View view, PicType picType) {
		RelativeLayout mll_view = (RelativeLayout) view
				.findViewById(R.id.rl_profile_share_mask);
		LinearLayout mll_use_photo = (LinearLayout) view
				.findViewById(R.id.mllxz);
		LinearLayout mll_take_photo = (LinearLayout) view
				.findViewById(R.id.mll_pz);
		LinearLayout mll_qx = (LinearLayout) view.findViewById(R.id.mll_qx);

		mll_view.setOnClickListener(v -> {
			popupWindow.dismiss();
		});

		// A gallery pick returns through onActivityResult under RESULT_LOAD_IMAGE.
		mll_use_photo.setOnClickListener(v -> {
			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			getContext().startActivityForResult(intent, RESULT_LOAD_IMAGE);
			popupWindow.dismiss();
		});

		// A camera capture runs in the separate capture activity under RESULT_CAMERA_IMAGE.
		mll_take_photo.setOnClickListener(v -> {
			takeCamera(RESULT_CAMERA_IMAGE,picType);
			popupWindow.dismiss();
		});

		mll_qx.setOnClickListener(v -> {
			popupWindow.dismiss();
		});
	}

	//	1001 请求照相的requestCode
	private void takeCamera(int requsetCode, PicType picType) {
		/*
		 * 1.创建一个file(存储路径文件)
		 */
		File outputImage = new File(getContext().getExternalCacheDir(), "output_image.jpg");
		mCameraFile = outputImage;
		try {
			if (outputImage.exists()) {
				// 如果图片存在，则将其移除
				outputImage.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		/*
		 *2. 将存储路径File文件转换为URI： 如果运行的手机是Android 7.0或更高版本,就使用FileProvider将File对象转换为URI
		 */
		//将File对象转换为URI
		//参数1：context; 参数2：任意唯一的字符串; 参数3：File对象
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", outputImage);
		} else {
			imageUri = Uri.fromFile(outputImage);
		}
		// 权限不足
		if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			// The usage notice is shown only while the permission is missing; it is hidden when
			// the request resolves, with hide(2000) on denial.
			noticeInfo = NoticeInfo.with(getContext()).setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
			noticeInfo.show();
		}
		new RxPermissions(this)
				.request(Manifest.permission.CAMERA)
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean aBoolean) throws Exception {
						if (aBoolean) {
							if (noticeInfo != null) {
								noticeInfo.hide();
							}
							Intent intent = new Intent(MyEstateDetailsActivity.this, TackPhotoActivity.class);
							intent.putExtra("picType", PicType.NORMAL_PIC);
							// The result arrives in onActivityResult under requsetCode, which is
							// RESULT_CAMERA_IMAGE when called from the popup.
							startActivityForResult(intent, requsetCode);
						} else {
							if (noticeInfo != null) {
								noticeInfo.hide(2000);
							}
							ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
						}
					}
				});
	}

	NoticeInfo noticeInfo;
	//相机的照片
	private Uri imageUri;
	/**
	 * Request codes shared by the chooser popup and imageResult; the face capture uses 1003 and
	 * reports success with result code 1004.
	 */
	private static final int RESULT_CAMERA_IMAGE = 1001;
	private static final int RESULT_LOAD_IMAGE = 1002;
	PopupWindow popupWindow;


	/**
	 * A failure before loading completes cancels the presenter's pending requests and clears every
	 * loaded reply, so a refresh waits for fresh data instead of mixing old and new replies, and
	 * it swaps the spinner for the retry layout. Once the form is loaded, a failure during delete
	 * or submit only closes the progress dialog.
	 */
	@Override
	public void onError(Throwable e) {
		if(!isLoadingOver()){
			//获取失败,重试
			mPresenter.clearRequset();
			isServiceCache=false;
			mInitMyBdcResponse=null;
			mGetMyBdcResponse=null;
			mZiZhiFileListResponse=null;

			layoutProgress.setVisibility(View.GONE);
			layoutRefresh.setVisibility(View.VISIBLE);
			layoutData.setVisibility(View.GONE);
			super.onError(e);
		}else{
			ProgressDialog.getInstance().dismiss();
			super.onError(e);
		}
	}

	/**
	 * The three layouts are exclusive: spinner, retry or form.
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

	/**
	 * Handles both photo sources. A gallery result needs a non-null intent and resolves the picked
	 * URI to a file path; a camera result needs imageUri set and reads the path handed back by the
	 * capture activity. Anything else, such as a gallery result without data, shows a failure
	 * toast.
	 */
	void imageResult(int requestCode, Intent data, String path,String str){
		// 处理照相返回(RESULT_LOAD_IMAGE=1002是自定义的一个常量（相册的序号），如果是RESULT_CAMERA_IMAGE=1001（照相），==用于判断是从哪儿来的）
		if (requestCode == RESULT_LOAD_IMAGE && data != null) {
			// 判断手机版本号
			if (Build.VERSION.SDK_INT >= 19) {
				// API 19及以上使用这个方法对选好的图片进行处理
				handleImageOnKitKat(data, str);
			} else {
				// API 19以下使用这个方法对选好的图片进行处理
				handleImageBeforeKitKat(data, str);
			}
		} else if (requestCode == RESULT_CAMERA_IMAGE && imageUri != null) {
			/*
			 * 处理照片的bitmap位图： BitmapFactory.decodeFile()解析文件在内存中变成Bitmap
			 */
			// 获取照片(Bitmap位图)，内存加在，够用就好，因为够大了，容易泄露
			BitmapFactory.Options options = new BitmapFactory.Options();
			// RGB_565 stores 2 bytes per pixel instead of the default 4, halving the memory of a
			// full-size camera photo.
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			File mCameraFile = new File(path);
			if (!mCameraFile.exists()) {
				return;
			}
			Bitmap mBitmap = BitmapFactory.decodeFile(path, options);

			// Scaling to the same width and height gives a same-size copy; camera photos are
			// always added with the .jpg extension.
			Bitmap mCutOnIcon = Bitmap.createScaledBitmap(mBitmap, mBitmap.getWidth(),mBitmap.getHeight(), true);
			addImage(mCutOnIcon, ".jpg");

			//照完要删除
			if (mCameraFile.exists()) {
				// The capture file is removed once decoded, since the bitmap now lives in the
				// list.
				mCameraFile.delete();
			}
		} else {
			ToastUtils.toastLong(getContext(), "读取图片失败");
		}
	}
	// 具体的处理方法
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void handleImageOnKitKat(Intent data ,String lastname) {
		// Resolves a picked URI to a file path. A media document id is split on the colon and the
		// part after it selects the MediaStore row; a downloads document id must parse as a
		// number, or the path stays null. Plain content URIs are queried directly, and file URIs
		// give their path.
		String imagePath = null;
		Uri uri = data.getData();
		//判断是否为document类型的Uri
		if (DocumentsContract.isDocumentUri(getContext(), uri)) {
			// 如果是document类型的Uri，则通过document id 处理
			String docId = DocumentsContract.getDocumentId(uri);
			if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
				// 解析出数字格式的id
				String id = docId.split(":")[1];
				String selection = MediaStore.Images.Media._ID + "=" + id;
				imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
			} else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
				try {
					Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
							Long.valueOf(docId));
					imagePath = getImagePath(contentUri, null);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		} else if ("content".equalsIgnoreCase(uri.getScheme())) {
			// 如果是 content 类型的 Uri
			imagePath = getImagePath(uri, null);
		} else if ("file".equalsIgnoreCase(uri.getScheme())) {
			//如果是file类型的Uri,直接获取图片对应的路径
			imagePath = uri.getPath();
		}
		displayImage(imagePath,lastname);
	}

	private void handleImageBeforeKitKat(Intent data,String lastname) {
		// Before API 19 the picked URI is queried directly.
		Uri uri = data.getData();
		String imagePath = getImagePath(uri, null);
		displayImage(imagePath,lastname);
	}

	private String getImagePath(Uri uri, String selection) {
		// Returns null when the query yields no cursor, no rows or no DATA column; displayImage
		// then shows a failure toast.
		String path = null;
		Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
				path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
			}
			cursor.close();
		}
		return path;
	}

	private void displayImage(String imagePath,String lastname) {
		if (imagePath != null) {
			// Bitmap位图
			// 图片编码压缩
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			// Gallery photos are decoded in RGB_565 and shrunk to a third of each side; a
			// 3000x2000 image becomes 1000x666, since integer division drops the remainder.
			Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

			Bitmap mCutOnIcon = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/3,bitmap.getHeight()/3, true);
			// The extension is taken with its dot, so "/sdcard/DCIM/a.png" gives ".png". It
			// becomes the upload's last_name; no dot gives "".
			int dot = imagePath.lastIndexOf(".");
			String mLastName = dot >= 0 ? imagePath.substring(dot,imagePath.length()) : "";
			addImage(mCutOnIcon, mLastName);
		} else {
			ToastUtils.toastShort(getContext(), "获取图片失败");
		}
	}

	/**
	 * Inserts before the last entry so the add tile stays at the end; the photo has no uuid yet,
	 * which marks it for upload in setZiZhi.
	 */
	public void addImage(Bitmap mBitmap, String last_name) {
		ImageData mIn = new ImageData();
		mIn.setLastName(last_name);
		mIn.setBitmap(mBitmap);

		mArrayListImageData.add(mArrayListImageData.size() - 1, mIn);
		mImgRecyclerviewAdapter.notifyDataSetChanged();
	}

	/**
	 * Requests camera permission with the same notice as takeCamera, configures the face SDK and
	 * starts the liveness activity under request code 1003; onActivityResult handles its reply.
	 */
	void runFaceCheck(){
		if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			noticeInfo = NoticeInfo.with(getContext()).setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
			noticeInfo.show();
		}

		new RxPermissions(this)
				.request(Manifest.permission.CAMERA)
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean aBoolean) throws Exception {
						if (aBoolean) {
							if (noticeInfo != null) {
								noticeInfo.hide();
							}

							FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
							startActivityForResult(new Intent(MyEstateDetailsActivity.this, FaceLivenessExpActivity.class), 1003);
						} else {
							if (noticeInfo != null) {
								noticeInfo.hide(2000);
							}
							ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
						}
					}
				});
	}

	/**
	 * Request 1003 with result 1004 carries the captured face as base64. It is decoded,
	 * recompressed and sent with the client's name and cred_no to checkFace, behind a progress
	 * dialog that stays open until the save or a failure. Separately, any RESULT_OK result goes to
	 * imageResult with the filePath extra as the camera path.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String yhm = mClientInfoResponse.getClient_name();
		String sfzh = mClientInfoResponse.getCred_no();
		if(requestCode==1003){
			if(resultCode==1004){
				ProgressDialog.getInstance().show(MyEstateDetailsActivity.this);
				String base64Str = data.getStringExtra("base64Str");
				Bitmap mBitmap = Base64Util.base64ToBitmap(base64Str);
				String mLive_base64 = Base64Util.compressBitmapToBase64(mBitmap);
				CheckFaceRequest request = new CheckFaceRequest();
				request.setClient_name(yhm);
				request.setCred_no(sfzh);
				request.setImg_base64(mLive_base64);
				mPresenter.checkFace(request);
			}else{
				ToastUtils.toastShort(MyEstateDetailsActivity.this,"人脸识别失败");
			}
		}

		if (resultCode == RESULT_OK) {
			imageResult(requestCode, data, data.getStringExtra("filePath"),"");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and the @OnClick handler to this activity's views.
		ButterKnife.bind(this);
	}

	private void requestPermission() {
		requestPermission1(new String[]{Manifest.permission.CAMERA});
	}

	private void requestPermission1(String[] permission) {
		requestPermission2(0, permission);
	}

	/**
	 * Below Android 6.0 permissions are granted at install, so success is reported at once.
	 * Otherwise only permissions not yet granted are requested, and when none are missing success
	 * is reported without a system dialog.
	 */
	private void requestPermission2(int requestCode, String[] permission) {

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			onRequestPermissionsResult(requestCode, true);
			return;
		}

		if (permission == null || permission.length == 0) return;
		List<String> list = new ArrayList<>();
		for (int i = 0; i < permission.length; i++) {
			if (ContextCompat.checkSelfPermission(this, permission[i]) != PackageManager.PERMISSION_GRANTED) {
				list.add(permission[i]);
			}
		}
		if (list.isEmpty()) {
			onRequestPermissionsResult(requestCode, true);
		} else {
			for (String s : list) {
			}
			String[] requestPermissions = new String[list.size()];
			list.toArray(requestPermissions);
			requestPermissions(requestPermissions, requestCode);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Any denied permission counts as failure and closes the screen; an empty result array,
		// which Android delivers when the request is interrupted, counts as success.
		boolean isSusess = true;
		for (int i = 0; i < permissions.length; i++) {
			if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
				isSusess = false;
				break;
			}
		}
		onRequestPermissionsResult1(requestCode, isSusess);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	private void onRequestPermissionsResult1(int requestCode, boolean success) {
		if (!success) {
			finish();
		}
	}

	@Override
	protected BaseView getViewImpl() {
		return this;
	}

	@Override
	public int getXMLId() {
		return R.layout.activity_my_estate_details;
	}

}
