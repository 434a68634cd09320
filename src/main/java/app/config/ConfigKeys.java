/*
 * Exposes the config's top key, read once when the interface initialises.
 */
package app.config;

import app.util.AppUtils;

public interface ConfigKeys {
    String topKey = AppUtils.getConfig().getKey_top();
}
