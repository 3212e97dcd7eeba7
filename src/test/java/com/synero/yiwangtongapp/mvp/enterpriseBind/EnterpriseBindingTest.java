package com.synero.yiwangtongapp.mvp.enterpriseBind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.FacePicture;
import com.synero.yiwangtongapp.FastClicks;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseBindingTest {
    private static final String CODE = "91120000MA05TEST1X";

    /** 企业绑定 tile: add an enterprise (face check) → it is listed → its edit form is filled → delete it. */
    @Test
    public void bindAnEnterpriseThenDeleteIt() throws Exception {
        TestUser.logIn();
        FastClicks.forget();
        FacePicture.use();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EnterpriseListActivity list = Robolectric.buildActivity(EnterpriseListActivity.class).setup().get();
        Waits.until(() -> list.findViewById(R.id.layout_data).isShown());
        ScreenSteps.tap(list.findViewById(R.id.iv_add));

        EditEnterpriseActivity add = Robolectric.buildActivity(EditEnterpriseActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("测试科技有限公司");
        ((EditText) add.findViewById(R.id.et_code)).setText(CODE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the fast-click guard
        ScreenSteps.tap(add.findViewById(R.id.bt_save));
        ShadowActivity.IntentForResult toFace = shadowOf(add).getNextStartedActivityForResult();
        Activity face = Robolectric.buildActivity(FaceLivenessExpActivity.class, toFace.intent).setup().get();
        Waits.until(face::isFinishing);
        shadowOf(add).receiveResult(toFace.intent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        Waits.until(add::isFinishing);

        View[] row = new View[1];
        Waits.until(() -> (row[0] = rowOf(list)) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScreenSteps.tap(row[0].findViewById(R.id.edit));
        Intent toEdit = shadowOf(list).getNextStartedActivity();
        assertEquals("edit", toEdit.getStringExtra("type"));
        EditEnterpriseActivity edit = Robolectric.buildActivity(EditEnterpriseActivity.class, toEdit).setup().get();
        Waits.until(() -> ((EditText) edit.findViewById(R.id.et_code)).getText().toString().equals(CODE));
        assertEquals("测试科技有限公司", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());

        ScreenSteps.tap(row[0].findViewById(R.id.del));
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Waits.until(() -> rowOf(list) == null);
    }

    /** The server refuses a code that is not 18 characters: its message is shown and the form closes. */
    @Test
    public void aWrongCreditCodeIsRefusedWithTheServersMessage() throws Exception {
        TestUser.logIn();
        FastClicks.forget();
        FacePicture.use();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditEnterpriseActivity.class).putExtra("type", "add");
        EditEnterpriseActivity add = Robolectric.buildActivity(EditEnterpriseActivity.class, open).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("测试科技有限公司");
        ((EditText) add.findViewById(R.id.et_code)).setText("9112");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScreenSteps.tap(add.findViewById(R.id.bt_save));
        ShadowActivity.IntentForResult toFace = shadowOf(add).getNextStartedActivityForResult();
        Activity face = Robolectric.buildActivity(FaceLivenessExpActivity.class, toFace.intent).setup().get();
        Waits.until(face::isFinishing);
        shadowOf(add).receiveResult(toFace.intent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        Waits.until(add::isFinishing);
        assertEquals("统一社会信用代码应为18位", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The list's row of the enterprise bound here, if shown. */
    private static View rowOf(EnterpriseListActivity list) {
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        if (!list.findViewById(R.id.layout_data).isShown()) return null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView code = rows.getChildAt(i).findViewById(R.id.code);
            if (code != null && CODE.contentEquals(code.getText())) return rows.getChildAt(i);
        }
        return null;
    }
}
