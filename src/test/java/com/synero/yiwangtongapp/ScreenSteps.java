package com.synero.yiwangtongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Steps the query and record job tests take on the app's screens (menus, lists, the face check). */
public final class ScreenSteps {
    private ScreenSteps() {
    }

    /** See FastClicks. */
    public static void forgetLastClick() throws Exception {
        FastClicks.forget();
    }

    public static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** What the screen starts next, once its calls to the stand-in have answered. */
    public static Intent nextStarted(Activity screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Picks the entry at index in the wheel menu on screen and presses 确定. */
    public static void pick(int index) {
        Dialog menu = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(menu.getWindow().getDecorView(), NumberPicker.class, null);
        wheel.setValue(index);
        tap(find(menu.getWindow().getDecorView(), TextView.class, "确定"));
        idle(100);
    }

    /**
     * Taps a control as a user would on the 360x640dp screen: it must be shown and, once the scroll views
     * holding it have scrolled to it, lie in the window with a size.
     */
    public static void tap(View control) {
        reach(control);
        control.performClick();
    }

    /**
     * Taps the tab of a page; Robolectric draws no frames, which run the pager's smooth page change, so
     * frames of the screen are drawn here until it settles.
     */
    public static void tapTab(TabLayout tabs, int page) {
        tap(tabs.getTabAt(page).view);
        View screen = tabs.getRootView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            idle(16);
            screen.draw(frame);
        }
    }

    /** Scrolls to a control and checks that a user can reach it (see tap). */
    public static void reach(View control) {
        idle(50);
        String name = control.getId() == View.NO_ID ? control.toString()
                : control.getResources().getResourceEntryName(control.getId());
        assertTrue("not shown: " + name, control.isShown());
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        idle(50);
        Rect shown = new Rect();
        assertTrue("not in the window: " + name,
                control.getGlobalVisibleRect(shown) && shown.width() > 0 && shown.height() > 0);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <V extends View> V find(View root, Class<V> type, String text) {
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE
                && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at a position of a list, the list scrolled to it. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void waitForRows(RecyclerView list, int count) throws InterruptedException {
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** Returns the liveness check's picture to the screen that started it (as FaceLivenessExpActivity does). */
    public static void passFaceCheck(Activity screen) throws InterruptedException {
        Intent live = nextStarted(screen);
        assertEquals(FaceLivenessExpActivity.class.getName(), live.getComponent().getClassName());
        shadowOf(screen).receiveResult(live, 1004, new Intent().putExtra("base64Str", pictureBase64()));
    }

    public static String pictureBase64() {
        return Base64.encodeToString(picture(), Base64.NO_WRAP);
    }

    public static byte[] picture() {
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public static boolean hasText(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && containsText(dialog.getWindow().getDecorView(), text);
    }

    public static boolean containsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
