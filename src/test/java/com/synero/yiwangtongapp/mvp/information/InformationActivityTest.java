/*
 * Covers adding a file on the personal info screen, reached from MainActivity's 我的 tab. Each test
 * counts the rows of the file list, then opens the add menu from its popup and chooses either the
 * camera or the gallery. It then supplies that app's answer and waits for the list to grow by
 * exactly one. The camera test writes a picture into the external cache before replying with null
 * data. The gallery test returns a file URI whose name has no extension.
 */
package com.synero.yiwangtongapp.mvp.information;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    /** 个人信息 from the 我的 tab: the user's files (getUploadFile), then a photo taken → uploadFile → one more in the list. */
    @Test
    public void takenPhotoIsUploadedAndListed() throws Exception {
        TestUser.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountSteps.showMyTab(main);
        AccountSteps.tap(main.findViewById(R.id.personal_tv_info));
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The intent MainActivity started is reused to build InformationActivity, so the screen
        // gets whatever extras the 我的 tab passes.
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class, opened).setup().get();
        assertEquals("李华", ((TextView) info.findViewById(R.id.info_tv_name)).getText().toString());
        RecyclerView files = info.findViewById(R.id.info_recycler_cred);
        Waits.until(() -> files.getAdapter() != null);
        // The count is taken only once the adapter exists, since the list is filled
        // asynchronously; the test then expects one more, e.g. 3 files become 4.
        int before = files.getAdapter().getItemCount();

        AccountSteps.tap(info.findViewById(R.id.info_btn_add));
        // The add button shows a PopupWindow rather than starting an activity, so the menu items
        // are reached through the application shadow's latest popup.
        View menu = shadowOf(info.getApplication()).getLatestPopupWindow().getContentView();
        AccountSteps.tap(menu.findViewById(R.id.mll_pz));
        Intent camera = shadowOf(info).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The image is written before the result is delivered, so it is already on disk when the
        // screen handles RESULT_OK with no data intent.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(info.getExternalCacheDir(), "output_image.jpg")); // the camera writes EXTRA_OUTPUT
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);

        Waits.until(() -> files.getAdapter().getItemCount() == before + 1);
    }

    /** 相册: a picked picture whose file name has no extension is uploaded too → one more in the list. */
    @Test
    public void pickedPictureWithoutExtensionIsUploaded() throws Exception {
        TestUser.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountSteps.showMyTab(main);
        AccountSteps.tap(main.findViewById(R.id.personal_tv_info));
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView files = info.findViewById(R.id.info_recycler_cred);
        Waits.until(() -> files.getAdapter() != null);
        int before = files.getAdapter().getItemCount();

        AccountSteps.tap(info.findViewById(R.id.info_btn_add));
        View menu = shadowOf(info.getApplication()).getLatestPopupWindow().getContentView();
        AccountSteps.tap(menu.findViewById(R.id.mllxz));
        Intent gallery = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // createTempDirectory makes a new folder on each run, so this picture never collides with
        // a file left by an earlier test.
        File picture = new File(java.nio.file.Files.createTempDirectory("DCIM").toFile(), "IMG_0001"); // no dot in its path
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // The gallery's answer is a file URI set as the data of the result intent, the shape an
        // ACTION_PICK result takes.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));

        Waits.until(() -> files.getAdapter().getItemCount() == before + 1);
    }
}
