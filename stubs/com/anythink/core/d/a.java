// Stand-in for the AnyThink ad SDK's app settings.
package com.anythink.core.d;

public class a {
    public final String appId;

    public a(String appId) {
        this.appId = appId;
    }
}
