/*
 * Runs the electronic-certificate proof flow under Robolectric: a logged-in test user applies for
 * a proof from the certificate screen, then finds the new business in the 我的 tab's pending list
 * and opens it. Each screen is built by hand from the intent the screen before it recorded,
 * because Robolectric records started activities rather than launching them. proofRow scans the
 * WaitFragment's bound rows for the title made of 电子证照证明 and the certificate number, and the test
 * polls it until the list has loaded. The two constants tie the certificate shown, the row title
 * and the proof screen's number field together.
 */
package com.synero.yiwangtongapp.mvp.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.FastClicks;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.personal_wait.WaitFragment;
import com.synero.yiwangtongapp.mvp.queryCondition.ElectronicLicenseActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProofApplicationTest {
    /**
     * The certificate number that both the pending row's title and the proof screen's tv_zzzm_zzhm
     * field are expected to show.
     */
    private static final String ZSBH = "津(2019)和平区不动产权第0001234号";
    /**
     * Passed whole as the "identifer" extra, and its sixth dot-separated segment (index 5 after
     * the split, here 120101) goes in as the "code" extra.
     */
    private static final String ZSID = "1.2.156.3005.2.11100000000013338W.120101.ZS0001234.1";

    /** An electronic certificate's 申请 → a 证明 business (type 43) among 我的 → 待办 → its screen with the proof. */
    @Test
    public void applyForAProofThenOpenItFromThePendingList() throws Exception {
        TestUser.logIn();
        // Reset before the first tap, so the fast-click guard does not drop the taps that follow.
        FastClicks.forget();
        // Carries the extras ElectronicLicenseActivity reads; signdata is an empty list.
        Intent licence = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ElectronicLicenseActivity.class)
                .putExtra("code", ZSID.split("\\.")[5]).putExtra("identifer", ZSID).putExtra("lsh", "12Y0001234")
                .putExtra("signdata", new ArrayList<>()).putExtra("ZSBH", ZSBH).putExtra("sqrCredNo", TestUser.CRED_NO);
        ElectronicLicenseActivity shown = Robolectric.buildActivity(ElectronicLicenseActivity.class, licence).setup().get();
        // apply_btn is tapped only after layout_data is shown, that is, once the certificate has
        // loaded.
        Waits.until(() -> shown.findViewById(R.id.layout_data).isShown());
        ScreenSteps.tap(shown.findViewById(R.id.apply_btn));
        // bt_ok on the confirmation dialog sends the application, and the result dialog then
        // becomes the latest dialog, which the next wait polls for.
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Waits.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) != null);
        assertEquals("提交成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());

        // A fresh MainActivity is built because the licence screen starts nothing here; showMyTab
        // brings up the tab that holds the WaitFragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountSteps.showMyTab(main);
        // A one-slot array lets the lambda store the row it finds, since a lambda can capture only
        // effectively final locals.
        View[] row = new View[1];
        Waits.until(() -> (row[0] = proofRow(main)) != null);
        ScreenSteps.tap(row[0]);
        // The intent recorded by the row tap must target ZZZMActivity, and the proof screen is
        // then built from that same intent.
        Intent toProof = shadowOf(main).getNextStartedActivity();
        assertEquals(ZZZMActivity.class.getName(), toProof.getComponent().getClassName());

        ZZZMActivity proof = Robolectric.buildActivity(ZZZMActivity.class, toProof).setup().get();
        // bt_zzzm_file turning visible marks that the proof's details have loaded.
        Waits.until(() -> proof.findViewById(R.id.bt_zzzm_file).getVisibility() == View.VISIBLE);
        assertEquals("证照号码：" + ZSBH, ((TextView) proof.findViewById(R.id.tv_zzzm_zzhm)).getText().toString());
        // Checked with endsWith because the status text has something before 已出具.
        assertTrue(((TextView) proof.findViewById(R.id.tv_zzzm_status)).getText().toString().endsWith("已出具"));
    }

    /**
     * Returns the bound pending row whose title is 电子证照证明, a space and ZSBH, or null while no such
     * row is laid out; it searches only fragments that are WaitFragments with a RecyclerView as
     * their root view.
     */
    private static View proofRow(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WaitFragment && f.getView() instanceof RecyclerView) {
                RecyclerView rows = (RecyclerView) f.getView();
                for (int i = 0; i < rows.getChildCount(); i++) {
                    // Rows without mTextView_handle_yw give null here and are skipped.
                    TextView title = rows.getChildAt(i).findViewById(R.id.mTextView_handle_yw);
                    if (title != null && title.getText().toString().equals("电子证照证明 " + ZSBH)) return rows.getChildAt(i);
                }
            }
        }
        return null;
    }
}
