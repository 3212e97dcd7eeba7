/*
 * Runs a form section whose content depends on a status picked from a pop-up menu: "未婚", "已婚" or
 * "离异". For "已婚", one row of ten fixed ImageData slots holds text fields and two ID-card photos.
 * For "离异", the same list instead collects freely added images shown in a three-column grid. Both
 * recycler adapters read mArrayListImageData, which initData and updata keep as row 0 of the
 * inherited mArrayListListImageData, so the edit dialog, OCR results, image picks and deletions
 * all change that one list. Photos arrive through onActivityResult: request 102 goes to Baidu OCR
 * ID-card recognition, and the gallery and camera codes append images.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.baidu.ocr.ui.camera.CameraView;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenter1.adapter.ImgRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.checkCenter1.adapter.PeiouRecyclerviewAdapter;
import com.synero.yiwangtongapp.utils.FileUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses mInclude, mArrayListListImageData, mArrayDeleteUUID and getContext() from BaseFactory;
 * getContext() is used as an Activity (window, startActivityForResult, runOnUiThread).
 */
public class PeiouFactory extends BaseFactory {

	/**
	 * Section wrappers that refreshLX shows or hides; at most one of the two is visible at a time.
	 */
	View mLayoutYh;
	View mLayoutLy;

	RecyclerView mRecyclerViewYh;
	RecyclerView mRecyclerViewLy;

	TextView mTvYwpo;
	Button mBtAdd;

	/**
	 * The grid adapter lists single images, while the adapter below renders each outer row of
	 * mArrayListListImageData as one item.
	 */
	ImgRecyclerviewAdapter peiouLyRecyclerviewAdapter;
	PeiouRecyclerviewAdapter peiouYhRecyclerviewAdapter;
	/**
	 * Shared by reference: it is row 0 of mArrayListListImageData and the backing list of the grid
	 * adapter, so it is cleared in place rather than replaced in initData.
	 */
	List<ImageData> mArrayListImageData = new ArrayList<ImageData>();

	/**
	 * Selected status text; "" until a choice is made, which makes refreshLX hide both sections.
	 */
	String mLX = "";
	/**
	 * Holds whichever bottom popup (image actions or camera/gallery) is open, so each dismiss
	 * handler closes the most recently shown one.
	 */
	PopupWindow popupWindow;
	private static final int RESULT_CAMERA_IMAGE = 1001;
	private static final int RESULT_LOAD_IMAGE = 1002;
	/**
	 * Fixed capture target written by the camera app and read back through imageUri when
	 * RESULT_CAMERA_IMAGE returns.
	 */
	private File mCameraFile;
	private Uri imageUri;
	/**
	 * Row being edited, saved on click because recIDCard runs later, after the OCR camera returns,
	 * and needs to know which row to fill.
	 */
	int mPosition;

	/**
	 * One-shot flag set by updata so the next initData keeps loaded data instead of rebuilding the
	 * lists.
	 */
	boolean isUpdata = false;

	/**
	 * initData must run first because initView binds the adapters to the lists it prepares; with
	 * mLX still "" the row stays empty and refreshLX hides both sections.
	 */
	public PeiouFactory(Activity mActivity, int layoutID, int includeID) {
		super(mActivity, layoutID, includeID);

		initData();
		initView();
	}

