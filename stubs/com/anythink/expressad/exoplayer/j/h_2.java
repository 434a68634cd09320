// Stand-in for the AnyThink ad SDK's bundled ExoPlayer: a data source.
package com.anythink.expressad.exoplayer.j;

public class h_2 {
}
