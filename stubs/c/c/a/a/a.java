// Stand-in for an unidentified SDK's activity hooks, paired with Umeng's pause and resume: logged.
package c.c.a.a;

import android.content.Context;
import android.util.Log;

public class a {
    public static void g(Context context) {
        Log.d("a", "pause " + context);
    }

    public static void c(Context context) {
        Log.d("a", "resume " + context);
    }
}
