/*
 * Drives the document-upload screens of a freshly drafted sale agreement under Robolectric,
 * checking results both on screen and through the server's document list. agreementUpload logs the
 * seller in, stores the client info and builds the QualityEditStepActivity intent. filesOf counts
 * the uploaded files per file type with a blocking getZizhiList call. card writes a blank JPEG
 * plus a JSON file of card fields and points the stub.camera.picture property at the JPEG; shoot
 * then runs the started CameraActivity and returns its result, so each shoot needs a card call
 * first. The remaining tests cover the list screen, one group's replacement, the reset, and three
 * widgets.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.base.BaseQualityFragment;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.SaleParties;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.GetZizhiListRequest;
import com.synero.yiwangtongapp.bean.response.GetZizhiListResponse;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ZinvFactory;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.widget.EditDialog;
import com.synero.yiwangtongapp.widget.StepViewLayout;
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

/** The documents of a business (资料上传): the step upload, the list, one group's change, the reset. */
@RunWith(RobolectricTestRunner.class)
public class DocumentUploadJobsTest {
    /**
     * A new sale agreement the seller drafts (SaleParties: 王明 sells) and the document upload it opens
     * (AgreementActivity.uploadZiZhi, new agreement), with the logged-in client the screens compare cards with.
     */
    static Intent agreementUpload() throws Exception {
        // The seller logs in first; the client-info request and the draft below run under that
        // session.
        SaleParties.logIn(SaleParties.SELLER);
        // blockingFirst makes the request synchronous, so MyApplication holds the client info
        // before any screen is built.
        MyApplication.getInstance().setClientInfoResponse(RetrofitClient1.getInstance().getApi().getClientInfo().blockingFirst().getResult().getData());
        // draftAgreement returns an array whose first element is the business uuid; every later
        // server check keys on it.
        String bUuid = SaleParties.draftAgreement()[0];
        // Every extra is a string except mode, which is an int. A caller can replace any extra by
        // putting it again, as typedLostCertificateNameIsKept does with bizType.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QualityEditStepActivity.class)
                .putExtra("b_uuid", bUuid).putExtra("bizType", "9").putExtra("bizTypeSub", "0").putExtra("userTypeRole", "1")
                .putExtra("userType", "1").putExtra("isworkman", "1").putExtra("mode", 1).putExtra("isOnline", "0");
    }

    /** The uploaded documents of the business by file type: type id → number of files. */
    static Map<Integer, Integer> filesOf(String bUuid) {
        // Only b_uuid is set, so the query covers the whole business.
        GetZizhiListRequest request = new GetZizhiListRequest();
        request.setB_uuid(bUuid);
        Map<Integer, Integer> files = new HashMap<>();
        // Walks themes, then file types, then entries, and sums the sizes of each entry's file
        // list into n.
        for (GetZizhiListResponse.ThemesBean theme : RetrofitClient1.getInstance().getApi().getZizhiList(request).blockingFirst().getResult().getData().getThemes()) {
            for (GetZizhiListResponse.ThemesBean.FileTypesBean type : theme.getFile_types()) {
                int n = 0;
                for (GetZizhiListResponse.ThemesBean.FileTypesBean.FilesBeanX entry : type.getFiles()) {
                    n += entry.getFiles().size();
                }
                // merge with Integer::sum adds up a type id that appears under several themes:
                // type 5 with 2 files in one theme and 1 in another maps to 3. A listed type with
                // no files maps to 0, so an empty map means the response lists no file types at
                // all.
                files.merge(type.getId(), n, Integer::sum);
            }
        }
        return files;
    }

