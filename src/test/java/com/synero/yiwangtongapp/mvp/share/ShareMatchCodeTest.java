/*
 * Checks the share screen that shows a match code and shares it as a QR picture. The test starts
 * ShareActivity with codeID and time extras and checks both texts. It then taps share, follows the
 * chooser's wrapped ACTION_SEND intent to the PNG in the external cache, and decodes it with
 * decode to confirm it holds the same code. Native graphics mode gives the bitmap real pixels to
 * decode. A @Before hook turns ButterKnife's static click debounce back on, because its state
 * outlives a single test.
 */
package com.synero.yiwangtongapp.mvp.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Share job: the match code an agreement or mortgage screen created, shown and shared as a QR picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareMatchCodeTest {

    /**
     * Copies the bitmap's ARGB pixels row by row, with the stride equal to the width. It wraps
     * them in a luminance source, binarizes them and reads a QR code; if no code is found, ZXing
     * throws and the test fails.
     */
    private static String decode(Bitmap picture) throws Exception {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Before
    public void clicksEnabled() throws Exception {
        // ButterKnife's debounce is static: a test that ended right after a click leaves it off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The target is null because the field is static.
        enabled.setBoolean(null, true);
    }

    @Test
    public void codeIsSharedAsQrPicture() throws Exception {
        // the extras AgreementActivity / MortgageStepJActivity pass after createMatchCode
        Intent start = new Intent().putExtra("codeID", "482913").putExtra("time", "2026-12-24 10:00:00");
        // setClassName fills in the component, so the intent names ShareActivity explicitly.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, start.setClassName("com.synero.yiwangtongapp", ShareActivity.class.getName())).setup().get();
        assertEquals("482913", ((TextView) share.findViewById(R.id.share_tv_code)).getText().toString());
        assertEquals("此页面将于2026-12-24 10:00:00失效", ((TextView) share.findViewById(R.id.share_time)).getText().toString());

        // Runs main-thread work posted during setup before the share button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ScreenSteps.tap(share.findViewById(R.id.bt_share));
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture is located by the shared Uri's last path segment inside the external cache
        // directory, where the screen is expected to have written it.
        File file = new File(share.getExternalCacheDir(), picture.getLastPathSegment());
        byte[] png = Files.readAllBytes(file.toPath());
        assertEquals("482913", decode(BitmapFactory.decodeByteArray(png, 0, png.length)));

        // Lets the debounce from the share tap re-enable clicks; without this the cancel tap would
        // be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenSteps.tap(share.findViewById(R.id.bt_cancel));
        // Cancel returns to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
    }
}
