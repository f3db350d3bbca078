// Stand-in for the engine's traffic figures (rates in bytes per second, totals in bytes).
package com.github.shadowsocks.aidl;

/**
 * Final fields and not Parcelable, unlike the engine's TrafficStats.
 */
public class TrafficStats {
    public final long txRate;
    public final long rxRate;
    public final long txTotal;
    public final long rxTotal;

    public TrafficStats(long txRate, long rxRate, long txTotal, long rxTotal) {
        this.txRate = txRate;
        this.rxRate = rxRate;
        this.txTotal = txTotal;
        this.rxTotal = rxTotal;
    }
}
