/*
 * Value object for how the app was installed: the referrer and install time, set only in the
 * constructor and read through getters.
 */
package com.telsavio.telsavio.SeedEquallyReversing;

/**
 * How the app was installed: its referrer and install time.
 */
public class SdItalianRemoving {
    private String referrer;
    private long installTime;

    public SdItalianRemoving(String referrer, long installTime) {
        this.referrer = referrer;
        this.installTime = installTime;
    }

    public String getReferrer() {
        return referrer;
    }

    public long getInstallTime() {
        return installTime;
    }
}
