/*
 * Exercises the 我的不动产 screens with Robolectric against the server: property records are added,
 * changed and withdrawn, contracts are offered for deletion, the co-ownership change passes
 * between two accounts, and lists open each record in its screen. Tests move between screens with
 * the ScreenSteps helpers, log in with TestUser or AccountSteps, and use Waits.until for changes
 * that come from the server. Private state of screens and views is read through the reflective
 * field helper: the photo popup, a new record's b_uuid and the captcha answer.
 */
package com.synero.yiwangtongapp.mvp.myestate;

import static com.synero.yiwangtongapp.ScreenSteps.hasText;
import static com.synero.yiwangtongapp.ScreenSteps.nextStarted;
import static com.synero.yiwangtongapp.ScreenSteps.open;
import static com.synero.yiwangtongapp.ScreenSteps.passFaceCheck;
import static com.synero.yiwangtongapp.ScreenSteps.pick;
import static com.synero.yiwangtongapp.ScreenSteps.row;
import static com.synero.yiwangtongapp.ScreenSteps.tap;
import static com.synero.yiwangtongapp.ScreenSteps.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.uploadQualityRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.wait.WaitActivity;
import com.synero.yiwangtongapp.mvp.myestate.details.MyEstateDetailsActivity;
import com.synero.yiwangtongapp.mvp.myestate.item.MyEstateActivity;
import com.synero.yiwangtongapp.mvp.myestate.item1.GYFSActivity;
import com.synero.yiwangtongapp.mvp.myestate.item1.MyEstateActivity1;
import com.synero.yiwangtongapp.mvp.qualification.TackPhotoActivity;
import com.synero.yiwangtongapp.mvp.selecthouse.MyestateHintActivity;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的不动产: one's property and contract records, and the co-ownership change. */
@RunWith(RobolectricTestRunner.class)
public class MyEstateJobsTest {
    /** The seed's co-owner of 李华's jointly held property (河东区, F0009012), who starts the co-ownership change. */
    private static final String CO_OWNER = "120102198510100047";

