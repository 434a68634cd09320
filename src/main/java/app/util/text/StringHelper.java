/*
 * Collects static helpers that share no state. Many append their arguments in order to a caller's
 * StringBuilder or start a new one, some compute int, float or long arithmetic, and the rest wrap
 * single calls for protobuf sizing and writing, RxJava errors, JSON lookups, view lookups and
 * c_2.d. Methods that take a builder change it, and those returning a String give the builder's
 * whole text, not just the part they appended.
 */
package app.util.text;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.leancloud.Messages;

import com.anythink.basead.ui.SdkBannerATView;
import com.anythink.basead.ui.ThirdPartyBannerATView;
import com.anythink.core.common.b.n;
import com.anythink.core.common.o.i_2;
import com.anythink.core.d.b_2;
import com.anythink.expressad.foundation.h.t;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.LazyStringList;
import com.kwad.sdk.core.e.c_2;
import com.umeng.commonsdk.debug.UMLogUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import tds.androidx.recyclerview.widget.RecyclerView;

/**
 * 字符串拼接及其他小型共用辅助方法
 */
public class StringHelper {

    /**
     * Returns the whole builder text, so earlier contents come first: builder "id=" with 7 and ";"
     * gives "id=7;".
     */
    public static String appendIntAndString(StringBuilder stringBuilder, int param, String s1) {
        stringBuilder.append(param);
        stringBuilder.append(s1);
        return stringBuilder.toString();
    }

    /**
     * The chars are appended as characters, not numeric codes: "a", '-', 'b' on an empty builder
     * gives "a-b".
     */
    public static String appendStringAndChars(StringBuilder stringBuilder, String s1, char c, char c2) {
        stringBuilder.append(s1);
        stringBuilder.append(c);
        stringBuilder.append(c2);
        return stringBuilder.toString();
    }

    public static String appendTwoStrings(StringBuilder stringBuilder, String s1, String s2) {
        stringBuilder.append(s1);
        stringBuilder.append(s2);
        return stringBuilder.toString();
    }

