/*
 * Exercises the personal business lists for a seeded user. The @Before method logs that user in
 * through the real login API, so each test starts with a fresh token and stored profile fields.
 * Tests open the 我的 tab via myTab, wait for lists through pendingRows or titlesOn, tap rows, and
 * compare the next started activity's class and extras. describe flattens those extras into a
 * stable string. The last test overwrites the token to drive the expired-login path.
 */
package com.synero.yiwangtongapp.mvp.personal_wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.FastClicks;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.LoginRequest;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.handling.HandlingActivity;
import com.synero.yiwangtongapp.mvp.wait.WaitActivity;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The seed's 郑洁 has ten businesses under way (BZJ01..BZJ10) and one done (BZJ11). */
@RunWith(RobolectricTestRunner.class)
public class MyBusinessesTest {

    @Before
    public void logInAsZhengJie() throws Exception {
        FastClicks.forget();
        StubServers.start();
        LoginRequest request = new LoginRequest();
        request.setLogin_type(3);
        request.setCred_type_id(1);
        request.setCred_no("12010119880808002X");
        request.setPassword("Abc12345");
        // The token from a live login call is stored under the key the app reads. The login flag
        // and identity fields follow, so the 我的 tab treats the user as signed in.
        SharedPreferencesUtil.putData("token", RetrofitClient1.getInstance().getApi().login(request)
                .blockingFirst().getResult().getData().getToken());
        SharedPreferencesUtil.putData("isLogin", true);
        SharedPreferencesUtil.putData("cred_no", "12010119880808002X");
        SharedPreferencesUtil.putData("client_name", "郑洁");
        // Clears any client info cached on the application instance so it does not carry over
        // between tests.
        MyApplication.getInstance().setClientInfoResponse(null);
    }

