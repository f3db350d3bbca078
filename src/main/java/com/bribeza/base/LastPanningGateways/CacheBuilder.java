/*
 * Lazily creates and caches the collaborators a cache gateway needs: a record codec, a Gson-backed
 * serializer and a file gateway, plus the Context they are built around. Each getter builds its
 * object on the first call and returns the same instance afterwards, so every caller of one
 * builder shares one set.
 */
package com.bribeza.base.LastPanningGateways;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class CacheBuilder {
    private Context context;
    private com.bribeza.base.LastPanningGateways.SeedEquallyReversing.SdItalianRemoving recordCodec;
    private com.bribeza.base.LastPanningGateways.MmAmpereUnexpected.LastPanningGateways_2 serializer;
    private com.bribeza.base.LastPanningGateways.YelpQualityClinical.LastPanningGateways_2 fileGateway;

    public CacheBuilder (Context context) {
        this.context =  context;
    }

    public Context context() {
        return context;
    }

    public com.bribeza.base.LastPanningGateways.SeedEquallyReversing.SdItalianRemoving recordCodec() {
        if (recordCodec == null) {
            recordCodec = new com.bribeza.base.LastPanningGateways.SeedEquallyReversing.LastPanningGateways_2();
        }
        return recordCodec;
    }

    public com.bribeza.base.LastPanningGateways.MmAmpereUnexpected.LastPanningGateways_2 serializer() {
        if (serializer == null) {
            // serializeNulls makes Gson write null fields as explicit JSON nulls instead of
            // dropping them.
            serializer = new com.bribeza.base.LastPanningGateways.MmAmpereUnexpected.SdItalianRemoving(new GsonBuilder().serializeNulls().create());
        }
        return serializer;
    }

    // Returns null when the newly created gateway fails to initialize
    public com.bribeza.base.LastPanningGateways.YelpQualityClinical.LastPanningGateways_2 fileGateway() {
        if (fileGateway == null) {
            fileGateway = new com.bribeza.base.LastPanningGateways.YelpQualityClinical.SdItalianRemoving(context);
            // The gateway is handed out only once its SdItalianRemoving check reports true;
            // DefaultCacheGateway keeps the null and then refuses every encrypted read and write.
            if (!fileGateway.SdItalianRemoving()) {
                return null;
            }
        }
        return fileGateway;
    }
}