    public static String appendTdsExceptionLabel(RecyclerView view, StringBuilder stringBuilder) {
        stringBuilder.append(view.exceptionLabel());
        return stringBuilder.toString();
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder newBuilderFromChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderFromString(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderFromStringIntString(String s1, int i, String s2) {
        return new StringBuilder().append(s1).append(i).append(s2);
    }

    public static StringBuilder newBuilderFromTwoStrings(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    /**
     * Integer division truncates before the offset is added: (7*3)/2+1 = 10+1 = 11. A divisor of 0
     * throws ArithmeticException, and value*multiplier can wrap past the int range.
     */
    public static int scaleWithOffset(int value, int multiplier, int divisor, int offset) {
        return (value * multiplier) / divisor + offset;
    }

    /**
     * initial goes to the StringBuilder constructor, so a null initial throws
     * NullPointerException, whereas a null passed to append is written as "null".
     */
    public static StringBuilder newBuilderWithInitial(String initial, String s1, String s2) {
        return new StringBuilder(initial).append(s1).append(s2);
    }

    public static StringBuilder newBuilderFromThreeStrings(String s1, String s2, String s3) {
        return new StringBuilder().append(s1).append(s2).append(s3);
    }

    public static StringBuilder newBuilderFromFiveStrings(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * The buffer receives the passed builder's whole text after s1 and s2. The passed builder
     * keeps those contents, and a new builder that starts with s3 is returned.
     */
    public static StringBuilder appendToBufferAndNewBuilder(StringBuilder builder, String s1, String s2, StringBuffer buffer, String s3) {
        builder.append(s1);
        builder.append(s2);
        buffer.append(builder.toString());
        return new StringBuilder(s3);
    }

    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * If key1 equals key2, value2 replaces value1 and the map holds one entry.
     */
    public static HashMap mapOfTwoPairs(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * Appends lowercase hex with no padding: 255 becomes "ff" and -1 becomes "ffffffff". The
     * builder's full text then goes to c_2.d with the tag.
     */
    public static void logHex(int value, StringBuilder builder, String tag) {
        builder.append(Integer.toHexString(value));
        c_2.d(tag, builder.toString());
    }

    /**
     * The ints are boxed to Integer. The puts run from k1 to k4, so a repeated key keeps its later
     * value.
     */
    public static void putFourIntEntries(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    /**
     * A null s1 throws NullPointerException from the StringBuilder constructor before c_2.d is
     * reached.
     */
    public static void logConcatenated(String s1, String s2, String tag) {
        c_2.d(tag, new StringBuilder(s1).append(s2).toString());
    }

    /**
     * Adds the untagged encoded size of one list element to a running total. For "abc" that size
     * is 1 length byte plus 3 UTF-8 bytes, so an accumulator of 10 gives 14.
     */
    public static int computeStringFieldSize(LazyStringList list, int index, int accumulator) {
        return CodedOutputStream.computeStringSizeNoTag(list.get(index)) + accumulator;
    }

    public static void formatThrowable(String message, Throwable t) {
        new StringBuilder(message).append(t);
    }

    public static void logConcatBoolean(String message, boolean value, String tag) {
        c_2.d(tag, new StringBuilder(message).append(value).toString());
    }

    /**
     * The order is i, s1, i2, s2, so (3, "x", 4, "y") appends "3x4y". Nothing is returned, so
     * callers read the builder afterwards.
     */
    public static void appendMixedFour(StringBuilder builder, int i, String s1, int i2, String s2) {
        builder.append(i);
        builder.append(s1);
        builder.append(i2);
        builder.append(s2);
    }

    public static void appendStringCharString(StringBuilder builder, String s1, char c, String s2) {
        builder.append(s1);
        builder.append(c);
        builder.append(s2);
    }

    public static void appendThreeStrings(StringBuilder builder, String s1, String s2, String s3) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
    }

    /**
     * Reads the counter once, so later increments do not change the text already appended.
     */
    public static void appendCounterAndString(AtomicInteger counter, StringBuilder builder, String s) {
        builder.append(counter.get());
        builder.append(s);
    }

    /**
     * Float arithmetic: (12-2)*0.5+1 = 6.0.
     */
    public static float scaleDiffWithOffset(float value, float base, float multiplier, float offset) {
        return (value - base) * multiplier + offset;
    }

    /**
     * Writes the element as a tagged string field, then returns initialSum plus numBytes. The sum
     * counts numBytes as given, whatever the write actually emitted.
     */
    public static int writeStringFieldAndSum(LazyStringList list, int index, CodedOutputStream output, int fieldNumber, int initialSum, int numBytes) throws IOException {
        output.writeString(fieldNumber, list.get(index));
        return initialSum + numBytes;
    }

    /**
     * (12-2)/4+1 = 3.5. A divisor of 0 yields infinity or NaN rather than throwing, because this
     * is float arithmetic.
     */
    public static float divideDiffWithOffset(float value, float base, float divisor, float offset) {
        return (value - base) / divisor + offset;
    }

    /**
     * s is parsed before the lookup, so a non-numeric s throws NumberFormatException even when the
     * key exists. With s "5" and the key absent, the result is 5.
     */
    public static int optIntOrParse(String s, JSONObject json, String key) {
        return json.optInt(key, Integer.parseInt(s));
    }

    /**
     * Passes the view's context, idName and resourceType to i_2.a and searches this view's subtree
     * for the returned id.
     */
    public static View findThirdPartyBannerView(ThirdPartyBannerATView view, String idName, String resourceType) {
        return view.findViewById(i_2.a(view.getContext(), idName, resourceType));
    }

    /**
     * The product wraps on overflow, and rotateLeft moves high bits to the low end before the
     * final multiply: 3*5 = 15, rotated left by 4 gives 240, times 2 gives 480.
     */
    public static long hashMixLong(long l1, long l2, int rotateBits, long multiplier) {
        return Long.rotateLeft(l1 * l2, rotateBits) * multiplier;
    }

    public static com.anythink.core.d.a getDefaultConfig(b_2 instance) {
        return instance.b(n.a().o());
    }

    public static View findSdkBannerView(SdkBannerATView view, String idName, String resourceType) {
        return view.findViewById(i_2.a(view.getContext(), idName, resourceType));
    }

    /**
     * Passes n.a().f() to b_2.a. dpToPixels and defaultExpressadInstance read the same value.
     */
    public static b_2 defaultB2Instance() {
        return b_2.a(n.a().f());
    }

    public static com.anythink.expressad.foundation.g.d.b_2 defaultExpressadInstance() {
        return com.anythink.expressad.foundation.g.d.b_2.a(n.a().f());
    }

    /**
     * Calls cl, i and L in that order on the object from zQ() and returns what L returns.
     */
    public static com.kwad.sdk.commercial.b_2 buildCommercialEvent(String cl, double i, String k1, String k2) {
        return com.kwad.sdk.commercial.b_2.zQ().cl(cl).i(i).L(k1, k2);
    }

    /**
     * The exception is not thrown here; the returned Observable signals it to each subscriber.
     */
    public static Observable illegalArgumentError(String message) {
        return Observable.error(new IllegalArgumentException(message));
    }

    /**
     * An index outside the descriptor's message type list throws IndexOutOfBoundsException.
     */
    public static Object getMessageType(int index) {
        return Messages.getDescriptor().getMessageTypes().get(index);
    }

    public static Object getProtoMessageType(int index) {
        return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
    }

    /**
     * Concatenation turns a null str into "null" instead of throwing: (null, 1) gives "null1".
     */
    public static String concatStringInt(String str, int value) {
        return str + value;
    }

    public static int dpToPixels(float dp) {
        return t.b(n.a().f(), dp);
    }

    public static String concatStringIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatStringIntStringInt(String tag, int v1, String msg, int v2) {
        return tag + v1 + msg + v2;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * A null uri is written as "null"; otherwise its toString text is used.
     */
    public static String concatUri(String label, Uri uri) {
        return label + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String msg) {
        return prefix + fragment + msg;
    }

    /**
     * Unlike concatTwo, a null a throws NullPointerException here because it goes to the
     * StringBuilder constructor.
     */
    public static String concatViaBuilder(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String appendUrl(String url, StringBuilder builder) {
        builder.append(UMLogUtils.makeUrl(url));
        return builder.toString();
    }

    /**
     * (2*3+1)*4 = 28. Int overflow wraps without an error.
     */
    public static int multiplyAddScale(int a, int b, int c, int d) {
        return (a * b + c) * d;
    }

    /**
     * Appends epoch milliseconds, so the returned text changes from call to call.
     */
    public static String appendCurrentTime(StringBuilder builder) {
        builder.append(System.currentTimeMillis());
        return builder.toString();
    }

    /**
     * 9 and '%' on an empty builder give "9%".
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }
}
