/*
 * Checks how WebActivity.evaluateJs reaches the WebView. On the main thread the script is loaded
 * at once as a javascript: URL. From another thread it is posted and is evaluated only when the
 * main looper runs.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.braletor.game.AppTest;
import com.braletor.game.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WebActivityTest extends AppTest {

    @Test
    public void evaluateJsLoadsOnMainThreadAndPostsFromOthers() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity activity = controller.get();
        WebActivity.evaluateJs(activity, "a()");
        assertEquals("javascript:a()", shadowOf(activity.webView).getLastLoadedUrl());

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                WebActivity.evaluateJs(activity, "b()");
            }
        });
        thread.start();
        thread.join();
        // The worker has finished, yet nothing is evaluated until the main looper idles, which
        // shows the call was posted.
        assertNull(shadowOf(activity.webView).getLastEvaluatedJavascript());
        idle();
        assertEquals("javascript:b()", shadowOf(activity.webView).getLastEvaluatedJavascript());
        controller.destroy();

        // without a WebView there is nothing to do
        WebActivity.evaluateJs(Robolectric.buildActivity(WebActivity.class).setup().get(), "c()");
    }
}
