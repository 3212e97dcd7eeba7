/*
 * Checks the home tab's tile grid in MainActivity. Every tile but the tax one must start its own
 * activity, and the grid must not grow after switching tabs. The hotline must open the dialer, and
 * the tax tile's behaviour must depend on whether a launcher activity for the tax app is
 * installed. Taps are debounced, so forgetLastTap clears the last tap before each test and
 * idlePastDebounce moves the clock on before each tap. tapTile scrolls a tile into view before
 * clicking it.
 */
package com.synero.yiwangtongapp.mvp.main_first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.synero.yiwangtongapp.FastClicks;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.comment.CommentListActivity;
import com.synero.yiwangtongapp.mvp.empower.ListActivity;
import com.synero.yiwangtongapp.mvp.enterpriseBind.EnterpriseListActivity;
import com.synero.yiwangtongapp.mvp.ftPdf.FtpdfActivity;
import com.synero.yiwangtongapp.mvp.main_first.model.MenuItem;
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
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Home job: the tile grid of the 首页 tab, the hotline and the tax office app. */
@RunWith(RobolectricTestRunner.class)
public class MainFirstTilesTest {

    /**
     * ClickUtil keeps its last accepted tap in a static field, which outlives the clock of an earlier test;
     * ButterKnife's debounce is static too, and a test that ended right after a click leaves it off.
     */
    @Before
    public void forgetLastTap() throws Exception {
        // Runs before every test, so the first tap is not dropped as too close to a tap from a
        // previous test.
        FastClicks.forget();
    }

    private static void idlePastDebounce() {
        // Moves the main looper's clock forward 1100 ms so the next tap is accepted after the
        // previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Taps tile i as a user does: the grid scrolled to it, the tile shown in the window. */
    private static void tapTile(GridView grid, int i) {
        // setSelection scrolls the tile into the grid's visible children; the child index is the
        // adapter index minus the first visible position, e.g. tile 12 with first visible 6 is
        // child 6.
        grid.setSelection(i);
        ScreenSteps.idle(50);
        View tile = grid.getChildAt(i - grid.getFirstVisiblePosition());
        ScreenSteps.reach(tile);
        grid.performItemClick(tile, i, i);
    }

    private static GridView grid(MainActivity main) {
        return main.findViewById(R.id.recycler);
    }

    /** Every tile opens its own screen. */
    @Test
    public void everyTileOpensItsScreen() {
        // A LinkedHashMap keeps the expected screens in insertion order; lookups below go by the
        // tile's name.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("查询", QueryActivity.class);
        screens.put("转移登记", ZYDJHintActivity.class);
        screens.put("变更登记", BGHintActivity.class);
        screens.put("抵押登记", MortgageTypeActivity.class);
        screens.put("换证", HZHintActivity.class);
        screens.put("房图查看", FtpdfActivity.class);
        screens.put("我的确认", QrInfosActivity.class);
        screens.put("我的不动产", MyestateHintActivity.class);
        screens.put("二手房", AgreeHintActivity.class);
        screens.put("评价", CommentListActivity.class);
        screens.put("我的申请", ListActivity.class);
        screens.put("预约", ReservationHintActivity.class);
        screens.put("常见问题", QuestionMsgActivity.class);
        screens.put("企业绑定", EnterpriseListActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = grid(main);
        // The grid holds one item more than the map: the tax tile, skipped in the loop and tested
        // separately.
        assertEquals(screens.size() + 1, grid.getAdapter().getCount());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            String name = ((MenuItem) grid.getAdapter().getItem(i)).getName();
            if (name.equals("电子税务局")) {
                continue;
            }
            // Without moving past the debounce, a tap right after the previous one would be
            // ignored and getNextStartedActivity would return null.
            idlePastDebounce();
            tapTile(grid, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            // The tile name is the assertion message, so a failure says which tile opened the
            // wrong screen.
            assertEquals(name, screens.get(name).getName(), started.getComponent().getClassName());
            // Only screens started with a baseType extra are checked; it must equal the tile
            // label, e.g. 变更登记 opens BGHintActivity with baseType 变更登记.
            if (started.hasExtra("baseType")) {
                assertEquals(name, started.getStringExtra("baseType"));
            }
        }
    }

    /** MainActivity keeps one MainFirstFragment: back on the 首页 tab from another tab, each tile shows once. */
    @Test
    public void homeTabShowsEachTileOnceAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottomnavigationview);
        ScreenSteps.tap(nav.findViewById(R.id.item_user));
        shadowOf(Looper.getMainLooper()).idle();
        ScreenSteps.tap(nav.findViewById(R.id.item_home));
        shadowOf(Looper.getMainLooper()).idle();
        // The expected count comes from the main_text string array, so a grid filled a second time
        // after the tab switch would exceed it.
        assertEquals(main.getResources().getStringArray(R.array.main_text).length, grid(main).getAdapter().getCount());
    }

    /** The hotline fills in the dialer; the tax tile asks to install the app, and opens it once installed. */
    @Test
    public void hotlineDialsAndTaxTileOpensTheInstalledApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idlePastDebounce();
        ScreenSteps.tap(main.findViewById(R.id.layout_tel));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02200000000", dial.getDataString());

        GridView grid = grid(main);
        // The tax tile is expected last in the grid, which the next assertion confirms by name.
        int tax = grid.getAdapter().getCount() - 1;
        assertEquals("电子税务局", ((MenuItem) grid.getAdapter().getItem(tax)).getName());
        idlePastDebounce();
        tapTile(grid, tax);
        // With no such app installed, nothing is started and only the toast below appears.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("请先到应用市场安装天津税务app", ShadowToast.getTextOfLatestToast());

        // The tax app's main activity is registered with a MAIN and LAUNCHER filter in the package
        // manager shadow, so the second tap finds it installed and starts that component.
        ComponentName taxApp = new ComponentName("com.szht.myf.activity", "com.szht.myf.activity.MainActivity");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(taxApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(taxApp, launcher);
        idlePastDebounce();
        tapTile(grid, tax);
        assertEquals(taxApp, shadowOf(main).getNextStartedActivity().getComponent());
    }
}
