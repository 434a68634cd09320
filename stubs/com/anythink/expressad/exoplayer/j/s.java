// Stand-in for the AnyThink ad SDK's bundled ExoPlayer: a data source factory.
package com.anythink.expressad.exoplayer.j;

public class s {
    public static class b_2 {
        public h_2 b() {
            return new h_2();
        }
    }
}
