/*
 * Static helpers shared by the app: the manifest channel, a config decoded once and cached, dp to
 * pixel conversion, finding the Activity behind a Context, and ending the process. getChannel and
 * dpToPx read Game.instance, so that must be set before either is called.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.view.ContextThemeWrapper;

import com.game.so.UtfGame;
import com.google.gson.Gson;
import com.braletor.game.Game;
import com.braletor.game.bean.JsonString;

public class AppUtils {

    public static JsonString config;

    public static String getChannel() {
        Context context = Game.instance.getContext();
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                // If the meta-data has no "app_channel" key, get returns null and toString throws;
                // the catch below then makes the method return null.
                return applicationInfo.metaData.get("app_channel").toString();
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * 从UtfGame读取Base64编码的配置信息
     */
    public static JsonString getConfig() {

        // The decode runs only while config is null. Base64 text is turned into UTF-8 JSON and
        // parsed into JsonString.
        if (config == null) {
            try {
                String temp = UtfGame.utf();
                byte[] bytes = Base64.decode(temp, Base64.DEFAULT);
                String cfg = new String(bytes, "UTF-8");
                Gson gson = new Gson();
                config = gson.fromJson(cfg, JsonString.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Any decode or parse failure leaves an empty JsonString, which is cached, so the decode
        // is not retried and callers never get null.
        if (config == null) {
            config = new JsonString();
        }
        return config;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 60dp at density
        // 2.75 gives 165.5, which becomes 165.
        return (int) (dp * Game.instance.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        try {
            if (context instanceof Activity) {
                return (Activity) context;// 找到Activity
            }
            // Wrappers are unwrapped through their base contexts recursively until an Activity
            // appears or the chain ends.
            if (context instanceof ContextWrapper) {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
            if (context instanceof ContextThemeWrapper) {
                return getActivity(((ContextThemeWrapper) context).getBaseContext());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // 没有找到Activity
        return null;
    }

    public static void exitApp() {
        //结束进程
        int pid = android.os.Process.myPid();
        // Kills the current process at once, so no further lifecycle callbacks run.
        android.os.Process.killProcess(pid);
    }
}
