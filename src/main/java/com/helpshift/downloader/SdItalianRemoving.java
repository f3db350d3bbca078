/*
 * Reports a download's success with its local path, its failure, or its progress, each keyed by
 * URL.
 */
package com.helpshift.downloader;

/**
 * Hears how a download of a URL goes.
 */
public interface SdItalianRemoving {

    void SdItalianRemoving(String url, String localPath);

    void onFailure(String url);

    void LastPanningGateways(String url, int progress);
}