    /** A card shot through the stand-in camera: a picture with the card's fields beside it. */
    static void card(String fields) throws Exception {
        // The temp file is removed when the JVM exits, so repeated card calls leave no files
        // behind.
        File picture = File.createTempFile("card", ".jpg");
        picture.deleteOnExit();
        // A black 320×200 RGB image is enough to be a readable JPEG picture.
        ImageIO.write(new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // The JSON file sits beside the picture under the same name with .json in place of .jpg,
        // for example card123.jpg and card123.json.
        try (FileWriter json = new FileWriter(new File(picture.getParent(), picture.getName().replace(".jpg", ".json")))) {
            json.write(fields);
        }
        // This property is set on every call, so each shoot reads the most recent card.
        System.setProperty("stub.camera.picture", picture.getAbsolutePath());
    }

    static void shoot(Activity screen) {
        // Takes the next started intent matching CameraActivity from the screen.
        Intent shot = SaleParties.next(shadowOf(screen), "CameraActivity");
        // Only create() runs, and the result is read right after it, so the test relies on
        // CameraActivity setting its result in onCreate.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shot).create().get();
        // Hands the camera's result code and intent back to the screen as its activity result for
        // that same intent.
        shadowOf(screen).receiveResult(shot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /**
     * The step fragment currently in fragment_container; the tests poll it with instanceof to
     * learn which step is showing.
     */
    static Fragment current(QualityEditStepActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Finds the view with the given id inside the row at position of the RecyclerView found in the
     * step's view under list.
     */
    static View tile(Fragment step, int list, int position, int id) {
        return ScreenSteps.row(step.getView().findViewById(list), position).findViewById(id);
    }

    /** The ID card step: both sides shot and read, then the person's other fields in the dialog. */
    static void idCard(QualityEditStepActivity screen) throws Exception {
        // The front side carries the name, ID number and address; it is tapped and shot before the
        // back side.
        card("{\"name\":\"王明\",\"idNumber\":\"" + SaleParties.SELLER + "\",\"address\":\"天津市河西区友谊路20号\"}");
        SaleParties.tap(tile(current(screen), R.id.recycler, 0, R.id.iv_card_q));
        shoot(screen);
        // The back side carries the issuing authority and expiry. The person dialog is expected
        // only once both sides are read.
        card("{\"issueAuthority\":\"天津市公安局河东分局\",\"expiryDate\":\"长期\"}");
        SaleParties.tap(tile(current(screen), R.id.recycler, 0, R.id.iv_card_h));
        shoot(screen);
        // The dialog is recognised by its et_dh field, so an earlier dialog without that field
        // cannot satisfy the wait.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_dh) != null);
        android.app.Dialog person = ShadowDialog.getLatestDialog();
        ((TextView) person.findViewById(R.id.et_dh)).setText("13912345678");
        ((TextView) person.findViewById(R.id.tv_gx)).setText("本人");
        ((TextView) person.findViewById(R.id.tv_gj)).setText("中国");
        ((TextView) person.findViewById(R.id.tv_hj)).setText("本市");
        // The phone, relation, nationality and household fields are filled in before bt_ok
        // confirms the person.
        SaleParties.tap(person.findViewById(R.id.bt_ok));
    }

    /** ID card both sides read by OCR, 未婚 (the marriage step skipped), 资金托管 是 with a bank card photo; uploaded in order. */
    @Test
    public void stepUploadSendsEveryFileOfTheBusiness() throws Exception {
        Intent start = agreementUpload();
        String bUuid = start.getStringExtra("b_uuid");
        QualityEditStepActivity screen = Robolectric.buildActivity(QualityEditStepActivity.class, start).setup().get();
        // The upload must open on the ID card step.
        Waits.until(() -> current(screen) instanceof IDcardFragment);

        idCard(screen);
        // bt_down moves to the next step only after the ID card step has been completed.
        SaleParties.tap(screen.findViewById(R.id.bt_down));

        Waits.until(() -> current(screen) instanceof SpouseFragment);
        SaleParties.tap(current(screen).getView().findViewById(R.id.tv_ywpo));
        SaleParties.pick(0);
        SaleParties.tap(screen.findViewById(R.id.bt_down));

        Waits.until(() -> current(screen) instanceof CreditCardFragment);
        SaleParties.tap(current(screen).getView().findViewById(R.id.tv_zj));
        SaleParties.pick(0);
        // Tapping the first tile of recycler_zm opens the step's popup window, whose mll_pz item
        // is tapped below.
        SaleParties.tap(tile(current(screen), R.id.recycler_zm, 0, R.id.iv));
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        SaleParties.tap(((BaseQualityFragment) current(screen)).getPopupWindow().getContentView().findViewById(R.id.mll_pz));
        // A one-element array lets the polling lambda store the photo intent once it has been
        // started.
        Intent[] photo = new Intent[1];
        Waits.until(() -> (photo[0] = SaleParties.next(shadowOf(screen), "TackPhotoActivity")) != null);
        File jpg = File.createTempFile("card", ".jpg");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        // The photo screen's answer is given as RESULT_OK with the JPEG path in filePath.
        shadowOf(screen).receiveResult(photo[0], Activity.RESULT_OK, new Intent().putExtra("filePath", jpg.getAbsolutePath()));

        SaleParties.tap(screen.findViewById(R.id.bt_ok));
        // bt_ok uploads everything; the screen closes only once the upload has finished.
        Waits.until(screen::isFinishing);
        assertEquals("上传完毕", ShadowToast.getTextOfLatestToast());
        // The screen reports back with code 1002 and the fund-custody choice in zjjg.
        assertEquals(1002, shadowOf(screen).getResultCode());
        assertEquals("资金托管", shadowOf(screen).getResultIntent().getStringExtra("zjjg"));
        // The counts are read from the server through filesOf, not from the screen.
        Map<Integer, Integer> files = filesOf(bUuid);
        assertEquals(2, (int) files.get(1));
        assertEquals(1, (int) files.get(17));
    }

    /** A deleted ID photo is taken again before the step passes. */
    @Test
    public void deletedIdPhotoMustBeRetaken() throws Exception {
        QualityEditStepActivity screen = Robolectric.buildActivity(QualityEditStepActivity.class, agreementUpload()).setup().get();
        Waits.until(() -> current(screen) instanceof IDcardFragment);
        idCard(screen);
        // The same step fragment is used afterwards, so its popup and submit() are called
        // directly.
        IDcardFragment step = (IDcardFragment) current(screen);
        SaleParties.tap(tile(step, R.id.recycler, 0, R.id.iv_card_q));
        // layout_delete in the step's popup removes the front photo that idCard took.
        SaleParties.tap(step.getPopupWindow().getContentView().findViewById(R.id.layout_delete));
        // submit() returning false means the step will not pass without the front photo.
        assertEquals(false, step.submit());
        SaleParties.tap(tile(step, R.id.recycler, 0, R.id.iv_card_q));
        // Once emptied, the tile starts CameraActivity again instead of opening the popup.
        assertEquals(CameraActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** 结婚证丢失 (transfer): a name typed in the lost-certificate fields stays when the box is unchecked and checked again. */
    @Test
    public void typedLostCertificateNameIsKept() throws Exception {
        // Putting bizType again replaces the value set by agreementUpload.
        QualityEditStepActivity screen = Robolectric.buildActivity(QualityEditStepActivity.class, agreementUpload().putExtra("bizType", "11")).setup().get();
        Waits.until(() -> current(screen) instanceof IDcardFragment);
        idCard(screen);
        SaleParties.tap(screen.findViewById(R.id.bt_down));

        Waits.until(() -> current(screen) instanceof SpouseFragment);
        SaleParties.tap(current(screen).getView().findViewById(R.id.tv_ywpo));
        // The second option leads to the spouse card tiles in recycler_yh, which are shot below.
        SaleParties.pick(1);
        card("{\"name\":\"李梅\",\"idNumber\":\"120101199203030028\",\"address\":\"天津市河西区友谊路20号\"}");
        SaleParties.tap(tile(current(screen), R.id.recycler_yh, 0, R.id.iv_card_q));
        shoot(screen);
        card("{\"issueAuthority\":\"天津市公安局河西分局\",\"expiryDate\":\"长期\"}");
        SaleParties.tap(tile(current(screen), R.id.recycler_yh, 0, R.id.iv_card_h));
        shoot(screen);
        // Unlike idCard, this dialog's tv_gx field is left alone.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_dh) != null);
        android.app.Dialog person = ShadowDialog.getLatestDialog();
        ((TextView) person.findViewById(R.id.et_dh)).setText("13912345679");
        ((TextView) person.findViewById(R.id.tv_gj)).setText("中国");
        ((TextView) person.findViewById(R.id.tv_hj)).setText("本市");
        SaleParties.tap(person.findViewById(R.id.bt_ok));
        SaleParties.tap(screen.findViewById(R.id.bt_down));

        Waits.until(() -> current(screen) instanceof MarriageFileFragment);
        View step = current(screen).getView();
        // Checking lost_cb fills name_et with the spouse name read from the card, 李梅.
        SaleParties.tap(step.findViewById(R.id.lost_cb));
        TextView name = step.findViewById(R.id.name_et);
        assertEquals("李梅", name.getText().toString());
        name.setText("李美");
        // Unchecking and checking again must keep the typed 李美 rather than refill the name from
        // the card.
        SaleParties.tap(step.findViewById(R.id.lost_cb));
        SaleParties.tap(step.findViewById(R.id.lost_cb));
        assertEquals("李美", name.getText().toString());
    }

    /** The document list of the business, as its 资质 button opens it. */
    static QualityCheckActivity documentList(Intent upload) throws Exception {
        // Copying the upload intent carries b_uuid and every other extra over to the list screen;
        // only the class changes.
        Intent list = new Intent(upload).setClass(org.robolectric.RuntimeEnvironment.getApplication(), QualityCheckActivity.class);
        QualityCheckActivity screen = Robolectric.buildActivity(QualityCheckActivity.class, list).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler);
        // Returns only once the list has at least one row.
        Waits.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return screen;
    }

    static View row(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = ScreenSteps.row(rows, i);
            // contentEquals compares the String with the CharSequence that getText returns, which
            // need not be a String, so equals could miss a matching title.
            if (title.contentEquals(((TextView) row.findViewById(R.id.title_ll_tv)).getText())) {
                return row;
            }
        }
        // A missing title fails the test with the title in its message.
        throw new AssertionError("no row " + title);
    }

    /** The list shows the certificate photo; 修改 replaces it (the old file deleted, the new one uploaded). */
    @Test
    public void oneGroupIsReplacedFromTheList() throws Exception {
        Intent upload = agreementUpload();
        String bUuid = upload.getStringExtra("b_uuid");
        // SaleParties.handIn puts documents on the server before the list opens; the count of type
        // 5 is then read as the baseline.
        SaleParties.handIn(bUuid, 1, 5);
        int certificates = filesOf(bUuid).get(5);
        QualityCheckActivity list = documentList(upload);
        SaleParties.tap(row(list.findViewById(R.id.recycler), "产权证书").findViewById(R.id.updata_tv));

        QuailtyEditInfoActivity edit = Robolectric.buildActivity(QuailtyEditInfoActivity.class,
                SaleParties.next(shadowOf(list), "QuailtyEditInfoActivity")).setup().get();
        Fragment group = edit.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The group must show one tile more than it has files: 2 files give 3 tiles.
        Waits.until(() -> ((RecyclerView) group.getView().findViewById(R.id.recycler_zm)).getAdapter().getItemCount() == certificates + 1);
        SaleParties.tap(tile(group, R.id.recycler_zm, 0, R.id.iv));
        SaleParties.tap(((BaseQualityFragment) group).getPopupWindow().getContentView().findViewById(R.id.layout_delete));
        // After one delete there are certificates tiles left, and index certificates - 1 is the
        // last one: with 2 files, 3 tiles become 2 and index 1 is tapped.
        SaleParties.tap(tile(group, R.id.recycler_zm, certificates - 1, R.id.iv));
        shadowOf(edit.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        SaleParties.tap(((BaseQualityFragment) group).getPopupWindow().getContentView().findViewById(R.id.mll_pz));
        Intent[] photo = new Intent[1];
        Waits.until(() -> (photo[0] = SaleParties.next(shadowOf(edit), "TackPhotoActivity")) != null);
        File jpg = File.createTempFile("certificate", ".jpg");
        ImageIO.write(new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        shadowOf(edit).receiveResult(photo[0], Activity.RESULT_OK, new Intent().putExtra("filePath", jpg.getAbsolutePath()));

        SaleParties.tap(edit.findViewById(R.id.bt_ok));
        Waits.until(edit::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        // One file deleted and one added leaves type 5 at its starting count.
        assertEquals(certificates, (int) filesOf(bUuid).get(5));
    }

    /** 重置 deletes every document of the business and opens the step upload again. */
    @Test
    public void resetDeletesAllAndStartsOver() throws Exception {
        Intent upload = agreementUpload();
        String bUuid = upload.getStringExtra("b_uuid");
        SaleParties.handIn(bUuid, 1, 5);
        QualityCheckActivity list = documentList(upload);
        // bt_cancel is the reset button; the dialog's bt_ok confirms it.
        SaleParties.tap(list.findViewById(R.id.bt_cancel));
        SaleParties.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Intent[] again = new Intent[1];
        // The reset must start the step upload again for the same business.
        Waits.until(() -> (again[0] = SaleParties.next(shadowOf(list), "QualityEditStepActivity")) != null);
        assertEquals(bUuid, again[0].getStringExtra("b_uuid"));
        // An empty map, rather than zero counts, means no file types are listed for the business
        // any more.
        assertEquals(new HashMap<Integer, Integer>(), filesOf(bUuid));
    }

    /** The remark dialog (EditDialog) given an icon by resource id shows that icon. */
    @Test
    public void remarkDialogShowsTheIconItIsGiven() {
        // The dialog is created but not shown; findViewById still reaches the icon view.
        EditDialog dialog = new EditDialog.Builder(org.robolectric.RuntimeEnvironment.getApplication()).setIcon(R.drawable.step1).create();
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv)).getDrawable());
    }

    /** The step indicator given five step names and no icons of its own draws and names every step. */
    @Test
    public void fiveStepsWithoutIconsAreDrawn() {
        StepViewLayout steps = new StepViewLayout(org.robolectric.RuntimeEnvironment.getApplication());
        steps.setStepViewTexts(new String[]{"第一步", "第二步", "第三步", "第四步", "第五步"}, 0);
        // The width is measured at exactly 1080 px and the height is left unspecified, so the
        // measured height is whatever the view asks for.
        steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        steps.layout(0, 0, steps.getMeasuredWidth(), steps.getMeasuredHeight());
        // Bitmap.createBitmap throws for a zero width or height, so a layout that measured to
        // nothing fails here.
        steps.draw(new Canvas(Bitmap.createBitmap(steps.getWidth(), steps.getHeight(), Bitmap.Config.ARGB_8888)));
        // rl_text_container must hold one child per step name.
        assertEquals(5, ((ViewGroup) steps.findViewById(R.id.rl_text_container)).getChildCount());
    }

    /** The children section (子女) shown again with its loaded rows swipes its rows through one touch helper only. */
    @Test
    public void reloadedChildrenRowsHaveOneSwipeHelper() {
        // A plain Activity hosts the layout, so only ZinvFactory sets up recycler_zn.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setContentView(R.layout.activity_user_info_step);
        new ZinvFactory(host, R.id.layout_step_zinv, R.id.include_zinv).updata();
        RecyclerView rows = host.findViewById(R.id.include_zinv).findViewById(R.id.recycler_zn);
        // ItemTouchHelper adds itself to the RecyclerView as an item decoration when attached, so
        // counting those decorations counts the attached helpers.
        int helpers = 0;
        for (int i = 0; i < rows.getItemDecorationCount(); i++) {
            if (rows.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helpers++;
            }
        }
        assertEquals(1, helpers);
    }
}
