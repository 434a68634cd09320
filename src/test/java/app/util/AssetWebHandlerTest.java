/*
 * Runs the asset server on port 8766 around each test and checks its responses over HTTP. Content
 * types come from the config's server list, indexed by extension in the order of the names array.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import com.braletor.game.AppTest;
import com.braletor.game.Game;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class AssetWebHandlerTest extends AppTest {

    private static final int PORT = 8766;
    private AssetWebHandler server;

    @Before
    public void startServer() throws IOException {
        server = new AssetWebHandler(Game.instance, PORT);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static HttpURLConnection get(String path) throws IOException {
        return (HttpURLConnection) new URL("http://localhost:" + PORT + path).openConnection();
    }

    @Test
    public void servesAssetsWithTheConfiguredTypeForTheirExtension() throws IOException {
        List<String> types = AppUtils.getConfig().getServer();
        // Name i must get type i, so the eleven names line up with the eleven configured types.
        String[] names = {"/a.txt", "/index.html", "/a.js", "/a.css", "/a.png", "/a.mp3", "/a.xml", "/a.json", "/a.svg", "/a.gif", "/a.jpg"};
        for (int i = 0; i < names.length; i++) {
            HttpURLConnection connection = get(names[i]);
            assertEquals(names[i], 200, connection.getResponseCode());
            assertEquals(names[i], types.get(i), connection.getContentType());
        }
        // .ogg shares index 5 with .mp3, and an absent asset gives 404.
        assertEquals(types.get(5), get("/a.ogg").getContentType());
        assertEquals(404, get("/missing.html").getResponseCode());
    }

    @Test
    public void shortTypeListFallsBackToDefaultAnswer() throws IOException {
        // With a one-entry list, .txt at index 0 still works, but .html, which needs index 1, gets
        // 404.
        AppUtils.getConfig().setServer(Arrays.asList("text/plain"));
        assertEquals(200, get("/a.txt").getResponseCode());
        assertEquals(404, get("/index.html").getResponseCode());
    }
}
