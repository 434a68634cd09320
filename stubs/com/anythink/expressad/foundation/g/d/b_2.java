// Stand-in for the AnyThink ad SDK's express-ad store, one per process.
package com.anythink.expressad.foundation.g.d;

import android.content.Context;

public class b_2 {
    private static b_2 instance;

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
