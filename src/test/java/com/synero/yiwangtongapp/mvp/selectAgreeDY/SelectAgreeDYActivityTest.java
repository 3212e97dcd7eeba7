/*
 * Tests the screen where a seller chooses which mortgage a sale agreement carries. The
 * openWithLoans helper fetches the first property and its loans through the API and starts
 * SelectAgreeDYActivity with them as the "data" and "item" extras. One test picks the row whose
 * b_uuid matches the mortgage set up by MortgageJobs, confirms, and checks that the started
 * AgreementActivity intent carries that loan and the same property. The other confirms that
 * tapping OK with nothing picked starts nothing.
 */
package com.synero.yiwangtongapp.mvp.selectAgreeDY;

import static com.synero.yiwangtongapp.ScreenSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.selectLoanForConcordatResponse;
import com.synero.yiwangtongapp.bean.response.setLoanForConcordatResponse;
import com.synero.yiwangtongapp.mvp.agreement.AgreementActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectAgreeDYActivityTest {

    /** The seller picks the mortgage to carry into a second-hand sale agreement and confirms it. */
    @Test
    public void pickLoanAndConfirmOpensAgreement() throws Exception {
        // The order matters here: log in, call MortgageJobs.freshTaps, then create the seller-side
        // mortgage before openWithLoans fetches the loan list, so that list contains it.
        TestUser.logIn();
        MortgageJobs.freshTaps();
        String loan = MortgageJobs.sellerSide(); // a mortgage of the property under way
        SelectAgreeDYActivity select = openWithLoans();
        EquitiesResponse property = (EquitiesResponse) select.getIntent().getSerializableExtra("data");
        selectLoanForConcordatResponse loans = (selectLoanForConcordatResponse) select.getIntent().getSerializableExtra("item");
        tap(select.contractImg);
        int index = 0;
        // Finds the position of the expected loan in the list the screen was given. The loop has
        // no bound, so a missing loan ends in an IndexOutOfBoundsException and fails the test.
        while (!loans.getLoan().get(index).getB_uuid().equals(loan)) {
            index++;
        }
        MortgageJobs.pick(index);
        MortgageJobs.pause();
        tap(select.btOk);

        // The agreement intent is taken from what the select screen started.
        Intent agreement = MortgageJobs.followIntent(select, AgreementActivity.class);
        setLoanForConcordatResponse taken = (setLoanForConcordatResponse) agreement.getSerializableExtra("concordatResponse");
        // The loan is checked through the concordatResponse extra. The property is matched by
        // FILE_ID, not by object identity.
        assertEquals(loan, taken.getLoan_b_uuid());
        assertEquals(property.getFILE_ID(), ((EquitiesResponse) agreement.getSerializableExtra("data")).getFILE_ID());
    }

    /** OK before a loan is picked stays on the screen: nothing is sent and nothing opens. */
    @Test
    public void okBeforePickingALoanStaysOnScreen() throws Exception {
        TestUser.logIn();
        SelectAgreeDYActivity select = openWithLoans();
        tap(select.btOk);

        // Both checks are needed: the screen must still be open, and no activity may have been
        // started.
        assertFalse(select.isFinishing());
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    /** Opens the screen with what SelectHouseActivity passes: the property and the loans found for it. */
    private static SelectAgreeDYActivity openWithLoans() {
        // get(0) takes the logged-in user's first property, so an empty equities list would fail
        // here before the screen is built.
        EquitiesResponse property = RetrofitClient1.getInstance().getApi().getEquities().blockingFirst().getResult().getData().get(0);
        BuuidRequest query = new BuuidRequest();
        query.setFile_id(property.getFILE_ID());
        selectLoanForConcordatResponse loans = RetrofitClient1.getInstance().getApi().selectLoanForConcordat(query).blockingFirst().getResult().getData();
        return Robolectric.buildActivity(SelectAgreeDYActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectAgreeDYActivity.class)
                        .putExtra("data", property).putExtra("item", loans)).setup().get();
    }
}