    /**
     * Runs before each test: forgetLastClick comes first, as it does again after each account
     * switch in the co-ownership test, and CAMERA is granted to the application so the camera
     * choice is not held up by a permission request.
     */
    @Before
    public void setUp() throws Exception {
        ScreenSteps.forgetLastClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Type 17: add a property with a proof photo from the camera, face check, submit; reopen it and withdraw it. */
    @Test
    public void propertyIsAddedWithAProofPhotoThenWithdrawn() throws Exception {
        TestUser.logIn();
        MyestateHintActivity hint = Robolectric.buildActivity(MyestateHintActivity.class).setup().get();
        MyEstateDetailsActivity add = openAdd(hint);
        // the certificate-number and remark boxes say what goes in them
        assertEquals("请输入不动产权证号", ((TextView) add.findViewById(R.id.et_cqzh)).getHint().toString());
        assertEquals("请输入备注", ((TextView) add.findViewById(R.id.et_bz)).getHint().toString());
        tap(add.findViewById(R.id.tv_qx));
        pick(12); // 滨海新区
        ((TextView) add.findViewById(R.id.et_dz)).setText("滨海新区洞庭路8号2-1-101");

        RecyclerView photos = add.findViewById(R.id.recycler);
        // Tapping the first photo tile opens the popup held in the screen's popupWindow field;
        // mll_pz is its camera choice.
        tap(row(photos, 0).findViewById(R.id.iv));
        tap(popup(add).getContentView().findViewById(R.id.mll_pz));
        Intent camera = nextStarted(add);
        assertEquals(TackPhotoActivity.class.getName(), camera.getComponent().getClassName());
        // The camera never runs: a picture is written to the cache and handed back as the filePath
        // extra of a RESULT_OK result for the intent that was started.
        File shot = new File(add.getCacheDir(), "shot.jpg");
        Files.write(shot.toPath(), ScreenSteps.picture());
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("filePath", shot.getPath()));
        // One photo taken raises the adapter count to 2.
        assertEquals(2, photos.getAdapter().getItemCount());

        tap(add.findViewById(R.id.bt_ok));
        passFaceCheck(add);
        Waits.until(() -> hasText(ShadowDialog.getLatestDialog(), "提交成功"));
        // b_uuid is private to the screen, so it is read by reflection after the submit; it names
        // the new record.
        String bUuid = (String) field(add, "b_uuid");

        // the pending business list opens a type-16 record by its b_uuid (WaitActivity, MainActivity)
        MyEstateDetailsActivity saved = open(new Intent(hint, MyEstateDetailsActivity.class).putExtra("b_uuid", bUuid), MyEstateDetailsActivity.class);
        Waits.until(() -> saved.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);
        // Reopened by its b_uuid, the record shows the district, the address and both photo items
        // as they were saved.
        assertEquals("滨海新区", ((TextView) saved.findViewById(R.id.tv_qx)).getText().toString());
        assertEquals("滨海新区洞庭路8号2-1-101", ((TextView) saved.findViewById(R.id.et_dz)).getText().toString());
        assertEquals(2, ((RecyclerView) saved.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // Deleting the reopened record and confirming withdraws it, and the screen finishes after
        // the 删除成功 toast.
        tap(saved.findViewById(R.id.iv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Waits.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.isFinishing());
    }

    /** Type 17: the certificate number and remark typed on the add form are saved with it: the record reopened shows them. */
    @Test
    public void addedPropertyKeepsItsNumberAndRemark() throws Exception {
        TestUser.logIn();
        MyestateHintActivity hint = Robolectric.buildActivity(MyestateHintActivity.class).setup().get();
        MyEstateDetailsActivity add = openAdd(hint);
        tap(add.findViewById(R.id.tv_qx));
        pick(12); // 滨海新区
        ((TextView) add.findViewById(R.id.et_dz)).setText("滨海新区洞庭路8号2-1-102");
        ((TextView) add.findViewById(R.id.et_cqzh)).setText("津(2021)滨海新区不动产权第0012345号");
        ((TextView) add.findViewById(R.id.et_bz)).setText("购房合同已遗失");
        // This time the album choice mllxz is used, and the picked file comes back as the result's
        // data URI.
        tap(row(add.findViewById(R.id.recycler), 0).findViewById(R.id.iv));
        tap(popup(add).getContentView().findViewById(R.id.mllxz));
        // Files.createTempDirectory makes a new directory on each run, so IMG_0002.jpg never meets
        // a file left from an earlier run.
        File picture = new File(Files.createTempDirectory("DCIM").toFile(), "IMG_0002.jpg");
        Files.write(picture.toPath(), ScreenSteps.picture());
        shadowOf(add).receiveResult(nextStarted(add), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        tap(add.findViewById(R.id.bt_ok));
        passFaceCheck(add);
        Waits.until(() -> hasText(ShadowDialog.getLatestDialog(), "提交成功"));

        // Reopened by the new b_uuid, the form must show the certificate number and the remark
        // exactly as they were typed.
        MyEstateDetailsActivity saved = open(new Intent(hint, MyEstateDetailsActivity.class).putExtra("b_uuid", (String) field(add, "b_uuid")), MyEstateDetailsActivity.class);
        Waits.until(() -> saved.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);
        assertEquals("津(2021)滨海新区不动产权第0012345号", ((TextView) saved.findViewById(R.id.et_cqzh)).getText().toString());
        assertEquals("购房合同已遗失", ((TextView) saved.findViewById(R.id.et_bz)).getText().toString());
    }

    /** Type 17: a proof photo picked from the album whose file name has no extension is added too. */
    @Test
    public void pickedProofPhotoWithoutExtensionIsAdded() throws Exception {
        TestUser.logIn();
        MyestateHintActivity hint = Robolectric.buildActivity(MyestateHintActivity.class).setup().get();
        MyEstateDetailsActivity add = openAdd(hint);

        RecyclerView photos = add.findViewById(R.id.recycler);
        tap(row(photos, 0).findViewById(R.id.iv));
        tap(popup(add).getContentView().findViewById(R.id.mllxz));
        Intent gallery = nextStarted(add);
        // The album choice starts an ACTION_PICK intent, and its result carries the file URI as
        // data.
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picture = new File(Files.createTempDirectory("DCIM").toFile(), "IMG_0001"); // no dot in its path
        Files.write(picture.toPath(), ScreenSteps.picture());
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // The file without an extension is still taken, giving two items, as with the camera
        // photo.
        assertEquals(2, photos.getAdapter().getItemCount());
    }

    /** Type 18: a property's check code behind a captcha, then its change form filled from the record. */
    @Test
    public void propertyCheckCodeAndChangeFormComeFromTheRecord() throws Exception {
        TestUser.logIn();
        MyestateHintActivity hint = Robolectric.buildActivity(MyestateHintActivity.class).setup().get();
        tap(hint.findViewById(R.id.tv_bdc));
        // The update choice in the property dialog opens MyEstateActivity1 on the property list.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_update));
        MyEstateActivity1 list = open(shadowOf(hint).getNextStartedActivity(), MyEstateActivity1.class);
        RecyclerView rows = list.findViewById(R.id.recycler_fc);
        waitForRows(rows, 1);
        // The code shown now is kept so the wait below can tell that a new one has arrived.
        String oldCode = ((TextView) row(rows, 0).findViewById(R.id.check_code_tv)).getText().toString();

        tap(row(rows, 0).findViewById(R.id.check_code_btn));
        android.app.Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.message)).setText("wrong");
        // A wrong captcha is refused with a toast, and the dialog stays open for a second try.
        tap(captcha.findViewById(R.id.bt_ok));
        assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
        ((EditText) captcha.findViewById(R.id.message)).setText((String) field(captcha.findViewById(R.id.verify_code), "code"));
        // The right answer was read by reflection from the private code field of the verify_code
        // view and typed in before this second OK.
        tap(captcha.findViewById(R.id.bt_ok));
        // Polled until the row shows a four-digit code unlike the old one, e.g. 3851 after 1207; a
        // code equal to the old one means no refresh yet.
        Waits.until(() -> {
            String code = ((TextView) row(rows, 0).findViewById(R.id.check_code_tv)).getText().toString();
            return code.matches("\\d{4}") && !code.equals(oldCode);
        });

        // edit_tv opens the change form with type extra 18, and the certificate number shown there
        // comes from the record.
        tap(row(rows, 0).findViewById(R.id.edit_tv));
        MyEstateDetailsActivity change = open(shadowOf(list).getNextStartedActivity(), MyEstateDetailsActivity.class);
        assertEquals(18, change.getIntent().getIntExtra("type", 0));
        Waits.until(() -> change.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);
        assertEquals("津(2019)和平区不动产权第0001234号", ((TextView) change.findViewById(R.id.tv_alter_house_cqzh)).getText().toString());
        tap(change.findViewById(R.id.bt_ok));
        // Saving with no reason entered is refused with a toast.
        assertEquals("请填写原因", ShadowToast.getTextOfLatestToast());
    }

    /** Type 21: the user's contract from the registry, its deletion form filled from it. */
    @Test
    public void contractDeletionFormComesFromTheContractList() throws Exception {
        TestUser.logIn();
        MyestateHintActivity hint = Robolectric.buildActivity(MyestateHintActivity.class).setup().get();
        tap(hint.findViewById(R.id.tv_ht));
        // The delete choice in the contract dialog opens MyEstateActivity1 on the contract list.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        MyEstateActivity1 list = open(shadowOf(hint).getNextStartedActivity(), MyEstateActivity1.class);
        RecyclerView rows = list.findViewById(R.id.recycler_contract);
        waitForRows(rows, 1);
        tap(row(rows, 0).findViewById(R.id.delete_tv));
        MyEstateDetailsActivity delete = open(shadowOf(list).getNextStartedActivity(), MyEstateDetailsActivity.class);
        // The contract number travels in the concordat_no extra, and the form shows it along with
        // the address from the record.
        assertEquals("A12-345", delete.getIntent().getStringExtra("concordat_no"));
        Waits.until(() -> delete.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);
        assertEquals("A12-345", ((TextView) delete.findViewById(R.id.tv_delete_agreement_htbh)).getText().toString());
        assertEquals("和平区南京路100号1-2-301", ((TextView) delete.findViewById(R.id.tv_delete_agreement_dz)).getText().toString());
    }

    /** The co-ownership change: shares 60/40 saved, documents, applied with a face check, countersigned by the other owner, then deleted. */
    @Test
    public void coOwnershipChangeIsAppliedCountersignedAndDeleted() throws Exception {
        AccountSteps.logIn(CO_OWNER);
        // Opened as the co-owner, with type 18, on the property list.
        MyEstateActivity1 list = open(new Intent(RuntimeEnvironment.getApplication(), MyEstateActivity1.class).putExtra("type", 18), MyEstateActivity1.class);
        RecyclerView rows = list.findViewById(R.id.recycler_fc);
        waitForRows(rows, 1);
        tap(row(rows, 0).findViewById(R.id.edit_tv));
        pick(1); // 修改共有方式
        GYFSActivity change = open(shadowOf(list).getNextStartedActivity(), GYFSActivity.class);
        String bUuid = nextStarted(change).getStringExtra("b_uuid"); // the documents screen it opens first
        tap(change.findViewById(R.id.tv_gyfs));
        pick(1); // 按份共有
        // Each share row has its own box, and the shares must add up to 100.
        RecyclerView shares = change.findViewById(R.id.recy_bili);
        ((EditText) row(shares, 0).findViewById(R.id.et_feBili)).setText("60");
        ((EditText) row(shares, 1).findViewById(R.id.et_feBili)).setText("30");
        // 60 + 30 = 90, so saving is refused with the sum toast.
        tap(change.findViewById(R.id.mTextView_bc));
        assertEquals("份额总和必须为100", ShadowToast.getTextOfLatestToast());
        ((EditText) row(shares, 1).findViewById(R.id.et_feBili)).setText("40");
        ScreenSteps.idle(200);
        // With 60 + 40 = 100 the same save goes through.
        tap(change.findViewById(R.id.mTextView_bc));
        // Saved once both the phone-number row and the data layout show.
        Waits.until(() -> change.findViewById(R.id.layout_sjh).getVisibility() == View.VISIBLE
                && change.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);

        // The ID document is uploaded straight to the business whose b_uuid was taken above.
        uploadIdCard(bUuid); // as QualityEditStepActivity does
        ScreenSteps.idle(500); // the reloaded share rows are laid out before the user taps 申请
        tap(change.findViewById(R.id.mTextView_sqs));
        passFaceCheck(change);
        Waits.until(() -> hasText(ShadowDialog.getLatestDialog(), "提交成功"));

        // Switched to the other owner, the TestUser account, who countersigns; the click memory is
        // reset after the switch.
        TestUser.logIn();
        ScreenSteps.forgetLastClick();
        GYFSActivity countersign = open(new Intent(RuntimeEnvironment.getApplication(), GYFSActivity.class).putExtra("b_uuid", bUuid), GYFSActivity.class);
        Waits.until(() -> countersign.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);
        // For the countersigner the action bar layout_bt is hidden, so agreeing goes through
        // tv_agree and a face check.
        assertEquals(View.GONE, countersign.findViewById(R.id.layout_bt).getVisibility());
        tap(countersign.findViewById(R.id.tv_agree));
        passFaceCheck(countersign);
        Waits.until(() -> hasText(ShadowDialog.getLatestDialog(), "会签成功"));

        // Back as the co-owner: the record now shows 按份共有 and can be deleted.
        AccountSteps.logIn(CO_OWNER);
        ScreenSteps.forgetLastClick();
        GYFSActivity mine = open(new Intent(RuntimeEnvironment.getApplication(), GYFSActivity.class).putExtra("b_uuid", bUuid), GYFSActivity.class);
        Waits.until(() -> mine.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);
        assertEquals("按份共有", ((TextView) mine.findViewById(R.id.tv_gyfs)).getText().toString());
        tap(mine.findViewById(R.id.iv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Waits.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The property list reached from the select-house "+": the user's property and contract, and 添加 after the hint. */
    @Test
    public void propertyListShowsRecordsAndAddsAfterTheHint() throws Exception {
        // This test starts StubServers itself and logs in through the main screen with the test
        // user's ID number and password.
        StubServers.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nextStarted(AccountSteps.logInFrom(main, TestUser.CRED_NO, TestUser.PASSWORD)); // the log-in keeps the hints' texts
        MyEstateActivity estates = Robolectric.buildActivity(MyEstateActivity.class).setup().get();
        // Both the property list and the contract list must show a row before 添加 is tried.
        waitForRows(estates.findViewById(R.id.recycler_fc), 1);
        waitForRows(estates.findViewById(R.id.recycler_contract), 1);
        // bt_ok first shows the hint dialog, and only that dialog's OK starts the add screen with
        // type 17.
        tap(estates.findViewById(R.id.bt_ok));
        Waits.until(() -> hasText(ShadowDialog.getLatestDialog(), "提交后由登记机构核实"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Intent add = shadowOf(estates).getNextStartedActivity();
        assertEquals(MyEstateDetailsActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(17, add.getIntExtra("type", 0));
    }

    /** The pending-business list opens a type-16 record by its child type: 26 (共有方式) in the co-ownership screen. */
    @Test
    public void businessListOpensEachRecordInItsScreen() throws Exception {
        TestUser.logIn();
        // category_id 0 is the extra the pending list is opened with.
        WaitActivity waiting = open(new Intent(RuntimeEnvironment.getApplication(), WaitActivity.class).putExtra("category_id", 0), WaitActivity.class);
        // Items are handed straight to onWaitFragmentInteraction, built by business with type 16
        // and the child type under test.
        waiting.onWaitFragmentInteraction(business(16, 26), 0);
        Intent coOwnership = shadowOf(waiting).getNextStartedActivity();
        assertEquals(GYFSActivity.class.getName(), coOwnership.getComponent().getClassName());
        // The b_uuid B16 from the built item reaches the co-ownership screen unchanged.
        assertEquals("B16", coOwnership.getStringExtra("b_uuid"));
        // Child type 17 under type 16 goes to MyEstateDetailsActivity instead.
        waiting.onWaitFragmentInteraction(business(16, 17), 0);
        assertEquals(MyEstateDetailsActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /** 不动产 → 添加 on the hint screen: the add screen, once its form shows. */
    private static MyEstateDetailsActivity openAdd(MyestateHintActivity hint) throws Exception {
        tap(hint.findViewById(R.id.tv_bdc));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_add));
        MyEstateDetailsActivity add = open(shadowOf(hint).getNextStartedActivity(), MyEstateDetailsActivity.class);
        // Returns only once layout_data shows, so callers can fill the form at once.
        Waits.until(() -> add.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);
        return add;
    }

    /**
     * Builds a pending-business item with Gson from JSON with b_uuid B16, step_id 1, and status
     * and client type "1"; business(16, 26) yields type_id 16 and child_type_id 26.
     */
    private static BusinessesResponse business(int typeId, int childTypeId) {
        return new com.google.gson.Gson().fromJson("{\"b_uuid\":\"B16\",\"step_id\":1,\"biz_status_id\":\"1\",\"client_type\":\"1\",\"type_id\":"
                + typeId + ",\"child_type_id\":" + childTypeId + "}", BusinessesResponse.class);
    }

    /**
     * Returns the PopupWindow held in the screen's private popupWindow field, whichever class in
     * the screen's hierarchy declares it.
     */
    private static PopupWindow popup(Activity screen) throws Exception {
        return (PopupWindow) field(screen, "popupWindow");
    }

    /**
     * Walks from the object's class up through each superclass and returns the first declared
     * field with that name, made accessible first; if no class up to Object declares it,
     * NoSuchFieldException carries the name.
     */
    private static Object field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Uploads one picture as the 身份证明 document (file_type_id 1) straight to the business; f_uuid
     * is a random UUID with its four dashes removed, 32 hex characters, and the response error
     * must be "0".
     */
    private static void uploadIdCard(String bUuid) {
        uploadQualityRequest upload = new uploadQualityRequest();
        upload.setB_uuid(bUuid);
        upload.setZ_uuid("");
        upload.setF_uuid(java.util.UUID.randomUUID().toString().replace("-", ""));
        upload.setName("身份证明");
        upload.setLast_name(".jpg");
        upload.setFilebase64(ScreenSteps.pictureBase64());
        upload.setFile_type_id(1);
        assertEquals("0", RetrofitClient1.getInstance().getApi().uploadQuality(upload).blockingFirst().getResult().getError());
    }
}
