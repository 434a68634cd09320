// Stand-in for the AnyThink ad SDK: whether a placement is loading or ready to show. Its static
// part keeps the status of each auto-loaded placement for the interstitial and reward stand-ins.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class ATAdStatusInfo {
    private static final Map<String, ATAdStatusInfo> statuses = new HashMap<>();

    private boolean loading;
    private boolean ready;

    public boolean isLoading() {
        return loading;
    }

    public boolean isReady() {
        return ready;
    }

    /** Marks the placement loading, then on the main looper ready, and runs onLoaded. */
    public static void load(final String placementId, final Runnable onLoaded) {
        final ATAdStatusInfo status = new ATAdStatusInfo();
        status.loading = true;
        statuses.put(placementId, status);
        post(new Runnable() {
            @Override
            public void run() {
                status.loading = false;
                status.ready = true;
                onLoaded.run();
            }
        });
    }

    public static ATAdStatusInfo of(String placementId) {
        return statuses.get(placementId);
    }

    /** A shown ad is used up until the next load. Returns false, and nothing shows, when none is ready. */
    public static boolean used(String placementId) {
        ATAdStatusInfo status = statuses.get(placementId);
        if (status == null || !status.ready) {
            return false;
        }
        status.ready = false;
        return true;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
