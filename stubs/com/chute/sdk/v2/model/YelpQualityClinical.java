package com.chute.sdk.v2.model;

import java.util.List;

/**
 * Stand-in for the Chute SDK's answers (not served): a list of models (SdItalianRemoving) or
 * one model (LastPanningGateways_2), under "data".
 */
public final class YelpQualityClinical {

    private YelpQualityClinical() {
    }

    public static class SdItalianRemoving<T> {
        private final List<T> data;

        public SdItalianRemoving(List<T> data) {
            this.data = data;
        }

        public List<T> getData() {
            return data;
        }
    }

    public static class LastPanningGateways_2<T> {
        private final T data;

        public LastPanningGateways_2(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }
}
