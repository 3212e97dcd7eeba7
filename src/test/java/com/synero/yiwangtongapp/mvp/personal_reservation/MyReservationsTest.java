/*
 * Creates a booking through the API for the first business offered by getBizForYuyue, with a
 * far-future date and a fixed slot, and requires error "0". It then opens the 我的 tab's reservation
 * page, finds the row whose date starts with that date, and taps it. The captured intent must
 * carry status 1. The detail activity built from it must show the same date and time, with tv_OK
 * invisible.
 */
package com.synero.yiwangtongapp.mvp.personal_reservation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.FastClicks;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.doYuyueRequest;
import com.synero.yiwangtongapp.bean.response.doYuyueResponse;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.reservation.details.ReservationDetailActivity;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyReservationsTest {

    /** 我的 tab, 预约 page: the user's bookings → a booking's detail, read-only. */
    @Test
    public void aBookingOpensReadOnlyFromMyReservations() throws Exception {
        TestUser.logIn();
        FastClicks.forget();
        doYuyueRequest booking = new doYuyueRequest();
        booking.setB_uuid(RetrofitClient1.getInstance().getApi().getBizForYuyue().blockingFirst()
                .getResult().getData().getList().get(0).getB_uuid());
        // This date string is what the row scan below matches with startsWith, so the same value
        // must be used in both places.
        booking.setYuyue_date("2099-01-05");
        booking.setYuyue_time("09:00-10:00");
        booking.setYuyue_time_id(1);
        assertEquals("0", RetrofitClient1.getInstance().getApi().doYuyue(booking).blockingFirst().getResult().getError());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountSteps.showMyTab(main);
        Waits.until(() -> main.findViewById(R.id.personal_tab_layout) != null);
        ScreenSteps.tapTab(main.findViewById(R.id.personal_tab_layout), 1);
        // A one-element array lets the lambda passed to Waits.until hand out the list it found,
        // since a plain local would have to be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        Waits.until(() -> (list[0] = rowsOf(main)) != null);
        View row = null;
        // Only laid-out children are scanned. If several rows start with the date the last one is
        // kept, and if none do, row stays null.
        for (int i = 0; i < list[0].getChildCount(); i++) {
            TextView date = list[0].getChildAt(i).findViewById(R.id.tv_reservation_date);
            if (date != null && date.getText().toString().startsWith("2099-01-05")) row = list[0].getChildAt(i);
        }
        ScreenSteps.tap(row);

        Intent toDetail = shadowOf(main).getNextStartedActivity();
        // A default of -1 makes a missing extra fail the check instead of matching by accident.
        assertEquals(1, toDetail.getIntExtra("status", -1));
        ReservationDetailActivity detail = Robolectric.buildActivity(ReservationDetailActivity.class, toDetail).setup().get();
        Waits.until(() -> detail.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);
        assertEquals("2099-01-05", ((TextView) detail.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("09:00-10:00", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.tv_OK).getVisibility());
    }

    /** The reservation page's list once its rows are laid out, else null. */
    private static RecyclerView rowsOf(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReservationFragment && f.getView() instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) f.getView();
                // Requires at least one child that holds the date view, so this returns null while
                // the list is empty or its first child uses another layout, and the caller keeps
                // polling.
                if (rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.tv_reservation_date) != null) return rv;
            }
        }
        return null;
    }
}
