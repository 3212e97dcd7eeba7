/*
 * Walks the message flow from the main screen. It waits for the third personal tab's title to
 * report one unread message and opens that page. The first row must be marked unread, and tapping
 * it starts MessageDetailActivity, which is built from the captured intent to check its title and
 * body. The second row then opens MessageActivity. That list's first row must no longer be marked,
 * and tapping it must start a detail for the same uuid.
 */
package com.synero.yiwangtongapp.mvp.personal_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.message.MessageActivity;
import com.synero.yiwangtongapp.mvp.messagedetail.MessageDetailActivity;
import com.synero.yiwangtongapp.mvp.personal_wait.RecyclerBaseAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Messages job: the 消息 page of the 我的 tab (unread count in its title) → a message; its footer → the full list. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    /**
     * Returns the root view of the first attached MessageFragment, cast to the list. The result is
     * null until that fragment's view exists, so callers poll it inside Waits.until rather than
     * calling it once.
     */
    private static RecyclerView messagePage(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment && fragment.getView() != null) {
                return (RecyclerView) fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void messagePageOpensMessageAndFullList() throws Exception {
        TestUser.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountSteps.showMyTab(main);
        // Tab index 2 is the message page, and its title carries the unread count. Waiting for
        // "消息(1)" therefore waits until that count has been loaded into the title.
        Waits.until(() -> main.findViewById(R.id.personal_tab_layout) != null
                && "消息(1)".equals(String.valueOf(((TabLayout) main.findViewById(R.id.personal_tab_layout)).getTabAt(2).getText())));
        ScreenSteps.tapTab(main.findViewById(R.id.personal_tab_layout), 2);
        // findViewHolderForAdapterPosition returns null until a row is laid out, and row 0 is
        // dereferenced right after this wait.
        Waits.until(() -> messagePage(main) != null && messagePage(main).getAdapter() instanceof RecyclerBaseAdapter
                && messagePage(main).findViewHolderForAdapterPosition(0) != null);
        RecyclerView page = messagePage(main);
        // the unread message's row is marked 未读
        TextView unread = page.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unread_tv);
        assertTrue(unread.isShown());
        assertEquals("未读", unread.getText().toString());
        ScreenSteps.tap(page.findViewHolderForAdapterPosition(0).itemView);

        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The recorded intent is built into a real MessageDetailActivity by hand, since
        // Robolectric does not start it.
        MessageDetailActivity message = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        TextView title = message.findViewById(R.id.message_detail_tv_title);
        Waits.until(() -> title.getText().length() > 0);
        assertEquals("欢迎使用不动产登记网上办理", title.getText().toString());
        assertEquals("您的账号已开通，可在线办理登记业务。", ((TextView) message.findViewById(R.id.message_detail_tv_content)).getText().toString());

        // Position 1 is the footer that opens the full list; scrolling to it makes sure its view
        // holder exists before it is tapped.
        page.scrollToPosition(1);
        Waits.until(() -> page.findViewHolderForAdapterPosition(1) != null);
        ScreenSteps.tap(page.findViewHolderForAdapterPosition(1).itemView);
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), all.getComponent().getClassName());
        MessageActivity list = Robolectric.buildActivity(MessageActivity.class, all).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Waits.until(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(0) != null);
        // the message just read is no longer marked
        assertFalse(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unread_tv).isShown());
        ScreenSteps.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        // The message opened from the full list must match the one opened from the page, compared
        // by the uuid extra.
        assertEquals(detail.getStringExtra("uuid"), shadowOf(list).getNextStartedActivity().getStringExtra("uuid"));
    }
}
