/*
 * Tests StringHelper's small static helpers over builders, maps, arithmetic, protobuf coding,
 * RxJava, and ad SDK views and logging. Builder helpers write into the caller's builder and return
 * its text, so successive calls accumulate in one builder. The arithmetic checks include the
 * zero-divisor cases.
 */
package app.util.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import com.anythink.basead.ui.SdkBannerATView;
import com.braletor.game.AppTest;
import com.braletor.game.Game;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.LazyStringArrayList;
import com.osseous.blade.posture.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StringHelperTest extends AppTest {

    @Test
    public void buildsStringsInTheCallersBuilder() {
        StringBuilder builder = new StringBuilder("x");
        assertEquals("x1y", StringHelper.appendIntAndString(builder, 1, "y"));
        // Each append goes into the same builder, so the text grows from "x1y" to "x1yzab".
        assertEquals("x1yzab", StringHelper.appendStringAndChars(builder, "z", 'a', 'b'));
        StringBuffer buffer = new StringBuffer();
        // Appends "c" and "d" to the builder, copies the builder into the buffer, and returns a
        // new builder holding "s3".
        assertEquals("s3", StringHelper.appendToBufferAndNewBuilder(builder, "c", "d", buffer, "s3").toString());
        assertEquals("x1yzabcd", buffer.toString());
        assertEquals("x1yzabcd", builder.toString());
        AtomicInteger counter = new AtomicInteger(7);
        StringHelper.appendCounterAndString(counter, builder, "!");
        // The counter is read but not changed.
        assertEquals(7, counter.get());
        // A null string concatenates as "null", as in ordinary Java string concatenation.
        assertEquals("null5", StringHelper.concatStringInt(null, 5));
        assertEquals("a1b2", StringHelper.concatStringIntStringInt("a", 1, "b", 2));
        assertEquals("p2q", StringHelper.newBuilderFromStringIntString("p", 2, "q").toString());
        assertEquals("i12", StringHelper.newBuilderWithInitial("i", "1", "2").toString());
    }

    @Test
    public void mapsAndArithmetic() {
        // A repeated key keeps the later value, so a single entry holding "2" remains.
        assertEquals(1, StringHelper.mapOfTwoPairs("k", "1", "k", "2").size());
        assertEquals("2", StringHelper.mapOfTwoPairs("k", "1", "k", "2").get("k"));
        HashMap map = StringHelper.singletonMap("a", "b");
        map.put("c", "d");
        StringHelper.putFourIntEntries(1, map, "w", 2, "x", 3, "y", 4, "w");
        // "w" is written twice, and the later value 4 wins.
        assertEquals(4, map.get("w"));
        assertEquals(11, StringHelper.scaleWithOffset(7, 3, 2, 1));
        assertEquals(10, StringHelper.scaleDiffWithOffset(5, 2, 3, 1), 0);
        assertEquals(4, StringHelper.divideDiffWithOffset(10, 4, 2, 1), 0);
        // This division is done in float, so a zero divisor gives positive infinity, while
        // scaleWithOffset throws ArithmeticException below.
        assertEquals(Float.POSITIVE_INFINITY, StringHelper.divideDiffWithOffset(10, 4, 0, 1), 0);
        assertEquals(50, StringHelper.multiplyAddScale(2, 3, 4, 5));
        // Long.rotateLeft uses only the low six bits of the distance, so rotating by 67 equals
        // rotating by 3.
        assertEquals(Long.rotateLeft(6L, 3) * 5, StringHelper.hashMixLong(2, 3, 67, 5));
        try {
            StringHelper.scaleWithOffset(1, 1, 0, 0);
            fail();
        } catch (ArithmeticException expected) {
        }
        try {
            // The fallback string is parsed even when the key exists: "x" throws although "w"
            // holds 4.
            StringHelper.optIntOrParse("x", new JSONObject(map), "w");
            fail();
        } catch (NumberFormatException expected) {
        }
        assertEquals(4, StringHelper.optIntOrParse("9", new JSONObject(map), "w"));
        // A missing key yields the parsed fallback, 9.
        assertEquals(9, StringHelper.optIntOrParse("9", new JSONObject(map), "none"));
    }

    @Test
    public void protobufRxUmengAndLeanCloudHelpers() throws Exception {
        LazyStringArrayList list = new LazyStringArrayList();
        list.add("abc");
        assertEquals(14, StringHelper.computeStringFieldSize(list, 0, 10));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        // Returns 5 + 2 = 7 and writes field 1.
        assertEquals(7, StringHelper.writeStringFieldAndSum(list, 0, output, 1, 5, 2));
        output.flush();
        // 10 is the tag for field 1 with the length-delimited wire type, (1 << 3) | 2, followed by
        // the length 3 and the bytes of "abc".
        assertArrayEquals(new byte[]{10, 3, 'a', 'b', 'c'}, bytes.toByteArray());

        // The returned Rx source signals an IllegalArgumentException carrying the given message.
        StringHelper.illegalArgumentError("bad").test().assertError(IllegalArgumentException.class).assertErrorMessage("bad");
        assertTrue(StringHelper.appendUrl("https://example.com/x", new StringBuilder("u:")).startsWith("u:"));
        // Index 0 of the message types is the FileDescriptorSet descriptor; an index past the end
        // throws.
        assertEquals("FileDescriptorSet", ((Descriptors.Descriptor) StringHelper.getProtoMessageType(0)).getName());
        assertNotNull(StringHelper.getMessageType(0));
        try {
            StringHelper.getMessageType(10000);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void adSdkHelpers() {
        // Robolectric's default density is 1, so 10 dp stays 10 px.
        assertEquals(10, StringHelper.dpToPixels(10));
        assertEquals("YOUR_APP_ID", StringHelper.getDefaultConfig(StringHelper.defaultB2Instance()).appId);
        assertNotNull(StringHelper.defaultExpressadInstance());

        SdkBannerATView banner = new SdkBannerATView(Game.instance);
        View child = new View(Game.instance);
        child.setId(R.id.web_view);
        banner.addView(child);
        // The view is found by resource name "web_view" and resource type "id".
        assertSame(child, StringHelper.findSdkBannerView(banner, "web_view", "id"));
        StringHelper.logHex(255, new StringBuilder("hex "), "kwad");
        StringHelper.logHex(-1, new StringBuilder("hex "), "kwad");
        // Values are logged as unsigned hex, so -1 appears as ffffffff.
        assertEquals("hex ff", ShadowLog.getLogsForTag("kwad").get(0).msg);
        assertEquals("hex ffffffff", ShadowLog.getLogsForTag("kwad").get(1).msg);
    }
}
