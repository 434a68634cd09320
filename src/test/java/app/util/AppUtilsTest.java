/*
 * Tests AppUtils and PrefsStore. The config is decoded once and cached, even when decoding fails.
 * Flags default to false and are shared across PrefsStore instances. The small helpers convert dp,
 * find activities and end the process.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Process;
import android.view.ContextThemeWrapper;

import app.config.ConfigKeys;

import com.braletor.game.AppTest;
import com.braletor.game.Game;
import com.braletor.game.bean.JsonString;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

public class AppUtilsTest extends AppTest {

    @Test
    public void configIsDecodedOnceAndAFailedReadIsKept() {
        JsonString config = AppUtils.getConfig();
        assertEquals(11, config.getServer().size());
        assertEquals(config.getKey_top(), ConfigKeys.topKey);
        assertSame(config, AppUtils.getConfig());

        // Clearing the cache and Game.instance makes the asset read fail; the empty config
        // returned is cached like a real one.
        AppUtils.config = null;
        Game game = Game.instance;
        Game.instance = null;
        JsonString empty = AppUtils.getConfig();
        Game.instance = game;
        assertNull(empty.getUrl_game());
        assertSame(empty, AppUtils.getConfig());
    }

    @Test
    public void flagsAreFalseUntilStoredAndReadBackFromAnyStore() {
        PrefsStore store = PrefsStore.getInstance();
        assertFalse(store.getFlag("flag"));
        store.putFlag("flag", true);
        assertTrue(store.getFlag("flag"));
        // A new PrefsStore sees the same flag, so all instances share one backing store.
        assertTrue(new PrefsStore().getFlag("flag"));
        new PrefsStore().putFlag("flag", false);
        assertFalse(store.getFlag("flag"));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void channelPixelsActivityAndExit() {
        assertEquals("official", AppUtils.getChannel());
        // At hdpi density 1.5, 7 dp is 10.5 px, which rounds to 11.
        assertEquals(11, AppUtils.dpToPx(7));

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertNull(AppUtils.getActivity(null));
        // The lookup unwraps context wrappers down to the activity; null and the Application both
        // give null.
        assertSame(activity, AppUtils.getActivity(new ContextWrapper(new ContextThemeWrapper(activity, 0))));
        assertNull(AppUtils.getActivity(Game.instance));

        AppUtils.exitApp();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
