// Stand-in for the AnyThink ad SDK core: the context and ids given to ATSDK.init.
package com.anythink.core.common.b;

import android.content.Context;

public class n {
    private static final n instance = new n();
    private Context context;
    private String appId;
    private String appKey;

    public static n a() {
        return instance;
    }

    public void init(Context context, String appId, String appKey) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
    }

    public Context f() {
        return context;
    }

    public String o() {
        return appId;
    }
}
