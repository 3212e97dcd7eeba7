package com.synero.yiwangtongapp.mvp.mortgage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.SaveLoanJRequest;
import com.synero.yiwangtongapp.bean.request.uploadQualityRequest;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.utils.ClickUtil;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the mortgage job tests share: screens started, list rows, pickers, face check, second users, stand-in calls. */
public final class MortgageJobs {
    private MortgageJobs() {
    }

    /** The intent of the screen {@code from} starts next, which must be of {@code type}. */
    public static Intent followIntent(Activity from, Class<?> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!type.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName());
        }
        return next[0];
    }

    /** Brings up the screen {@code from} starts next, with its intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        return Robolectric.buildActivity(type, followIntent(from, type)).setup().get();
    }

    /** Taps {@code id} in row {@code position} of the list once it is shown. */
    public static void tapRow(RecyclerView list, int position, int id) throws InterruptedException {
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        ScreenSteps.tap(ScreenSteps.row(list, position).findViewById(id));
    }

    public static void pickFirst() {
        pick(0);
    }

    /** Turns the wheel picker's first column to entry {@code index} and confirms it. */
    public static void pick(int index) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenSteps.find(root, NumberPicker.class, null).setValue(index);
        ScreenSteps.tap(ScreenSteps.find(root, TextView.class, "确定"));
    }

    /**
     * Passes the face check a screen starts (request 1003; camera granted by freshTaps): the liveness
     * screen "captures" the test person's picture (stub.face.picture) and its result goes back.
     */
    public static void passFaceCheck(Activity screen) throws InterruptedException {
        System.setProperty("stub.face.picture", "stubs/server/face-lihua.png");
        Intent intent = followIntent(screen, FaceLivenessExpActivity.class);
        FaceLivenessExpActivity face = Robolectric.buildActivity(FaceLivenessExpActivity.class, intent).setup().get();
        Waits.until(face::isFinishing);
        shadowOf(screen).receiveResult(intent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
    }

    /** "title:message" of the tips dialog (提交成功 / 提交失败 and the server's message) once it shows. */
    public static String tipsDialog() throws InterruptedException {
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title) != null);
        Dialog tips = ShadowDialog.getLatestDialog();
        return ((TextView) tips.findViewById(R.id.dialog_title)).getText() + ":"
                + ((TextView) tips.findViewById(R.id.dialog_message)).getText();
    }

    /** Logs another test person of the stand-in in, keeping what TestUser keeps (a mortgage's counterpart). */
    public static void logInAs(String credNo) throws Exception {
        TestUser.logIn(credNo);
    }

    /** What the upload centre (QualityEditStepActivity, another job) leaves: one document of each type. */
    public static void uploadMaterials(String bUuid, int... fileTypes) {
        for (int type : fileTypes) {
            uploadQualityRequest request = new uploadQualityRequest();
            request.setB_uuid(bUuid);
            request.setFile_type_id(type);
            request.setName("资料" + type);
            request.setFilebase64("iVBORw0KGgo=");
            RetrofitClient1.getInstance().getApi().uploadQuality(request).blockingFirst();
        }
    }

    /** The seller's side of a purchase-related mortgage on the test person's property, saved as 保存 does; its b_uuid. */
    public static String sellerSide() {
        String bUuid = UUID.randomUUID().toString().replace("-", "");
        SaveLoanJRequest request = new SaveLoanJRequest();
        request.setIs_ddhy("0");
        request.setB_uuid(bUuid);
        request.setReal_id("F0001234");
        request.setProperty_no("津(2019)和平区不动产权第0001234号");
        request.setAddress("和平区南京路100号1-2-301");
        request.setArea("89.56");
        request.setHouse_price("800000");
        SaveLoanJRequest.QlrBean seller = new SaveLoanJRequest.QlrBean();
        seller.setClient_name("李华");
        seller.setCred_no(TestUser.CRED_NO);
        seller.setUuid("");
        seller.setDlr(new SaveLoanJRequest.QlrBean.DlrBean());
        request.setQlr(Collections.singletonList(seller));
        RetrofitClient1.getInstance().getApi().saveLoanJ(request).blockingFirst();
        return bUuid;
    }

    /** How many calls of this path (or "GET …"/"POST file") the stand-in has answered so far. */
    public static long calls(String path) throws java.io.IOException {
        return StubServers.start().log().stream().filter(line -> line.startsWith("[stub-server] " + path + " ")).count();
    }

    /** Waits until the stand-in has answered more than {@code before} calls of this path, and the screen got the answer. */
    public static void awaitCall(String path, long before) throws Exception {
        Waits.until(() -> {
            try {
                return calls(path) > before;
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        // The stand-in logs a call before it sends the answer, and the app still decodes it on the io
        // thread: give that real time (running what it posts, clock unchanged) before the screen is read.
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Opens the tap guards for a new test (ButterKnife's debounce re-opens on a main-looper post a test
     * ending on a tap leaves undone; ClickUtil keeps the last tap's time from the previous test's clock)
     * and lets the app use the camera.
     */
    public static void freshTaps() throws ReflectiveOperationException {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Lets the fast-click guard (ClickUtil, 1 s) pass again before the next tap. */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
