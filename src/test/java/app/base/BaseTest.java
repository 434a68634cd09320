/*
 * Tests the shared activity and dialog bases. The window test reads the status-bar color, the
 * window flags and the decor system-UI flags for an edge-to-edge layout. It then checks that the
 * last log under tag "a" starts with pause or resume after each lifecycle step. The dialog test
 * checks AgeDialog's width and counts onContentReady calls through a probe subclass.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.ui.AgeDialog;
import app.ui.WebActivity;
import app.util.AppUtils;

import com.braletor.game.AppTest;
import com.osseous.blade.posture.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class BaseTest extends AppTest {

    /**
     * Static because the BaseDialog constructor calls the overrides before any field of the
     * subclass is assigned.
     */
    static int layoutId;
    static int readyCount;

    public static class ProbeDialog extends BaseDialog {
        public ProbeDialog(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public void onContentReady() {
            readyCount++;
        }
    }

    @Test
    public void immersiveWindowAndPairedAnalyticsHooks() {
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class).setup();
        Window window = controller.get().getWindow();
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        int flags = window.getAttributes().flags;
        // Masking with both flags requires the system-bar-background flag to be set and
        // translucent status to be clear.
        assertEquals(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, flags & (WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS));
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        assertEquals(layout, window.getDecorView().getSystemUiVisibility() & layout);

        controller.pause();
        String last = ShadowLog.getLogsForTag("a").get(ShadowLog.getLogsForTag("a").size() - 1).msg;
        assertTrue(last.startsWith("pause"));
        controller.resume();
        last = ShadowLog.getLogsForTag("a").get(ShadowLog.getLogsForTag("a").size() - 1).msg;
        assertTrue(last.startsWith("resume"));
    }

    @Test
    public void dialogSizeAndContentReadyOnEachContentView() {
        Context context = Robolectric.buildActivity(WebActivity.class).setup().get();
        AgeDialog age = new AgeDialog(context);
        // The dialog width is the screen width less 60 dp.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels - AppUtils.dpToPx(60), age.getWindow().getAttributes().width);

        layoutId = 0;
        readyCount = 0;
        ProbeDialog dialog = new ProbeDialog(context);
        // With layout id 0 the constructor sets no content, so onContentReady is not called.
        assertEquals(0, readyCount);
        layoutId = R.layout.dialog_age;
        dialog = new ProbeDialog(context);
        dialog.setContentView(R.layout.dialog_age);
        dialog.setContentView(new View(context));
        dialog.setContentView(new View(context), new ViewGroup.LayoutParams(1, 1));
        // One call from the constructor, now with a layout, plus one per setContentView overload
        // makes 4.
        assertEquals(4, readyCount);
    }
}
