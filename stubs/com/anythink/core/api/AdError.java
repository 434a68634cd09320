// Stand-in for the AnyThink ad SDK: an ad failure with a code and a message.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String message;

    public AdError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + message + " ]";
    }
}