	void initData() {
		// Consumes the flag: only the first initData after updata is skipped, and later calls
		// reset the lists again.
		if (isUpdata) {
			isUpdata = false;
		}else {
			// The outer list is emptied and the shared inner list is re-added as its sole row, so
			// the grid adapter keeps pointing at the same object.
			mArrayListListImageData.clear();
			mArrayListImageData.clear();

			mArrayListListImageData.add(mArrayListImageData);
			if (mLX.equals("已婚")) {
				// Runs once and builds the ten-slot layout used throughout: 0 name, 1 ID number, 2
				// front card image, 3 back card image, 4 et_dh, 5 tv_gx, 6 tv_hf, 7 tv_gj, 8
				// tv_hj, 9 address (et_szd).
				for (int i = 0; i < 1; i++) {
					ImageData imageData = new ImageData();
					ImageData imageData1 = new ImageData();
					ImageData imageData2 = new ImageData();
					ImageData imageData3 = new ImageData();
					ImageData imageData4 = new ImageData();
					ImageData imageData5 = new ImageData();
					// These default remarks prefill the dialog's pickers and already pass submit's
					// non-null checks for slots 5 to 8.
					imageData5.setRemark("配偶");
					ImageData imageData6 = new ImageData();
					imageData6.setRemark("已婚");
					ImageData imageData7 = new ImageData();
					imageData7.setRemark("中国");
					ImageData imageData8 = new ImageData();
					imageData8.setRemark("本市");
					ImageData imageData9 = new ImageData();

					mArrayListImageData.add(imageData);
					mArrayListImageData.add(imageData1);
					mArrayListImageData.add(imageData2);
					mArrayListImageData.add(imageData3);
					mArrayListImageData.add(imageData4);
					mArrayListImageData.add(imageData5);
					mArrayListImageData.add(imageData6);
					mArrayListImageData.add(imageData7);
					mArrayListImageData.add(imageData8);
					mArrayListImageData.add(imageData9);
				}
			}
		}
	}

