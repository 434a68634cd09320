/*
 * Returns whatever b() on the given builder produces, adding no other work.
 */
package app.player.source;

import com.anythink.expressad.exoplayer.j.h_2;
import com.anythink.expressad.exoplayer.j.s;

public final class ExoSourceBuilder {

    public static h_2 buildSource(s.b_2 builder) {
        return builder.b();
    }
}
