package lay5tmp;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Temporary (helper lay5): prints each layout's natural height in dp at 360dp width. */
@RunWith(RobolectricTestRunner.class)
public class Lay5MeasureTest {
    @Test
    public void measure() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        float d = a.getResources().getDisplayMetrics().density;
        for (String name : new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/tmp/lay5_measure.txt"))).split("\\s+")) {
            if (name.isEmpty()) continue;
            int id = a.getResources().getIdentifier(name, "layout", "com.synero.yiwangtongapp");
            FrameLayout root = new FrameLayout(a);
            View v = a.getLayoutInflater().inflate(id, root, false);
            v.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            root.addView(v);
            root.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * d), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/lay5_out.txt"), ("LAY5 " + name + " " + (int) (v.getMeasuredHeight() / d) + "\n").getBytes(), java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
        }
    }
}
