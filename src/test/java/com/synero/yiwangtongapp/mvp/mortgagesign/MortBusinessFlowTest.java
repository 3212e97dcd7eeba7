/*
 * Walks the bank-drafted mortgage signing screens with Robolectric against the server, and checks
 * the guards on the signature pad. The flow runs from the hint screen through the face check, the
 * notice, the agreement and the PDF reading to the business screen, then signing and submit. Each
 * next screen is taken with follow from the one before it. Reading time is simulated by advancing
 * the main looper, and pen strokes by dispatching touch events, through the two private helpers at
 * the end.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign;

import static com.synero.yiwangtongapp.ScreenSteps.tap;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.awaitCall;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.calls;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.follow;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.passFaceCheck;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.pause;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.tipsDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.mvp.handwrite.HandWriteActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs;
import com.synero.yiwangtongapp.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MortBusinessFlowTest {
    /**
     * b_uuid of the bank-drafted business on the server; both tests open their screens on it.
     */
    private static final String BANK_DRAFTED = "B360000000000000000000000000001";

    /** The bank-drafted mortgage (type 36): face check, notice, agreement, each PDF for 15 s, signature, submit. */
    @Test
    public void faceCheckReadSignAndSubmit() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        // Counted before setup(), so the load the hint screen starts as it opens is the call
        // awaited.
        long loads = calls("service/getNewDiya.do");
        MortHintActivity hint = Robolectric.buildActivity(MortHintActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MortHintActivity.class).putExtra("b_uuid", BANK_DRAFTED)).setup().get();
        awaitCall("service/getNewDiya.do", loads);
        tap(hint.startTv); // the workman of a business being filled in: face check first
        passFaceCheck(hint);

        MortAgreementActivity notice = follow(hint, MortAgreementActivity.class);
        // The notice's tick and confirm come after the reading time has passed on the main looper.
        readFor15Seconds();
        tap(notice.cbMortAgreement);
        tap(notice.btMortAgreementConfirm);
        MortWebActivity agreement = follow(notice, MortWebActivity.class);
        // Given 0 as the earlier count, this waits for the agreement text request made when the
        // screen opened; the text shown must then be non-empty.
        awaitCall("service/getNewDiyaXieyi.do", 0);
        assertFalse(agreement.content.getText().toString().isEmpty());
        tap(agreement.statemenCb);
        assertFalse(agreement.statemenCb.isChecked()); // not before the 15 s
        readFor15Seconds();
        tap(agreement.statemenCb);
        // File downloads are counted before the confirm that opens the PDF screen.
        long downloads = calls("POST file");
        tap(agreement.confrimBtn);

        MortPdfActivity pdfs = follow(agreement, MortPdfActivity.class);
        // Two PDFs in turn: round 0 waits past downloads, round 1 past downloads + 1, so each
        // round needs one more download before its reading time, tick and confirm.
        for (int file = 0; file < 2; file++) {
            awaitCall("POST file", downloads + file); // each PDF is fetched, then read for 15 s
            readFor15Seconds();
            tap(pdfs.statemenCb);
            tap(pdfs.confrimBtn);
        }
        MortBusinessActivity business = follow(pdfs, MortBusinessActivity.class);
        com.synero.yiwangtongapp.Waits.until(() -> business.layoutData.getVisibility() == View.VISIBLE);
        assertEquals(2, business.tabView.getChildCount()); // the two documents

        tap(business.signImg);
        HandWriteActivity pad = follow(business, HandWriteActivity.class);
        // Three touch events on linepath make one stroke, which the pad needs before confirm sends
        // anything.
        draw(pad.findViewById(R.id.linepath));
        tap(pad.findViewById(R.id.cb_text));
        tap(pad.findViewById(R.id.confirm));
        // Done only when the pad has finished and the business screen has hidden signHint.
        com.synero.yiwangtongapp.Waits.until(() -> pad.isFinishing() && business.signHint.getVisibility() == View.GONE);

        pause();
        tap(business.mTextViewSqs);
        passFaceCheck(business);
        assertEquals("提交结果:提交成功", tipsDialog());
        // Of all dialogs shown so far, exactly one may still be showing, the tips dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count()); // no spinner left over it
    }

    /** The signature pad sends nothing until the consent is ticked and something is drawn. */
    @Test
    public void signatureNeedsConsentAndStrokes() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        // The pad is opened on its own, with a b_uuid and a hintType, and its consent text must
        // contain the 《身份证明》 wording.
        HandWriteActivity pad = Robolectric.buildActivity(HandWriteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HandWriteActivity.class)
                        .putExtra("b_uuid", BANK_DRAFTED).putExtra("hintType", "商品房转移登记")).setup().get();
        assertTrue(((CheckBox) pad.findViewById(R.id.cb_text)).getText().toString().contains("《身份证明》的全部内容"));
        // Confirm starts disabled; ticking the consent enables it, but a confirm with no strokes
        // only raises a toast.
        assertFalse(pad.findViewById(R.id.confirm).isEnabled());
        tap(pad.findViewById(R.id.cb_text));
        tap(pad.findViewById(R.id.confirm));
        assertEquals("您没有签名~", ShadowToast.getTextOfLatestToast());

        // With a stroke drawn, confirm must reach clientSign.do and the pad then finishes.
        long signs = calls("service/clientSign.do");
        draw(pad.findViewById(R.id.linepath));
        tap(pad.findViewById(R.id.confirm));
        awaitCall("service/clientSign.do", signs);
        assertTrue(pad.isFinishing());
    }

    /**
     * Idles the main looper for 16 s, one second more than the 15 s reading time, so any timer due
     * at 15 s has run.
     */
    private static void readFor15Seconds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
    }

    /**
     * One stroke dispatched straight to the view: down at (20,20) at 0 ms, move to (80,60) at 10
     * ms, up at (120,40) at 20 ms, each with meta state 0.
     */
    private static void draw(View pad) {
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 40, 0));
    }
}
