/*
 * Checks the consultation tab of MainActivity: its four category tabs, the first category's news
 * list, and the detail screen opened from a news row. firstPageList polls the pager until its
 * first page holds a news_recycler backed by QuickAdapter, since the page and its adapter appear
 * only after the fragment loads. The second test leaves the tab and comes back, then checks that
 * tabs and rows have not been added twice.
 */
package com.synero.yiwangtongapp.mvp.main_consultaion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.consultationFirstdetalis.ConsultationFirstDetalisActivity;
import com.synero.yiwangtongapp.widget.refreshview.QuickAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** News job (咨询 tab): categories → the first category's list → a news item's detail. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationNewsTest {

    private static RecyclerView firstPageList(MainActivity main) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        Waits.until(() -> {
            ViewPager pager = main.findViewById(R.id.mViewPager_consultation);
            // The pager, its first child or the recycler may still be missing while the fragment
            // builds; any gap yields null, and the poll tries again.
            list[0] = pager == null || pager.getChildAt(0) == null ? null : pager.getChildAt(0).findViewById(R.id.news_recycler);
            // A QuickAdapter is required, not just any adapter, so the poll ends only once the
            // list's own adapter is set.
            return list[0] != null && list[0].getAdapter() instanceof QuickAdapter;
        });
        return list[0];
    }

    @Test
    public void categoriesListAndDetail() throws Exception {
        TestUser.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottomnavigationview);
        ScreenSteps.tap(nav.findViewById(R.id.item_message));
        RecyclerView list = firstPageList(main);
        TabLayout tabs = main.findViewById(R.id.mTabLayout_consultation);
        assertEquals(4, tabs.getTabCount());
        assertEquals("政策法规", tabs.getTabAt(0).getText().toString());

        // Row 1 is scrolled into view so findViewHolderForAdapterPosition returns a holder whose
        // itemView can be tapped.
        list.scrollToPosition(1);
        Waits.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        ScreenSteps.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ConsultationFirstDetalisActivity.class.getName(), detail.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing category_id fails this check rather than
        // matching by chance.
        assertEquals(1, detail.getIntExtra("category_id", 0));
        ConsultationFirstDetalisActivity page = Robolectric.buildActivity(ConsultationFirstDetalisActivity.class, detail).setup().get();
        TextView title = page.findViewById(R.id.news_detail_tv_title);
        // The title is set only after the detail loads, so the test waits for non-empty text
        // before comparing.
        Waits.until(() -> title.getText().length() > 0);
        assertEquals("不动产登记暂行条例实施细则", title.getText().toString());
    }

    /** MainActivity keeps one ConsultationFragment: the second visit to the tab shows each category once. */
    @Test
    public void secondVisitShowsCategoriesOnce() throws Exception {
        TestUser.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottomnavigationview);
        ScreenSteps.tap(nav.findViewById(R.id.item_message));
        firstPageList(main);
        ScreenSteps.tap(nav.findViewById(R.id.item_home));
        // Idling runs the pending tab switch, so the home page is shown before the consultation
        // tab is tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenSteps.tap(nav.findViewById(R.id.item_message));
        RecyclerView list = firstPageList(main);
        TabLayout tabs = main.findViewById(R.id.mTabLayout_consultation);
        assertEquals(4, tabs.getTabCount());
        // Counts taken after the return catch a second load appended to the first: 4 tabs would
        // become 8 and 2 rows would become 4.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
