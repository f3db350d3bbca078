package com.helpshift.downloader;

import com.helpshift.common.platform.StorageDirType;

/**
 * Downloads files of the support server.
 */
public interface SupportDownloader {

    /**
     * Downloads the URL into the given kind of storage; a file that is not public is fetched with
     * signed parameters.
     */
    void SdItalianRemoving(String url, boolean isPublic, StorageDirType storageDirType,
                           com.helpshift.common.domain.SeedEquallyReversing.SdItalianRemoving signer, SdItalianRemoving callback);
}