    /** 我的 → 待办: each row opens its business's screen with the extras that screen reads. */
    @Test
    public void pendingRowsOpenTheirBusinessScreens() throws Exception {
        MainActivity main = myTab();
        RecyclerView rows = pendingRows(main);
        Map<String, String> opened = new LinkedHashMap<>();
        // Every adapter position is visited. Rows without the title view, such as the header and
        // footer, are skipped, so only business rows are tapped.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView title = ScreenSteps.row(rows, i).findViewById(R.id.mTextView_handle_yw);
            if (title == null) continue;
            ScreenSteps.tap(ScreenSteps.row(rows, i));
            Intent started = shadowOf(main).getNextStartedActivity();
            // Keys are bare class names with the package stripped by the regex. When two rows open
            // the same screen, the later put replaces the earlier extras.
            opened.put(started.getComponent().getShortClassName().replaceAll(".*\\.", ""), describe(started));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // MainActivity's fast-click guard
        }
        assertEquals("b_uuid=BZJ01 match_code= step_id=2", opened.get("AgreementStepActivity"));
        assertEquals("b_uuid=BZJ02 data= step_id=1", opened.get("AgreementActivity"));
        assertEquals("b_uuid=BZJ03", opened.get("HousechangeActivity"));
        assertEquals("b_uuid=BZJ04", opened.get("ZYDJSPActivity"));
        assertEquals("b_uuid=BZJ05", opened.get("PapersChangeActivity"));
        assertEquals("b_uuid=BZJ08 step_id=3", opened.get("PersonFinanceActivity"));
        assertEquals("b_uuid=BZJ09", opened.get("ZZZMActivity"));
        assertEquals("", opened.get("BusinessActivity"));
        assertEquals("b_uuid=BZJ07 type=1", opened.get("MortgageSignActivity")); // the later of the two signing rows
    }

    /**
     * "查看更多" opens the full list of the category (an int extra); the header opens the flow
     * chart; in the full list the two signing rows pass the kind of mortgage as "type".
     */
    @Test
    public void moreOpensTheFullListWhoseSigningRowsCarryTheirKind() throws Exception {
        MainActivity main = myTab();
        RecyclerView rows = pendingRows(main);
        ScreenSteps.tap(ScreenSteps.row(rows, 0));
        assertEquals(FlowChartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Advances the clock past MainActivity's fast-click guard so the footer tap right after
        // the header tap is not ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The last adapter position is the footer that opens the full list.
        ScreenSteps.tap(ScreenSteps.row(rows, rows.getAdapter().getItemCount() - 1));
        Intent toMore = shadowOf(main).getNextStartedActivity();
        // get() is used rather than getIntExtra because assertEquals compares against a boxed
        // Integer 0, so a String "0" or a Long extra would fail here.
        assertEquals(0, toMore.getExtras().get("category_id"));

        WaitActivity more = Robolectric.buildActivity(WaitActivity.class, toMore).setup().get();
        RecyclerView all = more.findViewById(R.id.recyclerView);
        // Waits for at least ten rows, the number of businesses under way, before scanning for
        // signing rows.
        Waits.until(() -> all.getAdapter() != null && all.getAdapter().getItemCount() >= 10);
        Map<String, String> signing = new LinkedHashMap<>();
        for (int i = 0; i < all.getAdapter().getItemCount(); i++) {
            TextView title = ScreenSteps.row(all, i).findViewById(R.id.mTextView_handle_yw);
            // Only titles containing 待签字 are tapped. The map is keyed by the full title, so the
            // two signing kinds stay apart, unlike the class-name map above.
            if (title == null || !title.getText().toString().contains("待签字")) continue;
            ScreenSteps.tap(ScreenSteps.row(all, i));
            Intent started = shadowOf(more).getNextStartedActivity();
            signing.put(title.getText().toString(), describe(started));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("b_uuid=BZJ06 type=0", signing.get("抵押登记（待签字）"));
        assertEquals("b_uuid=BZJ07 type=1", signing.get("买卖协议抵押登记（待签字）"));
    }

    /** 我的 → 全部办件: HandlingActivity's 待办中 and 已完成 tabs list the businesses by state. */
    @Test
    public void handlingTabsListPendingAndDoneBusinesses() throws Exception {
        MainActivity main = myTab();
        ScreenSteps.tap(main.findViewById(R.id.personal_tv_handling));
        Intent toHandling = shadowOf(main).getNextStartedActivity();
        // in1 is a String "0", unlike category_id, so getStringExtra is the matching read.
        assertEquals("0", toHandling.getStringExtra("in1"));
        HandlingActivity handling = Robolectric.buildActivity(HandlingActivity.class, toHandling).setup().get();
        Waits.until(() -> titlesOn(handling, 0).contains("变更登记"));
        assertEquals(false, titlesOn(handling, 0).contains("已办结"));
        // rowOn returns null when no row's title contains the text, so this line relies on the
        // wait above having loaded that row.
        ScreenSteps.tap(rowOn(handling, 0, "电子证照证明").findViewById(R.id.ll_handle));
        assertEquals("", describe(shadowOf(handling).getNextStartedActivity())); // BusinessActivity, no extras
        ScreenSteps.tapTab(handling.findViewById(R.id.mTabLayout_personal), 1);
        Waits.until(() -> titlesOn(handling, 1).contains("已办结"));
        assertEquals(false, titlesOn(handling, 1).contains("变更登记"));
        ScreenSteps.tap(rowOn(handling, 1, "已办结").findViewById(R.id.ll_handle));
        Intent done = shadowOf(handling).getNextStartedActivity();
        assertEquals("AgreementStepActivity b_uuid=BZJ11 match_code= step_id=5",
                done.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + describe(done));
    }

    /** Coming back to 已完成 after 待办中 lists its one done business once, not once per visit. */
    @Test
    public void doneTabListsItsBusinessOnceAfterSwitchingBack() throws Exception {
        MainActivity main = myTab();
        ScreenSteps.tap(main.findViewById(R.id.personal_tv_handling));
        HandlingActivity handling = Robolectric.buildActivity(HandlingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ScreenSteps.tapTab(handling.findViewById(R.id.mTabLayout_personal), 1);
        Waits.until(() -> titlesOn(handling, 1).contains("已办结"));
        ScreenSteps.tapTab(handling.findViewById(R.id.mTabLayout_personal), 0);
        ScreenSteps.tapTab(handling.findViewById(R.id.mTabLayout_personal), 1);
        // Ten rounds of 50 ms real sleep and 200 ms of looper time give responses from both tab
        // switches time to arrive and be posted. A duplicated append would then show up before the
        // count below.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        Waits.until(() -> titlesOn(handling, 1).contains("已办结"));
        // With limit -1, split keeps trailing empty pieces, so the piece count minus one is the
        // number of occurrences. For example, "A|已办结|B|已办结|" splits into three pieces, giving 2.
        assertEquals(1, titlesOn(handling, 1).split("已办结", -1).length - 1);
    }

    /**
     * The fragment is taken by its index in the fragment manager, so page must follow the tab
     * order. The first row whose title contains the text is returned, or null.
     */
    private static View rowOn(HandlingActivity handling, int page, String title) {
        RecyclerView list = handling.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.handle_recycler);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((TextView) ScreenSteps.row(list, i).findViewById(R.id.mTextView_handle_yw)).getText().toString().contains(title)) {
                return ScreenSteps.row(list, i);
            }
        }
        return null;
    }

    /** An expired login (the server's "4"): the pending page asks to log in again and the app counts as logged out. */
    @Test
    public void anExpiredLoginShowsTheLoginPromptInsteadOfTheList() throws Exception {
        // Overwrites the token saved in @Before before the main screen is built, so the pending
        // page's request carries a token the server answers with "4".
        SharedPreferencesUtil.putData("token", "expired");
        MainActivity main = myTab();
        Waits.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                View hint = f instanceof WaitFragment && f.getView() != null ? f.getView().findViewById(R.id.tv_blank_hint) : null;
                if (hint != null && ((TextView) hint).getText().toString().equals("请登录后查看")) return true;
            }
            return false;
        });
        // A default of true means this passes only if the app explicitly stored false.
        assertEquals(false, SharedPreferencesUtil.getData("isLogin", true));
        assertEquals("请先登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the main screen and switches to 我的. It then advances 1.1 s so the first tap a test
     * makes is not swallowed by the fast-click guard started by the tab switch.
     */
    private static MainActivity myTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountSteps.showMyTab(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return main;
    }

    /** The pending page's list once its rows (header, ten businesses, footer) are there. */
    private static RecyclerView pendingRows(MainActivity main) throws Exception {
        // The array carries the matching view out of the lambda. If several WaitFragments qualify,
        // the last one scanned wins. The item threshold of 12 keeps polling until the adapter is
        // filled.
        RecyclerView[] found = new RecyclerView[1];
        Waits.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof WaitFragment && f.getView() instanceof RecyclerView
                        && ((RecyclerView) f.getView()).getAdapter() != null && ((RecyclerView) f.getView()).getAdapter().getItemCount() >= 12) {
                    found[0] = (RecyclerView) f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Joins every row's title with a '|' after each, so contains checks can match any row. It
     * returns "" while the fragment has no view, list or adapter, which keeps Waits.until polling.
     */
    private static String titlesOn(HandlingActivity handling, int page) {
        StringBuilder titles = new StringBuilder();
        Fragment f = handling.getSupportFragmentManager().getFragments().get(page);
        RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.handle_recycler);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            titles.append(((TextView) ScreenSteps.row(list, i).findViewById(R.id.mTextView_handle_yw)).getText()).append('|');
        }
        return titles.toString();
    }

    /** The extras a business screen reads, b_uuid shortened to its seed prefix. */
    private static String describe(Intent intent) {
        // Null extras give "", as for BusinessActivity.
        StringBuilder s = new StringBuilder();
        if (intent.getExtras() == null) return "";
        // Sorting the keys through a TreeSet fixes the output order. For example, extras
        // step_id=2, match_code="" and a b_uuid starting BZJ01 give "b_uuid=BZJ01 match_code=
        // step_id=2".
        for (String key : new java.util.TreeSet<>(intent.getExtras().keySet())) {
            Object value = intent.getExtras().get(key);
            if (key.equals("b_uuid")) value = String.valueOf(value).substring(0, 5);
            // A space is added only before the second and later pairs, so the string has no
            // leading separator.
            s.append(s.length() > 0 ? " " : "").append(key).append('=').append(value);
        }
        return s.toString();
    }
}
