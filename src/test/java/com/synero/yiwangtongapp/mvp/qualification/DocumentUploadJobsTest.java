package com.synero.yiwangtongapp.mvp.qualification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.base.BaseQualityFragment;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.SaleParties;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.GetZizhiListRequest;
import com.synero.yiwangtongapp.bean.request.setTransRegRequest;
import com.synero.yiwangtongapp.bean.response.GetZizhiListResponse;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 20: the documents of a business (资料上传): the step upload, the list, one group's change, the reset. */
@RunWith(RobolectricTestRunner.class)
public class DocumentUploadJobsTest {
    /** The buyer of the seed's sale agreement 2026-000126, whose transfer hands its documents here. */
    static final String BUYER = "120102198209150627";

    /** The buyer's transfer of that agreement (as its screen starts it) and the upload screen it opens. */
    static Intent transferUpload() throws Exception {
        SaleParties.logIn(BUYER);
        MyApplication.getInstance().setClientInfoResponse(RetrofitClient1.getInstance().getApi().getClientInfo().blockingFirst().getResult().getData());
        setTransRegRequest start = new setTransRegRequest();
        start.setConcordat_no("2026-000126");
        String bUuid = RetrofitClient1.getInstance().getApi().setTransReg(start).blockingFirst().getResult().getData().getBiz().getB_uuid();
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QualityEditStepActivity.class)
                .putExtra("b_uuid", bUuid).putExtra("bizType", "11").putExtra("bizTypeSub", "12").putExtra("userType", "2")
                .putExtra("userTypeRole", "1").putExtra("isworkman", "1").putExtra("isOnline", "0").putExtra("mode", 1);
    }

    /** The uploaded documents of the business by file type: type id → number of files. */
    static Map<Integer, Integer> filesOf(String bUuid) {
        GetZizhiListRequest request = new GetZizhiListRequest();
        request.setB_uuid(bUuid);
        Map<Integer, Integer> files = new HashMap<>();
        for (GetZizhiListResponse.ThemesBean theme : RetrofitClient1.getInstance().getApi().getZizhiList(request).blockingFirst().getResult().getData().getThemes()) {
            for (GetZizhiListResponse.ThemesBean.FileTypesBean type : theme.getFile_types()) {
                int n = 0;
                for (GetZizhiListResponse.ThemesBean.FileTypesBean.FilesBeanX entry : type.getFiles()) {
                    n += entry.getFiles().size();
                }
                files.merge(type.getId(), n, Integer::sum);
            }
        }
        return files;
    }

    /** A card shot through the stand-in camera: a picture with the card's fields beside it. */
    static void card(String fields) throws Exception {
        File picture = File.createTempFile("card", ".jpg");
        picture.deleteOnExit();
        ImageIO.write(new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        try (FileWriter json = new FileWriter(new File(picture.getParent(), picture.getName().replace(".jpg", ".json")))) {
            json.write(fields);
        }
        System.setProperty("stub.camera.picture", picture.getAbsolutePath());
    }

    static void shoot(Activity screen) {
        Intent shot = SaleParties.next(shadowOf(screen), "CameraActivity");
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shot).create().get();
        shadowOf(screen).receiveResult(shot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    static Fragment current(QualityEditStepActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static View tile(Fragment step, int list, int position, int id) {
        RecyclerView rows = step.getView().findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** J1: ID card both sides read by OCR, 未婚 (the marriage step skipped), a photo of the certificate; uploaded in order. */
    @Test
    public void stepUploadSendsEveryFileOfTheBusiness() throws Exception {
        Intent start = transferUpload();
        String bUuid = start.getStringExtra("b_uuid");
        Map<Integer, Integer> before = filesOf(bUuid);
        QualityEditStepActivity screen = Robolectric.buildActivity(QualityEditStepActivity.class, start).setup().get();
        Waits.until(() -> current(screen) instanceof IDcardFragment);

        card("{\"name\":\"孙晓梅\",\"idNumber\":\"" + BUYER + "\",\"address\":\"天津市河东区十经路1号\"}");
        SaleParties.tap(tile(current(screen), R.id.recycler, 0, R.id.iv_card_q));
        shoot(screen);
        card("{\"issueAuthority\":\"天津市公安局河东分局\",\"expiryDate\":\"长期\"}");
        SaleParties.tap(tile(current(screen), R.id.recycler, 0, R.id.iv_card_h));
        shoot(screen);
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_dh) != null);
        android.app.Dialog person = ShadowDialog.getLatestDialog();
        ((TextView) person.findViewById(R.id.et_dh)).setText("13711110002");
        ((TextView) person.findViewById(R.id.tv_gx)).setText("本人");
        ((TextView) person.findViewById(R.id.tv_gj)).setText("中国");
        ((TextView) person.findViewById(R.id.tv_hj)).setText("本市");
        person.findViewById(R.id.bt_ok).performClick();
        SaleParties.tap(screen.findViewById(R.id.bt_down));

        Waits.until(() -> current(screen) instanceof SpouseFragment);
        SaleParties.tap(current(screen).getView().findViewById(R.id.tv_ywpo));
        SaleParties.pick(0);
        SaleParties.tap(screen.findViewById(R.id.bt_down));

        Waits.until(() -> current(screen) instanceof HousePropertyFragment);
        SaleParties.tap(tile(current(screen), R.id.recycler_zm, 0, R.id.iv));
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ((BaseQualityFragment) current(screen)).getPopupWindow().getContentView().findViewById(R.id.mll_pz).performClick();
        Intent[] photo = new Intent[1];
        Waits.until(() -> (photo[0] = SaleParties.next(shadowOf(screen), "TackPhotoActivity")) != null);
        File jpg = File.createTempFile("certificate", ".jpg");
        ImageIO.write(new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        shadowOf(screen).receiveResult(photo[0], Activity.RESULT_OK, new Intent().putExtra("filePath", jpg.getAbsolutePath()));

        SaleParties.tap(screen.findViewById(R.id.bt_ok));
        Waits.until(screen::isFinishing);
        assertEquals("上传完毕", ShadowToast.getTextOfLatestToast());
        Map<Integer, Integer> after = filesOf(bUuid);
        assertEquals(before.getOrDefault(1, 0) + 2, (int) after.get(1));
        assertEquals(before.getOrDefault(5, 0) + 1, (int) after.get(5));
    }
}
