/*
 * Reads the whole asset named "config" into a string, copying it in 4 KB chunks and decoding the
 * bytes as UTF-8. It needs Game.instance to be set, and the stream is closed even when reading
 * fails.
 */
package com.game.so;

import com.braletor.game.Game;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Hands over the Base64-encoded config, which ships as the asset "config".
 */
public class UtfGame {

    public static String utf() throws IOException {
        InputStream in = Game.instance.getAssets().open("config");
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
