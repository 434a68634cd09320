// Stand-in for the AnyThink ad SDK: extra data handed over when a splash is dismissed.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
