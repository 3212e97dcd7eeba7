/*
 * Builds the home screen: a grid of service shortcuts read from resource arrays, an animated
 * notice image, a dial-out button and a QR scan button. Taps on the grid are routed by each item's
 * icon resource id to the matching activity, or to an external tax app. The scan button runs a
 * chain of steps: a login check, a camera rationale notice, the runtime permission request, then
 * the scanner activity. The immediate path and the system callback both end in the private boolean
 * onRequestPermissionsResult. That method hides the notice and either opens the scanner or shows a
 * toast.
 */
package com.synero.yiwangtongapp.mvp.main_first;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvavan.qrcode.zxing.QRCodeActivity;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.comment.CommentListActivity;
import com.synero.yiwangtongapp.mvp.empower.ListActivity;
import com.synero.yiwangtongapp.mvp.enterpriseBind.EnterpriseListActivity;
import com.synero.yiwangtongapp.mvp.ftPdf.FtpdfActivity;
import com.synero.yiwangtongapp.mvp.main_first.contract.MainFirstContract;
import com.synero.yiwangtongapp.mvp.main_first.model.MainFirstModel;
import com.synero.yiwangtongapp.mvp.main_first.model.MenuItem;
import com.synero.yiwangtongapp.mvp.main_first.presenter.MainFirstPresenter;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageTypeActivity;
import com.synero.yiwangtongapp.mvp.qrInfos.QrInfosActivity;
import com.synero.yiwangtongapp.mvp.query.QueryActivity;
import com.synero.yiwangtongapp.mvp.questionMsg.QuestionMsgActivity;
import com.synero.yiwangtongapp.mvp.reservation.item.ReservationHintActivity;
import com.synero.yiwangtongapp.mvp.selecthouse.AgreeHintActivity;
import com.synero.yiwangtongapp.mvp.selecthouse.BGHintActivity;
import com.synero.yiwangtongapp.mvp.selecthouse.HZHintActivity;
import com.synero.yiwangtongapp.mvp.selecthouse.MyestateHintActivity;
import com.synero.yiwangtongapp.mvp.selecthouse.ZYDJHintActivity;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.testnotice.NoticeInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainFirstFragment extends BaseFragment<MainFirstModel, MainFirstPresenter> implements MainFirstContract.View {


    @Override
    public int getXmlId() {
        return R.layout.fragment_main_first_new;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @BindView(R.id.recycler)
    GridView recycler;
    /**
     * Filled by initMenu in resource order; the click listener uses a grid position to index this
     * list directly.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    private MainGridAdapter mainGridAdapter;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_QR)
    ImageView ivQR;
    @BindView(R.id.layout_tel)
    ConstraintLayout layoutTel;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.ig_iv)
    ImageView igIv;
    @BindView(R.id.ig_title)
    View igTitle;
    @BindView(R.id.ig_layout)
    ConstraintLayout igLayout;
    @BindView(R.id.wxts_img)
    ImageView wxtsImg;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // This is only a warning toast, and the screen is built the same way on rooted devices.
        if (is_root()) {
            ToastUtils.toastLong(getActivity1(), "您的设备已被root,存在安全风险");
        }
        initMenu();
        initWXTS();
    }

    private void initWXTS() {
        // The GIF is decoded from the bundled resource with disk caching turned off, so Glide
        // stores no copy on disk.
        Glide.with(this)
                .asGif()
                .load(R.mipmap.wxtsgif)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(wxtsImg);
    }

    /**
     * Returns true when an su binary exists at either of the two fixed system paths; an exception
     * during the check leaves the result false.
     */
    public boolean is_root() {
        boolean bool = false;
        try {
            if ((!new File("/system/bin/su").exists()) && (!new File("/system/xbin/su").exists())) {
                bool = false;
            } else {
                bool = true;
            }
        } catch (Exception e) {

        }
        return bool;
    }

    private void initMenu() {
        // main_text and main_icon are paired by index: item i gets text i and icon i, so both
        // arrays must list their entries in the same order.
        String[] mainText = getResources().getStringArray(R.array.main_text);
        TypedArray mainIcon = getResources().obtainTypedArray(R.array.main_icon);
        menuItems.clear();
        for (int i = 0; i < mainText.length; i++) {
            MenuItem menuItem = new MenuItem();
            // An entry that is not a resource yields 0, which matches no case in the click switch,
            // so such an item does nothing when tapped.
            menuItem.setIcon(mainIcon.getResourceId(i, 0));
            menuItem.setName(mainText[i]);
            menuItems.add(menuItem);
        }
        // Returns the TypedArray to the system, after which it must not be read; this is why every
        // icon is copied out first.
        mainIcon.recycle();
        mainGridAdapter = new MainGridAdapter(getActivity1(), menuItems);

        recycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ClickUtil.isFastClick()) return;
                // Dispatch is keyed on the icon id, not the position, so reordering the arrays
                // keeps each action with its icon. An icon without a case is ignored, and two
                // items that share an icon trigger the same action.
                switch (menuItems.get(position).getIcon()) {
                    case R.drawable.ic_search2:
                        Intent intentQ = new Intent(getActivity(), QueryActivity.class);
                        startActivity(intentQ);
                        break;
                    case R.drawable.bg_button_zy: //转移
                        Intent intentZY = new Intent(getActivity(), ZYDJHintActivity.class);
                        // The hint activities for transfer, change and certificate replacement
                        // each receive their business type as the baseType extra string.
                        intentZY.putExtra("baseType", "转移登记");
                        startActivity(intentZY);
                        break;
                    case R.drawable.bg_button_dj: //变更
                        Intent intentDJ = new Intent(getActivity(), BGHintActivity.class);
                        intentDJ.putExtra("baseType", "变更登记");//变更登记
                        startActivity(intentDJ);
                        break;
                    case R.drawable.bg_button_pj://评价
                        Intent intentPJ = new Intent(getActivity(), CommentListActivity.class);
                        startActivity(intentPJ);
                        break;
                    case R.drawable.bg_button_dy://抵押
                        Intent intentDY = new Intent(getActivity(), MortgageTypeActivity.class);
                        startActivity(intentDY);
                        break;
                    case R.drawable.bg_button_hz://换证
                        Intent intentHZ = new Intent(getActivity(), HZHintActivity.class);
                        intentHZ.putExtra("baseType", "换证");
                        startActivity(intentHZ);
                        break;
                    case R.drawable.bg_button_ftck:
                        Intent intentFtck = new Intent(getActivity(), FtpdfActivity.class);
                        startActivity(intentFtck);
                        break;
                    case R.drawable.bg_button_wdsq://我的申请
                        Intent intentWDSQ = new Intent(getActivity(), ListActivity.class);
                        startActivity(intentWDSQ);
                        break;
                    case R.drawable.bg_button_wdqr:
                        Intent intentWDQR = new Intent(getActivity(), QrInfosActivity.class);
                        startActivity(intentWDQR);
                        break;
                    case R.drawable.bg_button_yy://预约
                        Intent intentYY = new Intent(getActivity(), ReservationHintActivity.class);
                        startActivity(intentYY);
                        break;
                    case R.drawable.bg_button_cjwt://常见问题
                        Intent intentCJWT = new Intent(getActivity(), QuestionMsgActivity.class);
                        startActivity(intentCJWT);
                        break;
                    case R.drawable.bg_button_fc:
                        Intent intentFc = new Intent(getActivity(), MyestateHintActivity.class);
                        startActivity(intentFc);
                        break;
                    case R.drawable.bg_button_dzswj://电子税务局
                        goSWJ();
                        break;
                    case R.drawable.bg_button_qybd://企业绑定
                        Intent intentQYBD = new Intent(getActivity(), EnterpriseListActivity.class);
                        startActivity(intentQYBD);
                        break;
                    case R.drawable.ic_ershoufang://在线签署
                        Intent intentZXQZ = new Intent(getActivity(), AgreeHintActivity.class);
                        startActivity(intentZXQZ);
                        break;
                }
            }
        });

        recycler.setAdapter(mainGridAdapter);
    }

    /**
     * Launches the external tax app by package name. getLaunchIntentForPackage returns null when
     * that app is not installed or has no launcher entry, and in that case an install prompt is
     * shown instead.
     */
    void goSWJ() {
        PackageManager packageManager = getActivity().getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.szht.myf.activity");
        if (intent == null) {
            ToastUtils.toastLong(getActivity1(), "请先到应用市场安装天津税务app");
        } else {
            startActivity(intent);
        }
    }

    @OnClick({R.id.layout_tel})
    public void onViewClicked(View v) {
        // Repeated taps reported by ClickUtil.isFastClick are ignored, as in the grid listener.
        if (ClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.layout_tel:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:02200000000");
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    public static Fragment newInstance() {
        return new MainFirstFragment();
    }

    @OnClick({R.id.iv_QR})
    public void onViewClicked() {
        if (isLogin()) {
            requestPermission();
        } else {
            ToastUtils.toastLong(getActivity1(), "请先登录");
        }
    }

    /**
     * Assigned each time the rationale notice is shown and never cleared; the result handler hides
     * it when it is present.
     */
    NoticeInfo noticeInfo;

    private void requestPermission() {
        // The rationale notice appears only while camera permission is missing, and the request is
        // made either way; an already granted permission goes straight to the scanner.
        int checkPermission = ContextCompat.checkSelfPermission(getActivity1(), Manifest.permission.CAMERA);
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getActivity1())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }
        requestPermission(new String[]{Manifest.permission.CAMERA});
    }

    private void requestPermission(String[] permissions) {
        // Request code 0 is passed on, though the result handler does not inspect it.
        requestPermission(0, permissions);
    }

    private void requestPermission(int requestCode, String[] permissions) {
        // Below Android 6.0, permissions are granted at install time, so the else branch treats
        // the request as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Null or empty input returns without calling either result path.
            if (permissions == null || permissions.length == 0) {
                return;
            }
            List<String> needPermissions = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                int checkPermission = ContextCompat.checkSelfPermission(getActivity1(), permissions[i]);
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    needPermissions.add(permissions[i]);
                }
            }
            // When every permission is already held, no dialog is shown and the success path runs
            // at once.
            if (needPermissions.isEmpty()) {
                onRequestPermissionsResult(requestCode, true);
                return;
            }
            for (String needPermission : needPermissions) {
            }
            // The system answers asynchronously through the overriding onRequestPermissionsResult
            // below.
            requestPermissions(needPermissions.toArray(new String[needPermissions.size()]), requestCode);
        } else {
            onRequestPermissionsResult(requestCode, true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result counts as granted only if every returned permission was granted. An empty
        // result array, as from an interrupted request, counts as not granted.
        boolean granted = grantResults.length > 0;
        // A single denied entry turns the whole result into a denial.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        onRequestPermissionsResult(requestCode, granted);
        // The base fragment still receives the callback after this screen has handled it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        if (isSuccess) {
            // Success hides the notice with the no-argument hide(). Failure uses hide(2000)
            // together with a toast saying the camera is required.
            if (noticeInfo != null) noticeInfo.hide();
            Intent intent = new Intent(getActivity(), QRCodeActivity.class);
            // The scanner is started from the host activity, so its result goes to that activity's
            // onActivityResult with request code 1, not to this fragment.
            getActivity().startActivityForResult(intent, 1);

        } else {
            if (noticeInfo != null) noticeInfo.hide(2000);
            ToastUtils.toastLong(getActivity1(), "需照相机权限才能使用此功能!");
        }
    }

}
