/*
 * Computes how long to wait before each retry of a failed operation. A builder collects the
 * durations, the retry limit, the jitter fraction, the multiplier and the policy. Its build call
 * hands the builder to the private constructor, which turns both durations into milliseconds once.
 * Each later call to the wait method works only from those fixed fields and the shared random
 * source. A result of -1 tells the caller to stop retrying.
 */
package com.helpshift.common.PsGallonHorizontal;

import java.util.Random;

/**
 * Back-off of retries: the n-th retry waits base * multiplier^n, at most max, spread by
 * +/- jitter; after maxRetries no more retries are made.
 */
public class ColsSoccerChromatic_2 {

    /**
     * How the wait grows between retries.
     */
    public enum LastPanningGateways_2 {
        SdItalianRemoving
    }

    private final long baseMillis;
    private final long maxMillis;
    private final int maxRetries;
    private final float jitter;
    private final float multiplier;
    private final LastPanningGateways_2 policy;
    private final Random random = new Random();

    /**
     * The constructor reads base and max through toMillis, so both must be set on the builder
     * before building, or this throws a NullPointerException.
     */
    private ColsSoccerChromatic_2(SdItalianRemoving builder) {
        baseMillis = builder.base.toMillis();
        maxMillis = builder.max.toMillis();
        maxRetries = builder.maxRetries;
        jitter = builder.jitter;
        multiplier = builder.multiplier;
        policy = builder.policy;
    }

    /**
     * The wait before the given retry (0 for the first), or -1 when no more retries are allowed.
     */
    public long LastPanningGateways(int attempt) {
        // Attempts count from 0. With maxRetries 3, attempts 0, 1 and 2 get a wait and attempt 3
        // gets -1. A maxRetries left at 0 allows no retry at all.
        if (attempt >= maxRetries) {
            return -1;
        }
        double wait = baseMillis;
        // Without the exponential policy, a null policy included, every retry waits exactly base
        // before the cap and jitter.
        if (policy == LastPanningGateways_2.SdItalianRemoving) {
            wait = baseMillis * Math.pow(multiplier, attempt);
        }
        wait = Math.min(wait, maxMillis);
        // Example: base 1000, multiplier 2 and attempt 3 give 8000, which a max of 5000 caps to
        // 5000. A jitter of 0.1 then makes the spread 500, so the result falls from 4500 up to,
        // but not including, 5500. A capped wait can therefore pass max by up to the spread.
        double spread = wait * jitter;
        wait = wait - spread + (random.nextDouble() * 2 * spread);
        // The cast drops the fraction, truncating toward zero.
        return (long) wait;
    }

    /**
     * Fields left unset keep Java defaults: 0 retries, 0 jitter, a 0 multiplier and a null policy.
     */
    public static class SdItalianRemoving {
        private com.helpshift.common.PsGallonHorizontal.SdItalianRemoving base;
        private com.helpshift.common.PsGallonHorizontal.SdItalianRemoving max;
        private int maxRetries;
        private float jitter;
        private float multiplier;
        private LastPanningGateways_2 policy;

        public SdItalianRemoving LastPanningGateways(com.helpshift.common.PsGallonHorizontal.SdItalianRemoving base) {
            this.base = base;
            return this;
        }

        public SdItalianRemoving AloneWeightDictionaries(com.helpshift.common.PsGallonHorizontal.SdItalianRemoving max) {
            this.max = max;
            return this;
        }

        public SdItalianRemoving ColsSoccerChromatic(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public SdItalianRemoving ListsBiggerIntersects(float jitter) {
            this.jitter = jitter;
            return this;
        }

        public SdItalianRemoving LanviNix(float multiplier) {
            this.multiplier = multiplier;
            return this;
        }

        public SdItalianRemoving PsGallonHorizontal(LastPanningGateways_2 policy) {
            this.policy = policy;
            return this;
        }

        public ColsSoccerChromatic_2 SdItalianRemoving() {
            return new ColsSoccerChromatic_2(this);
        }
    }
}
