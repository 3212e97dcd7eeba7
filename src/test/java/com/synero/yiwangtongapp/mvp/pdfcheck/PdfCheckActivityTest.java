/*
 * Builds the PDF list the way the signing screens do: it calls newMort for a fixed business and
 * copies each returned file's name and URL into PdfBean entries. It then opens PdfCheckActivity
 * with that list. The "POST file" call counter tells the test when each document has been fetched.
 * Before confirming each file, the main looper's clock is moved past the reading period. After the
 * last file, the next started activity must be the signature pad, carrying the same b_uuid and
 * hintType.
 */
package com.synero.yiwangtongapp.mvp.pdfcheck;

import static com.synero.yiwangtongapp.ScreenSteps.tap;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.awaitCall;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.bean.request.NewMortRequest;
import com.synero.yiwangtongapp.bean.response.NewMortResponse;
import com.synero.yiwangtongapp.mvp.handwrite.HandWriteActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.PdfBean;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfCheckActivityTest {

    /** Each generated PDF is fetched and read 15 s before it can be confirmed; after the last the signature pad opens. */
    @Test
    public void readEachPdfThenSign() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        String bUuid = "B360000000000000000000000000001";
        NewMortRequest request = new NewMortRequest();
        request.setB_uuid(bUuid);
        ArrayList<PdfBean.FilesBean> pdf = new ArrayList<>();
        for (NewMortResponse.FilesBean file : RetrofitClient1.getInstance().getApi().newMort(request).blockingFirst().getResult().getData().getFiles()) {
            PdfBean.FilesBean bean = new PdfBean.FilesBean();
            bean.setName(file.getFile_name());
            bean.setFile_url(file.getFile_url()); // the business's generated documents, as the signing screens pass them
            pdf.add(bean);
        }
        // Baseline for the download counter: file 0 is awaited against it, and file i against
        // downloads + i.
        long downloads = calls("POST file");
        PdfCheckActivity check = Robolectric.buildActivity(PdfCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PdfCheckActivity.class)
                        .putExtra("b_uuid", bUuid).putExtra("pdf", (Serializable) pdf).putExtra("hintType", "商品房预告登记")).setup().get();

        awaitCall("POST file", downloads);
        // Tapped before any virtual time has passed, so the reading period is not over: a toast
        // appears and the box stays unchecked.
        tap(check.findViewById(R.id.statemen_cb));
        assertEquals("请仔细阅读文件15秒之后再点击", ShadowToast.getTextOfLatestToast());
        assertFalse(check.statemenCb.isChecked());
        for (int file = 0; file < pdf.size(); file++) {
            awaitCall("POST file", downloads + file);
            assertEquals(pdf.get(file).getName(), check.tvTitle.getText().toString());
            // Sixteen seconds of main-looper time, one more than the 15 s the toast asks for, so
            // the checkbox accepts the next tap. idleFor also runs any delayed tasks that fall due
            // in that window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
            tap(check.statemenCb);
            tap(check.confrimBtn);
        }
        // Robolectric records start requests instead of launching them, so the signature pad is
        // checked through the intent the shadow captured.
        Intent pad = shadowOf(check).getNextStartedActivity();
        assertEquals(HandWriteActivity.class.getName(), pad.getComponent().getClassName());
        assertEquals(bUuid, pad.getStringExtra("b_uuid"));
        assertEquals("商品房预告登记", pad.getStringExtra("hintType"));
    }
}
