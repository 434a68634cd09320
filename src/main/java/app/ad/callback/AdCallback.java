/*
 * Abstract hook that receives each finished ad request's AdResult.
 */
package app.ad.callback;

import app.ad.AdResult;

public abstract class AdCallback {

    public abstract void onResult(AdResult result);

}
