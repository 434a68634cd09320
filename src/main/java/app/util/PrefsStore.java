/*
 * Singleton flag store backed by the default MMKV instance. The instance is fetched lazily on the
 * first get or put, so MMKV must be initialised by then. A missing key reads as false.
 */
package app.util;

import com.tencent.mmkv.MMKV;

public class PrefsStore {

    public static PrefsStore instance = new PrefsStore();
    public MMKV mmkv;

    public PrefsStore() {
    }

    public synchronized static PrefsStore getInstance() {
        return instance;
    }

    public boolean getFlag(String key) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv.getBoolean(key, false);
    }

    public void putFlag(String key, boolean value) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        mmkv.putBoolean(key, value);
    }
}