	/**
	 * Also called from updata, so each call builds new adapters and listeners over the current
	 * list fields.
	 */
	void initView() {
		mRecyclerViewYh = mInclude.findViewById(R.id.recycler_yh);
		mRecyclerViewLy = mInclude.findViewById(R.id.recycler_ly);

		mLayoutYh = mInclude.findViewById(R.id.layout_yh);
		mLayoutLy = mInclude.findViewById(R.id.layout_ly);

		mTvYwpo = mInclude.findViewById(R.id.tv_ywpo);
		mTvYwpo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CQLYEvent();
			}
		});

		mBtAdd = mInclude.findViewById(R.id.bt_add);
		mBtAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCameraPopueWindow();
			}
		});

		LinearLayoutManager peiouLayoutManager = new LinearLayoutManager(getContext());
		peiouLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerViewYh.setLayoutManager(peiouLayoutManager);
		// Binds the outer list, so with one row the list shows a single form item.
		peiouYhRecyclerviewAdapter = new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_peiou, mArrayListListImageData);
		mRecyclerViewYh.setAdapter(peiouYhRecyclerviewAdapter);
		// The callbacks are empty; the swipe behaviour comes from the adapter and the
		// ItemTouchHelper attached below.
		OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
			@Override
			public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
			}

			@Override
			public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
			}

			@Override
			public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
			}

			@Override
			public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
			}
		};
		ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouYhRecyclerviewAdapter);
		ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
		itemTouchHelper.attachToRecyclerView(mRecyclerViewYh);
		peiouYhRecyclerviewAdapter.setOnItemSwipeListener(onItemSwipeListener);

		peiouYhRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
					@Override
					public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
						// An empty front slot (no bitmap and no url) opens the OCR camera, and a
						// filled one opens the view/delete popup for slot 2. Front and back share
						// request 102; the content type returned in the result tells them apart.
						if (view.getId() == R.id.iv_card_q) {
							mPosition = position;
							if (mArrayListListImageData.get(position).get(2).getBitmap() == null && mArrayListListImageData.get(position).get(2).getUrl() == null) {
								Intent intent = new Intent(getContext(), CameraActivity.class);
								// onActivityResult reads the image back from this same FileUtil
								// save path.
								intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
								intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
								intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
								intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
								getContext().startActivityForResult(intent, 102);
							}else {
								showPopueWindow(position, 2);
							}
						}
						if (view.getId() == R.id.iv_card_h) {
							mPosition = position;
							if (mArrayListListImageData.get(position).get(3).getBitmap() == null && mArrayListListImageData.get(position).get(3).getUrl() == null) {
								Intent intent = new Intent(getContext(), CameraActivity.class);
								intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
								intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
								intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
								intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
								getContext().startActivityForResult(intent, 102);
							}else {
								showPopueWindow(position, 3);
							}
						}
						// Any of the row's text views opens the edit dialog for that row.
						if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_card || view.getId() == R.id.tv_dh || view.getId() == R.id.tv_gx || view.getId() == R.id.tv_hf
								|| view.getId() == R.id.tv_gj || view.getId() == R.id.tv_hj || view.getId() == R.id.tv_szd) {
							mPosition = position;
							createDialog(position);
						}
					}
				}
		);

		// Three-column grid for the "离异" images.
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerViewLy.setLayoutManager(layoutManager);
		peiouLyRecyclerviewAdapter = new ImgRecyclerviewAdapter(getContext(), R.layout.item_check_center_img, mArrayListImageData);
		mRecyclerViewLy.setAdapter(peiouLyRecyclerviewAdapter);
		peiouLyRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Row is fixed at 0 because these images live in row 0; position indexes into that
				// list.
				showPopueWindow(0, position);
			}
		}
		);
		// Applies the current status to layout visibility; during updata this is the call whose
		// initData honours isUpdata.
		refreshLX();
	}

	@Override
	public void updata() {
		isUpdata = true;
		mArrayListImageData = mArrayListListImageData.get(0);
		initView();
	}

	/**
	 * Does not call refreshLX, so visibility and data change only when refreshLX later runs, for
	 * example through updata.
	 */
	public void setLX(String str) {
		mLX = str;
		mTvYwpo.setText(str);
	}

	public String getLX() {
		return mLX;
	}

	/**
	 * Prefills the dialog from slots 0, 1 and 4 to 9 of the row; slots 2 and 3 (images) are not
	 * edited here.
	 */
	void createDialog(int position) {
		QuickDialog quickDialog = new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_edit)
				.setText(R.id.et_name, mArrayListListImageData.get(position).get(0).getRemark())
				.setText(R.id.et_card, mArrayListListImageData.get(position).get(1).getRemark())
				.setText(R.id.et_dh, mArrayListListImageData.get(position).get(4).getRemark())
				.setText(R.id.tv_gx, mArrayListListImageData.get(position).get(5).getRemark())
				.setText(R.id.tv_hf, mArrayListListImageData.get(position).get(6).getRemark())
				.setText(R.id.tv_gj, mArrayListListImageData.get(position).get(7).getRemark())
				.setText(R.id.tv_hj, mArrayListListImageData.get(position).get(8).getRemark())
				.setText(R.id.et_szd, mArrayListListImageData.get(position).get(9).getRemark())
				.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
					@Override
					public void onClick(View v, QuickDialog.Builder builder) {
						EditText etName = (EditText) builder.getView(R.id.et_name);
						EditText etCard = (EditText) builder.getView(R.id.et_card);
						EditText etDH = (EditText) builder.getView(R.id.et_dh);
						TextView tvGX = (TextView) builder.getView(R.id.tv_gx);
						TextView tvHF = (TextView) builder.getView(R.id.tv_hf);
						TextView tvGJ = (TextView) builder.getView(R.id.tv_gj);
						TextView tvHJ = (TextView) builder.getView(R.id.tv_hj);
						EditText etSZD = (EditText) builder.getView(R.id.et_szd);

						String strDH = etDH.getText().toString();
						String strGX = tvGX.getText().toString();
						String strHF = tvHF.getText().toString();
						String strGJ = tvGJ.getText().toString();
						String strHJ = tvHJ.getText().toString();
						String strSZD = etSZD.getText().toString();

						String strName = etName.getText().toString();
						String strCard = etCard.getText().toString();
						// All eight fields are required; if any is empty the toast shows and the
						// dialog stays open, since dismiss is reached only in the else branch.
						if (strName.equals("") || strCard.equals("") || strDH.equals("") || strGX.equals("") || strHF.equals("") || strGJ.equals("") || strHJ.equals("") || strSZD.equals("")) {
							ToastUtils.toastShort(getContext(), "请填写完整信息");
						}
						else {

							// Writes the values back into the same slots the dialog was filled
							// from, then redraws the row.
							mArrayListListImageData.get(position).get(0).setRemark(strName);
							mArrayListListImageData.get(position).get(1).setRemark(strCard);
							mArrayListListImageData.get(position).get(4).setRemark(strDH);
							mArrayListListImageData.get(position).get(5).setRemark(strGX);
							mArrayListListImageData.get(position).get(6).setRemark(strHF);
							mArrayListListImageData.get(position).get(7).setRemark(strGJ);
							mArrayListListImageData.get(position).get(8).setRemark(strHJ);
							mArrayListListImageData.get(position).get(9).setRemark(strSZD);
							peiouYhRecyclerviewAdapter.notifyDataSetChanged();

							builder.getDialog().dismiss();
						}
					}
				}).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
					@Override
					public void onClick(View v, QuickDialog.Builder builder) {
						builder.getDialog()
								.dismiss();
					}
				}).setOnClickListener(R.id.tv_gx, new QuickDialog.Builder.onDiaologClickListener() {
					@Override
					public void onClick(View v, QuickDialog.Builder builder) {
						// Single-choice menu; the pick only changes the dialog's text view until
						// OK saves it.
						List<String> list = new ArrayList<>();
						list.add("配偶");
						PopSelectMenu menu = new PopSelectMenu(v, getContext(), list);
						menu.show();
						menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
							@Override
							public void onClick(String data, int position) {
								((TextView) v).setText(data);
								menu.dismiss();
							}
						});
					}
				}).setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
					@Override
					public void onClick(View v, QuickDialog.Builder builder) {
						List<String> list = new ArrayList<>();
						list.add("未婚");
						list.add("已婚");
						PopSelectMenu menu = new PopSelectMenu(v, getContext(), list);
						menu.show();
						menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
							@Override
							public void onClick(String data, int position) {
								((TextView) v).setText(data);
								menu.dismiss();
							}
						});
					}
				}).setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
					@Override
					public void onClick(View v, QuickDialog.Builder builder) {
						List<String> list = new ArrayList<>();
						list.add("中国");
						list.add("外国");
						PopSelectMenu menu = new PopSelectMenu(v, getContext(), list);
						menu.show();
						menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
							@Override
							public void onClick(String data, int position) {
								((TextView) v).setText(data);
								menu.dismiss();
							}
						});
					}
				}).setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
					@Override
					public void onClick(View v, QuickDialog.Builder builder) {
						List<String> list = new ArrayList<>();
						list.add("本市");
						list.add("外省");
						list.add("港澳台");
						list.add("境外");
						list.add("外省单位迁入");
						PopSelectMenu menu = new PopSelectMenu(v, getContext(), list);
						menu.show();
						menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
							@Override
							public void onClick(String data, int position) {
								((TextView) v).setText(data);
								menu.dismiss();
							}
						});
					}
				})
				.create();

		quickDialog.show();
	}

	/**
	 * Offers the three statuses, and a pick updates both the label and mLX.
	 */
	void CQLYEvent() {

		List<String> list = new ArrayList<>();
		list.add("未婚");
		list.add("已婚");
		list.add("离异");
		PopSelectMenu menu = new PopSelectMenu(mTvYwpo, getContext(), list);
		menu.show();
		menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
			@Override
			public void onClick(String data, int position) {
				// The old label is read before it is overwritten. Picking the same status keeps
				// the data, while a different one calls refreshLX, which rebuilds the list:
				// switching "已婚" to "离异" discards the ten slots and leaves an empty image list.
				String strLX = mTvYwpo.getText().toString();
				mTvYwpo.setText(data);
				mLX = data;
				if (!strLX.equals(data)) {
					refreshLX();
				}

				menu.dismiss();
			}
		});
	}

	/**
	 * Each known status resets the data through initData before switching sections. The grid
	 * adapter shares the list object and the row adapter shares the outer list, so
	 * notifyDataSetChanged is enough to redraw.
	 */
	void refreshLX() {
		// "未婚" leaves row 0 empty and shows neither section.
		if (mLX.equals("未婚")) {
			initData();
			mLayoutYh.setVisibility(View.GONE);
			mLayoutLy.setVisibility(View.GONE);
		}else if (mLX.equals("已婚")) {
			initData();
			peiouYhRecyclerviewAdapter.notifyDataSetChanged();
			mLayoutYh.setVisibility(View.VISIBLE);
			mLayoutLy.setVisibility(View.GONE);
		}else if (mLX.equals("离异")) {
			initData();
			peiouLyRecyclerviewAdapter.notifyDataSetChanged();
			mLayoutYh.setVisibility(View.GONE);
			mLayoutLy.setVisibility(View.VISIBLE);
		}else {
			// Any other value, such as the initial "", hides both sections and leaves the data
			// untouched.
			mLayoutYh.setVisibility(View.GONE);
			mLayoutLy.setVisibility(View.GONE);
		}
	}

	@Override
	public List<List<ImageData>> getData() {
		if (mLX.equals("未婚")) {
			return null;
		}
		return super.getData();
	}

	/**
	 * row and pos address mArrayListListImageData.get(row).get(pos); "已婚" uses (row, 2 or 3) and
	 * "离异" uses (0, index in grid).
	 */
	private void showPopueWindow(int row, int pos) {

		View menuView = LayoutInflater.from(getContext()).inflate(R.layout.item_window_img, null);
		popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		//点击空白处时，隐藏掉pop窗口
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// Focusable plus outside-touchable lets a touch outside the popup dismiss it.
		popupWindow.showAtLocation(menuView, Gravity.BOTTOM, 0, 0);
		// Restores full window alpha on every dismissal path, undoing the 0.5 dim applied just
		// below.
		popupWindow.setOnDismissListener(() -> {
			WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
			lp.alpha = 1f;
			getContext().getWindow().setAttributes(lp);
		});
		//使背景变暗淡
		WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
		lp.alpha = 0.5f;
		getContext().getWindow().setAttributes(lp);
		setOnPopupViewClick(menuView, row, pos);
	}

	private void setOnPopupViewClick(View view, int row, int pos) {
		RelativeLayout rllClose = (RelativeLayout) view.findViewById(R.id.layout_mask);
		LinearLayout mllxz = (LinearLayout) view.findViewById(R.id.layout_detail);
		LinearLayout mllPZ = (LinearLayout) view.findViewById(R.id.layout_delete);
		LinearLayout mllQX = (LinearLayout) view.findViewById(R.id.layout_cancel);

		rllClose.setOnClickListener(v -> {
			popupWindow.dismiss();
		});
		// A url and a bitmap are checked separately, so a slot holding both opens two preview
		// dialogs.
		mllxz.setOnClickListener(v -> {
			Bitmap bitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
			String url = mArrayListListImageData.get(row).get(pos).getUrl();

			if (url != null) {
				ImageDialog dialog = new ImageDialog.Builder(getContext()).setIcon(url).create();
				dialog.show();

			}
			if (bitmap != null) {
				ImageDialog dialog = new ImageDialog.Builder(getContext()).setIcon(bitmap).create();
				dialog.show();
			}
			popupWindow.dismiss();
		});
		mllPZ.setOnClickListener(v -> {
			// In "已婚" the slot is cleared in place rather than removed, so the ten-slot indices
			// stay aligned; any uuid is first queued in mArrayDeleteUUID.
			if (mLX.equals("已婚")) {

				if (mArrayListListImageData.get(row).get(pos).getUuid() != null) {
					mArrayDeleteUUID.add(mArrayListListImageData.get(row).get(pos).getUuid());
				}
				mArrayListListImageData.get(row).get(pos).clear();
				peiouYhRecyclerviewAdapter.notifyDataSetChanged();
			}
			// In "离异" the image is removed by index, so later images shift down by one; row is not
			// used here.
			if (mLX.equals("离异")) {
				if (mArrayListImageData.get(pos).getUuid() != null) {
					mArrayDeleteUUID.add(mArrayListImageData.get(pos).getUuid());
				}
				mArrayListImageData.remove(pos);
				peiouLyRecyclerviewAdapter.notifyDataSetChanged();
			}
			popupWindow.dismiss();

		});
		mllQX.setOnClickListener(v -> {
			popupWindow.dismiss();
		});
	}

	/**
	 * Initialises the OCR token from the "aip.license" file and, on success, sets up native
	 * quality control through initLicense; errors are only printed.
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

	/**
	 * Passes the OCR license to CameraNativeHelper; the callback turns known error codes into
	 * messages and falls back to the numeric code.
	 */
	private void initLicense() {
		CameraNativeHelper.init(getContext(),
				OCR.getInstance(getContext()).getLicense(),
				(errorCode, e) -> {
					String msg;
					switch (errorCode) {
						case CameraView.NATIVE_SOLOAD_FAIL:
							msg = "加载so失败，请确保apk中存在ui部分的so";
							break;
						case CameraView.NATIVE_AUTH_FAIL:
							msg = "授权本地质量控制token获取失败";
							break;
						case CameraView.NATIVE_INIT_FAIL:
							msg = "本地质量控制";
							break;
						default:
							msg = String.valueOf(errorCode);
					}
					// The toast is posted to the UI thread, so it works whichever thread the
					// callback runs on.
					getContext().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getContext(), "本地质量控制" + "初始化错误，错误原因： " + msg, Toast.LENGTH_SHORT).show();
						}
					});
				});
	}

	/**
	 * Recognises the card image saved at filePath and writes the fields into row mPosition, which
	 * was set when the card slot was clicked.
	 */
	private void recIDCard(final String idCardSide, String filePath) {
		IDCardParams param = new IDCardParams();
		param.setImageFile(new File(filePath));

		// 设置身份证正反面
		param.setIdCardSide(idCardSide);

		// 设置方向检测
		param.setDetectDirection(true);

		// 设置图像参数压缩质量0-100
		param.setImageQuality(40);

		OCR.getInstance(getContext()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
			@Override
			public void onResult(IDCardResult result) {
				// A null result changes nothing; missing fields become "".
				if (result != null) {
					String strName = "";
					String strIssueAuthority = "";
					String strIDCard = "";
					String strGender = "";
					String strNation = "";
					String strAddress = "";
					String strExpiryDate = "";

					if (result.getName() != null) {
						strName = result.getName().toString();
					}
					if (result.getGender() != null) {
						strGender = result.getGender().toString();
					}
					if (result.getEthnic() != null) {
						strNation = result.getEthnic().toString();
					}
					if (result.getIdNumber() != null) {
						strIDCard = result.getIdNumber().toString();
					}
					if (result.getAddress() != null) {
						strAddress = result.getAddress().toString();
					}

					if (result.getIssueAuthority() != null) {
						strIssueAuthority = result.getIssueAuthority().toString();
					}
					if (result.getExpiryDate() != null) {
						strExpiryDate = result.getExpiryDate().toString();
					}

					// Front writes name, ID number and address into slots 0, 1 and 9 and the image
					// into slot 2; other values read above are not stored.
					if (idCardSide.equals("front")) {
						mArrayListListImageData.get(mPosition).get(0).setRemark(strName);
						mArrayListListImageData.get(mPosition).get(1).setRemark(strIDCard);

						BitmapDrawable bitmapDrawable = (BitmapDrawable)Drawable.createFromPath(filePath);
						Bitmap thumbnailBitmap = bitmapDrawable.getBitmap();
						mArrayListListImageData.get(mPosition).get(2).setBitmap(thumbnailBitmap);
						// Stores the extension from the last dot, e.g. "/data/f/pic.jpg" gives
						// ".jpg".
						mArrayListListImageData.get(mPosition).get(2).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));

						mArrayListListImageData.get(mPosition).get(9).setRemark(strAddress);
						peiouYhRecyclerviewAdapter.notifyDataSetChanged();
					}else if (idCardSide.equals("back")) {
						BitmapDrawable bitmapDrawable = (BitmapDrawable)Drawable.createFromPath(filePath);
						Bitmap thumbnailBitmap = bitmapDrawable.getBitmap();
						mArrayListListImageData.get(mPosition).get(3).setBitmap(thumbnailBitmap);
						mArrayListListImageData.get(mPosition).get(3).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));

						peiouYhRecyclerviewAdapter.notifyDataSetChanged();
					}
				}
			}

			@Override
			public void onError(OCRError error) {
				// Recognition failure leaves the row unchanged; the message goes to the log.
				Toast.makeText(getContext(), "识别出错,请查看log错误代码", Toast.LENGTH_SHORT).show();
				Log.d("MainActivity", "onError: " + error.getMessage());
			}
		});

	}

	/**
	 * Same dimmed bottom-popup pattern as showPopueWindow, offering gallery, camera or cancel.
	 */
	private void showCameraPopueWindow() {

		View menuView = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_video_share_popupwindow, null);
		popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		//点击空白处时，隐藏掉pop窗口
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAtLocation(menuView, Gravity.BOTTOM, 0, 0);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
				lp.alpha = 1f;
				getContext().getWindow().setAttributes(lp);
			}
		});
		//使背景变暗淡
		WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
		lp.alpha = 0.5f;
		getContext().getWindow().setAttributes(lp);
		setOnCameraPopupViewClick(menuView);
	}

	private void setOnCameraPopupViewClick(View view) {
		RelativeLayout mRlProfileShareMask = (RelativeLayout) view.findViewById(R.id.rl_profile_share_mask);
		LinearLayout mllxz = (LinearLayout) view.findViewById(R.id.mllxz);
		LinearLayout mllPZ = (LinearLayout) view.findViewById(R.id.mll_pz);
		LinearLayout mllQX = (LinearLayout) view.findViewById(R.id.mll_qx);

		mRlProfileShareMask.setOnClickListener(v -> {
			popupWindow.dismiss();
		});
		// Gallery pick, answered in imageResult under RESULT_LOAD_IMAGE.
		mllxz.setOnClickListener(v -> {
			Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			getContext().startActivityForResult(intent1, RESULT_LOAD_IMAGE); // 打开相册
			popupWindow.dismiss();
		});
		// The popup is dismissed right after launching; the photo comes back through
		// onActivityResult.
		mllPZ.setOnClickListener(v -> {
			takeCamera(RESULT_CAMERA_IMAGE);
			popupWindow.dismiss();
		});
		mllQX.setOnClickListener(v -> {
			popupWindow.dismiss();

		});
	}

	/**
	 * Targets output_image.jpg in the external cache, so each capture reuses one file path.
	 */
	private void takeCamera(int code) {
		mCameraFile = new File(getContext().getExternalCacheDir(), "output_image.jpg");
		try {
			// Deleting the old file keeps a previous photo from being read if the new capture does
			// not write it.
			if (mCameraFile.exists()) {
				mCameraFile.delete();
			}
		}catch (Exception e) {
			e.printStackTrace();
		}

		if (Build.VERSION.SDK_INT >= 24) {
			imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", mCameraFile);
		}else {
			imageUri = Uri.fromFile(mCameraFile);
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		getContext().startActivityForResult(intent, code);
	}

	@Override
	public boolean submit() {
		if (mTvYwpo.getText().toString().equals("请选择")) {
			return false;
		}

		if (mLX.equals("已婚")) {
			// In "已婚", every row needs a non-empty name and ID number plus both card images as
			// either a bitmap or a url.
			for (int i = 0; i < mArrayListListImageData.size(); i++) {
				List<ImageData> mRowNData = mArrayListListImageData.get(i);
				if (mRowNData.get(0).getRemark() == null || mRowNData.get(0).getRemark().equals("")) {
					return false;
				}

				if (mRowNData.get(1).getRemark() == null || mRowNData.get(1).getRemark().equals("")) {
					return false;
				}
				if (mRowNData.get(2).getBitmap() == null && mRowNData.get(2).getUrl() == null) {
					return false;
				}
				if (mRowNData.get(3).getBitmap() == null && mRowNData.get(3).getUrl() == null) {
					return false;
				}
				// Slots 4 to 9 are only checked for null, so "" passes. Slots 5 to 8 start with
				// defaults, while 4 and 9 need the dialog (slot 9 can also come from front OCR).
				if (mRowNData.get(4).getRemark() == null) {
					return false;
				}
				if (mRowNData.get(5).getRemark() == null) {
					return false;
				}
				if (mRowNData.get(6).getRemark() == null) {
					return false;
				}
				if (mRowNData.get(7).getRemark() == null) {
					return false;
				}
				if (mRowNData.get(8).getRemark() == null) {
					return false;
				}
				if (mRowNData.get(9).getRemark() == null) {
					return false;
				}
			}

		}

		// In "离异", row 0 is the image list, so at least one image is required.
		if (mLX.equals("离异")) {
			for (int i = 0; i < mArrayListListImageData.size(); i++) {
				if (mArrayListListImageData.get(i).size() == 0) {
					return false;
				}
			}
		}

		// "未婚" and any status passing the checks above are accepted.
		return true;

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 102) {
				if (data != null) {
					String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
					// Reads the same save path given to CameraActivity when it was launched.
					String filePath = FileUtil.getSaveFile(getContext().getApplicationContext()).getAbsolutePath();
					// A missing content type means neither card side, so nothing is recognised.
					if (!TextUtils.isEmpty(contentType)) {
						if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
							recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
						}else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
							recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
						}
					}
				}

			}else {
				// Gallery and camera results, which append to the image list.
				imageResult(requestCode, data, "");

			}
		}
	}

	/**
	 * Gallery results are resolved to a file path before decoding, while camera results are read
	 * from imageUri set by takeCamera.
	 */
	void imageResult(int requestCode, Intent data, String str) {
		if (requestCode == RESULT_LOAD_IMAGE && data != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				handleImageOnKitKat(data, str);
			}else {
				handleImageBeforeKitKat(data, str);
			}
		}
		else if (requestCode == RESULT_CAMERA_IMAGE) {
			// try-with-resources closes the stream; an IOException is only printed and nothing is
			// added.
			try (InputStream inputStream = getContext().getContentResolver().openInputStream(imageUri)) {
				Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
				// The extension is fixed because the capture file is always output_image.jpg.
				addImage(bitmap, ".jpg");
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@TargetApi(19)
	private void handleImageOnKitKat(Intent data, String remark) {
		String imagePath = null;
		Uri uri = data.getData();
		if (DocumentsContract.isDocumentUri(getContext(), uri)) {
			// 如果是document类型的Uri, 则通过document id 处理
			String docId = DocumentsContract.getDocumentId(uri);
			if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
				// Media document ids look like "image:123", so the part after the colon gives row
				// id "123".
				String id = docId.split(":")[1]; // 解析出数字格式的id
				// Builds "_id=123" for the query against external images.
				String selection = MediaStore.Images.Media._ID + "=" + id;
				imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
			}else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
				// Download document ids that are plain numbers, e.g. "42", are appended to the
				// downloads Uri as the row id; other ids leave imagePath null.
				try {
					Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
					imagePath = getImagePath(contentUri, null);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}else if ("content".equalsIgnoreCase(uri.getScheme())) {
			// Plain content Uris are queried directly for their DATA column.
			imagePath = getImagePath(uri, null);
		}else if ("file".equalsIgnoreCase(uri.getScheme())) {
			// file Uris already carry the path.
			imagePath = uri.getPath();
		}
		displayImage(imagePath, remark);
	}

	/**
	 * Before KitKat the picked Uri is queried directly, with no document-id handling.
	 */
	private void handleImageBeforeKitKat(Intent data, String remark) {
		Uri uri = data.getData();
		String imagePath = getImagePath(uri, null);
		displayImage(imagePath, remark);
	}

	@SuppressLint("Range")
	private String getImagePath(Uri uri, String selection) {
		String path = null;
		// 通过Uri和selection来获取真实的图片路径
		Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
				path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
			}

			// Closed on every non-null path so the query does not leak its cursor.
			cursor.close();
		}
		return path;
	}

	/**
	 * 显示图片
	 */
	private void displayImage(String imagePath, String remark) {
		if (imagePath != null) {
			// The extension is taken from the last dot, e.g. "/x/a.b.png" gives ".png"; no dot
			// gives "".
			int dot = imagePath.lastIndexOf(".");
			addImage(BitmapFactory.decodeFile(imagePath), dot >= 0 ? imagePath.substring(dot, imagePath.length()) : "");
		}else {
			ToastUtils.toastShort(getContext(), "获取图片失败");
		}
	}

	/**
	 * Appends to the shared list, which is also row 0 of mArrayListListImageData, so submit and
	 * getData see the image at once.
	 */
	void addImage(Bitmap bitmap, String path) {
		ImageData data = new ImageData();
		data.setBitmap(bitmap);
		data.setLastName(path);
		mArrayListImageData.add(data);
		peiouLyRecyclerviewAdapter.notifyDataSetChanged();
	}
}
