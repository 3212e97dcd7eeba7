package com.synero.yiwangtongapp;

import com.synero.yiwangtongapp.utils.ClickUtil;
import java.lang.reflect.Field;

/**
 * Two click guards keep state in static fields that outlive a test, while Robolectric starts each
 * test with a new clock and an empty main looper: ClickUtil's time of the last accepted tap, and
 * ButterKnife's one-click-per-frame flag, which a post to the main looper sets again (a test that
 * ends right after a click leaves it off). A test forgets both first.
 */
public final class FastClicks {
    private FastClicks() {
    }

    public static void forget() throws Exception {
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L);
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
