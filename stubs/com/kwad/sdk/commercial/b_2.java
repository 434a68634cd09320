// Stand-in for the Kuaishou ad SDK's commercial event.
package com.kwad.sdk.commercial;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public String category;
    public double rate;
    public final Map<String, String> extras = new HashMap<>();

    public static b_2 zQ() {
        return new b_2();
    }

    public b_2 cl(String category) {
        this.category = category;
        return this;
    }

    public b_2 i(double rate) {
        this.rate = rate;
        return this;
    }

    public b_2 L(String key, String value) {
        extras.put(key, value);
        return this;
    }
}
