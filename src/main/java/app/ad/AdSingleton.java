package app.ad;

import app.ad.callback.AdCallback;

public class AdSingleton {
    public static volatile AdSingleton instance;

    /**
     * The pending reward-video callback, handed the result once when VideoActivity finishes.
     */
    public AdCallback callback;

    public AdSingleton() {

    }

    /**
     * Creates the shared instance on first use. Every call takes the class lock, even after
     * creation.
     */
    public static AdSingleton getInstance() {
        synchronized (AdSingleton.class) {
            if (instance == null) {
                instance = new AdSingleton();
            }
            return instance;
        }
    }
}
