/*
 * Checks, under Robolectric with a logged-in user, that tapping a question in the FAQ list starts
 * the answer page with category 4, and that the page then shows that question as its title. The
 * list screen is built first and its adapter is awaited until it holds three rows. The third row
 * is then tapped, and the intent recorded for that tap is used to build the answer page.
 */
package com.synero.yiwangtongapp.mvp.questionMsg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.consultationFirstdetalis.ConsultationFirstDetalisActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** FAQ job (常见问题 tile): the questions of category 4 → a question's answer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionMsgFaqTest {

    @Test
    public void questionOpensItsAnswer() throws Exception {
        TestUser.logIn();
        QuestionMsgActivity faq = Robolectric.buildActivity(QuestionMsgActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.news_recycler);
        // the header row (head and top questions) and the two questions of the list
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Position 2 is the last of the three rows; scrolling to it first makes RecyclerView lay
        // it out, so a view holder exists to tap.
        list.scrollToPosition(2);
        Waits.until(() -> list.findViewHolderForAdapterPosition(2) != null);
        ScreenSteps.tap(list.findViewHolderForAdapterPosition(2).itemView);

        // Robolectric records the start instead of launching anything, so the intent is read back
        // here and passed to buildActivity below.
        Intent detail = shadowOf(faq).getNextStartedActivity();
        assertEquals(ConsultationFirstDetalisActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("category_id", 0));
        ConsultationFirstDetalisActivity page = Robolectric.buildActivity(ConsultationFirstDetalisActivity.class, detail).setup().get();
        TextView title = page.findViewById(R.id.news_detail_tv_title);
        // The title arrives after the page is set up, so the assertion waits until the text is no
        // longer empty.
        Waits.until(() -> title.getText().length() > 0);
        assertEquals("如何查询办件进度？", title.getText().toString());
    }
}
