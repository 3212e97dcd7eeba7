/*
 * Runs the mortgage-confirmation screens under Robolectric for logged-in test users. The first
 * test reads the pending and confirmed RecyclerViews out of the ViewPager's fragments through
 * list(). It opens the one pending row's detail, agrees to it with a face check, then hands the
 * detail's return back to the list and checks that the row has moved to the confirmed page. The
 * second test logs in another account, loads its pending confirmations with HintUtil.QRInfo on
 * MainActivity, feeds MainActivity the 8888 result, and checks that the prompt dialog starts that
 * item's detail.
 */
package com.synero.yiwangtongapp.mvp.qrInfos;

import static com.synero.yiwangtongapp.ScreenSteps.hasText;
import static com.synero.yiwangtongapp.ScreenSteps.open;
import static com.synero.yiwangtongapp.ScreenSteps.passFaceCheck;
import static com.synero.yiwangtongapp.ScreenSteps.row;
import static com.synero.yiwangtongapp.ScreenSteps.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.response.ConfIrMedQueryResponse;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.utils.HintUtil;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 我的确认: a pending mortgage confirmation is agreed to with a face check and moves to 已确认. */
@RunWith(RobolectricTestRunner.class)
public class QrInfosJobsTest {

    @Test
    public void confirmationIsAgreedAndMovesToConfirmed() throws Exception {
        ScreenSteps.forgetLastClick();
        TestUser.logIn();
        // Robolectric's setup() takes the activity through create, start and resume, so the pager
        // and its fragments have views before list() reads them.
        QrInfosActivity infos = Robolectric.buildActivity(QrInfosActivity.class).setup().get();
        ViewPager pages = infos.findViewById(R.id.mViewPager_consultation);
        // Page 0 holds the pending list and page 1 holds the confirmed list; both are read once
        // here and watched for the rest of the test.
        RecyclerView pending = list(pages, 0);
        RecyclerView confirmed = list(pages, 1);
        // Waits for exactly one pending row. The confirmed list must still be empty, so the later
        // single confirmed row can only come from this agreement.
        waitForRows(pending, 1);
        assertEquals(0, confirmed.getAdapter().getItemCount());

        ScreenSteps.tap(row(pending, 0));
        Intent shown = shadowOf(infos).getNextStartedActivity();
        // The default passed to getBooleanExtra is true, so this fails both when the row opens the
        // detail read-only and when it leaves the extra out.
        assertFalse(shown.getBooleanExtra("readOnly", true));
        assertEquals("YWT202612010001", ((ConfIrMedQueryResponse) shown.getSerializableExtra("data")).getYwtBjh());
        // Builds the detail screen from the very intent the row started, so the detail gets the
        // same readOnly and data extras.
        QrDetailActivity detail = open(shown, QrDetailActivity.class);
        // The camera permission is granted before the submit tap, which leads into the face check
        // below.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScreenSteps.tap(detail.findViewById(R.id.tv_submit));
        passFaceCheck(detail);
        Waits.until(() -> hasText(ShadowDialog.getLatestDialog(), "确认成功"));
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button));
        // The detail must close itself once the success dialog's button is tapped.
        assertTrue(detail.isFinishing());

        // Returns RESULT_CANCELED with no data. The test expects the pending list to empty anyway,
        // so the list's reload must not depend on RESULT_OK.
        shadowOf(infos).receiveResult(shown, Activity.RESULT_CANCELED, null);
        waitForRows(pending, 0);
        TabLayout tabs = infos.findViewById(R.id.mTabLayout_consultation);
        // The confirmed row only has to show after the switch to tab 1; the two switches that
        // follow load that page again.
        ScreenSteps.tapTab(tabs, 1);
        waitForRows(confirmed, 1);
        ScreenSteps.tapTab(tabs, 0);
        ScreenSteps.tapTab(tabs, 1);
        // a tab switch reloads the page; its rows keep one divider
        assertEquals(1, confirmed.getItemDecorationCount());
    }

    /** After logging in (request 8888 back on the main screen) a single pending confirmation opens its detail. */
    @Test
    public void afterLoginTheOnlyPendingConfirmationOpensItsDetail() throws Exception {
        ScreenSteps.forgetLastClick();
        AccountSteps.logIn("120102198510100047"); // 孙丽, whose one pending confirmation no other test touches
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the anonymous callback set a flag that the wait below reads,
        // because captured locals must be effectively final.
        boolean[] loaded = new boolean[1];
        HintUtil.QRInfo(main, new HintUtil.Info() { // as the log-in screens do once logged in
            @Override
            public void show(int errors, List<ConfIrMedQueryResponse> items) {
                // Only records that the load answered; the error count and the items are not
                // checked here.
                loaded[0] = true;
            }
        });
        Waits.until(() -> loaded[0]);
        // Sent only after the load has answered, so the prompt below is checked against loaded
        // items.
        shadowOf(main).callOnActivityResult(8888, Activity.RESULT_OK, null);
        Waits.until(() -> hasText(ShadowDialog.getLatestDialog(), "有正在申请的抵押登记需进行确认"));
        // bt_ok on the prompt is what starts the detail screen checked below.
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(QrDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertFalse(detail.getBooleanExtra("readOnly", true));
        assertEquals("YWT202612050002", ((ConfIrMedQueryResponse) detail.getSerializableExtra("data")).getYwtBjh());
    }

    /**
     * Casts the pager adapter to FragmentPagerAdapter and takes the page's news_recycler. A
     * different adapter type throws ClassCastException, and a fragment with no view yet throws
     * NullPointerException.
     */
    private static RecyclerView list(ViewPager pages, int page) {
        QrInfosFragment fragment = (QrInfosFragment) ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(page);
        return fragment.getView().findViewById(R.id.news_recycler);
    }
}
