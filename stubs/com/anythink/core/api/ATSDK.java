// Stand-in for the AnyThink (TopOn) ad SDK entry point: keeps the app context and ids for the other stand-ins.
package com.anythink.core.api;

import android.content.Context;

import com.anythink.core.common.b.n;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
        n.a().init(context.getApplicationContext(), appId, appKey);
    }
}
