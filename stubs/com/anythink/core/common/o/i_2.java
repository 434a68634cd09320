// Stand-in for the AnyThink ad SDK's resource lookup.
package com.anythink.core.common.o;

import android.content.Context;

public class i_2 {
    public static int a(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
