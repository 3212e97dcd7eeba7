/*
 * Tests the 评价 screens end to end. From CommentListActivity the first row opens CommentActivity,
 * where the test gives two stars, ticks the first reason and submits. After the list refreshes,
 * the same row opens CommentDetailsActivity, which must show the stored rating. Each screen is
 * built from the intent the previous one recorded, and Waits.until polls views until content from
 * the server appears.
 */
package com.synero.yiwangtongapp.mvp.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.FastClicks;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateServicesTest {

    /**
     * 评价 tile: an unrated service → the user's own two stars and reason (the screen waits for
     * the user, it does not rate by itself) → the list refreshes → the row opens read-only.
     */
    @Test
    public void rateAServiceThenSeeTheRating() throws Exception {
        TestUser.logIn();
        FastClicks.forget();
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        Waits.until(() -> rows.getChildCount() > 0);
        ScreenSteps.tap(ScreenSteps.row(rows, 0));
        // For a service not yet rated, the first row must lead to the rating screen, not to the
        // details.
        Intent toRate = shadowOf(list).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), toRate.getComponent().getClassName());

        CommentActivity rate = Robolectric.buildActivity(CommentActivity.class, toRate).setup().get();
        Waits.until(() -> rate.findViewById(R.id.layout_data).getVisibility() == android.view.View.VISIBLE);
        // Runs three seconds of fake time with no input; the next assertion checks that the screen
        // is still open and did not submit or close by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(!rate.isFinishing());
        // The rating bar's second child, index 1, is tapped as the second star.
        ScreenSteps.tap(((ViewGroup) rate.findViewById(R.id.ratingbar)).getChildAt(1));
        RecyclerView reasons = rate.findViewById(R.id.reason_rv2);
        // Waits for at least one reason row before ticking the first reason's checkbox.
        Waits.until(() -> reasons.getChildCount() > 0);
        ScreenSteps.tap(ScreenSteps.row(reasons, 0).findViewById(R.id.cb_comment_reason));
        ScreenSteps.tap(rate.findViewById(R.id.submit_btn));
        // Submitting closes the screen; waiting for isFinishing keeps the list checks from running
        // before the rating is sent.
        Waits.until(rate::isFinishing);

        // The refresh is detected when the first row's red_iv is no longer visible.
        Waits.until(() -> list.findViewById(R.id.layout_data).isShown() && rows.getChildCount() > 0
                && rows.getChildAt(0).findViewById(R.id.red_iv).getVisibility() != android.view.View.VISIBLE);
        // Advances the looper two seconds before the same row is tapped again, so this tap is not
        // taken as a repeat of the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScreenSteps.tap(ScreenSteps.row(rows, 0));
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(CommentDetailsActivity.class.getName(), toDetail.getComponent().getClassName());
        CommentDetailsActivity detail = Robolectric.buildActivity(CommentDetailsActivity.class, toDetail).setup().get();
        RecyclerView ticked = detail.findViewById(R.id.reason_rv2);
        Waits.until(() -> ticked.getChildCount() > 0);
        // Two stars are shown as 不满意.
        assertEquals("不满意", ((TextView) detail.findViewById(R.id.rate_tv)).getText().toString());
        // The reason ticked while rating comes back ticked in the read-only view.
        assertTrue(((CheckBox) ticked.getChildAt(0).findViewById(R.id.cb_comment_reason)).isChecked());
    }
}
