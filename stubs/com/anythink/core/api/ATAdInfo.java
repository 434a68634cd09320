// Stand-in for the AnyThink ad SDK: what a shown ad reports.
package com.anythink.core.api;

public class ATAdInfo {
    private final double ecpm;
    private final int networkFirmId;

    public ATAdInfo(double ecpm, int networkFirmId) {
        this.ecpm = ecpm;
        this.networkFirmId = networkFirmId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }
}
