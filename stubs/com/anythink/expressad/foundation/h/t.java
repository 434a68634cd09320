// Stand-in for the AnyThink ad SDK's unit helper: dp to px.
package com.anythink.expressad.foundation.h;

import android.content.Context;

public class t {
    public static int b(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
