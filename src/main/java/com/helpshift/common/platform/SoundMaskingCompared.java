/*
 * Downloads remote files on a pool of five worker threads and passes each outcome to the callbacks
 * registered for that download. The entry point SdItalianRemoving does four things. It registers
 * the caller's callback under the remote URL. It picks a storage target from the requested
 * StorageDirType and a storage-permission check. It then gives the request to fileDownloader,
 * together with a signing header provider and result and progress listeners. Those listeners call
 * notifySuccess, notifyFailure or notifyProgress, which read the shared pendingCallbacks map under
 * the instance lock; success and failure also clear the URL's entry.
 */
package com.helpshift.common.platform;

import android.content.Context;
import android.os.Environment;

import com.helpshift.common.platform.network.Method;
import com.helpshift.downloader.SupportDownloader;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Implements {@link com.helpshift.downloader.SupportDownloader} and downloads the files.
 * It manages the registered callbacks (if any)
 */
public class SoundMaskingCompared implements SupportDownloader {

    private Context context;

    //callback related
    private Map<String, Set<com.helpshift.downloader.SdItalianRemoving>> pendingCallbacks;
    /**
     * Created once in the constructor and given every request from SdItalianRemoving; it runs on
     * the executor built there.
     */
    private final LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LastPanningGateways_2 fileDownloader;
    /**
     * Core and maximum sizes are equal and the queue is an unbounded LinkedBlockingQueue, so the
     * pool never grows past five threads and extra downloads wait in the queue; the one-second
     * keep-alive applies only to threads above the core size, of which there are none.
     */
    private static final int CORE_POOL_SIZE = 5;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_TIME = 1; // In seconds
    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
    

    public SoundMaskingCompared(Context context, LoseWriterSmallest dataStore) {
        this.context = context;
        pendingCallbacks = new HashMap<String, Set<com.helpshift.downloader.SdItalianRemoving>>();
        // The download store is built over the data store passed in and is handed to
        // fileDownloader together with the executor.
        SwipeSigningRestores downloadStore = new SwipeSigningRestores(dataStore);
        LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
        // Supplies the pool's threads; it is created with the string "sp-dwnld".
        com.helpshift.common.domain.PsGallonHorizontal_2 namedThreadFactory = new com.helpshift.common.domain.PsGallonHorizontal_2("sp-dwnld");
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_TIME,
                KEEP_ALIVE_UNIT,
                taskQueue,
                namedThreadFactory);
        fileDownloader = new LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LastPanningGateways_2(context, downloadStore, executor);
    }

    /**
     * Returns Environment.DIRECTORY_DOWNLOADS, which is a directory type name rather than a full
     * path, only when the helper check for the WRITE_EXTERNAL_STORAGE permission returns true.
     * Otherwise it returns null, which SdItalianRemoving reads as "no external storage".
     */
    private String getDownloadDirectory() {
        String downloadDir = null;
        if (com.helpshift.util.LastPanningGateways_2.SeedEquallyReversing(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            downloadDir = Environment.DIRECTORY_DOWNLOADS;
        }
        return downloadDir;
    }


    private synchronized void removeCallbacks(String downloadId) {
        pendingCallbacks.remove(downloadId);
    }

    /**
     * Returns a fresh copy, empty when nothing is registered, so callers can iterate outside the
     * lock; a callback added meanwhile goes into the map, not into the copy being walked.
     */
    private synchronized Set<com.helpshift.downloader.SdItalianRemoving> getCallbacks(String downloadId) {
        Set<com.helpshift.downloader.SdItalianRemoving> callbacks = pendingCallbacks.get(downloadId);
        if (callbacks == null) {
            callbacks = new HashSet<>();
        } else {
            callbacks = new HashSet<>(callbacks);
        }
        return callbacks;
    }

    /**
     * Null callbacks are ignored, so a download can run with no listener. Requests for the same
     * URL share one HashSet, and the same callback registered twice collapses into one entry.
     */
    private synchronized void addCallback(String downloadId, com.helpshift.downloader.SdItalianRemoving callback) {
        if (callback == null) {
            return;
        }
        Set<com.helpshift.downloader.SdItalianRemoving> callbacks = pendingCallbacks.get(downloadId);
        if (callbacks == null) {
            callbacks = new HashSet<>();
        }
        callbacks.add(callback);
        pendingCallbacks.put(downloadId, callbacks);
    }

    /**
     * Callbacks run on whichever thread calls this, outside the lock. The whole entry is then
     * dropped, so a later download of the same URL starts with no listeners.
     */
    void notifySuccess(String downloadId, String localPath) {
        final Set<com.helpshift.downloader.SdItalianRemoving> callbacks = getCallbacks(downloadId);
        for (com.helpshift.downloader.SdItalianRemoving callback : callbacks) {
            callback.SdItalianRemoving(downloadId, localPath);
        }
        removeCallbacks(downloadId);
    }

    void notifyFailure(String downloadId) {
        final Set<com.helpshift.downloader.SdItalianRemoving> callbacks = getCallbacks(downloadId);
        for (com.helpshift.downloader.SdItalianRemoving callback : callbacks) {
            callback.onFailure(downloadId);
        }
        removeCallbacks(downloadId);
    }

    /**
     * Unlike success and failure, progress leaves the entry in place so the same callbacks keep
     * receiving updates.
     */
    void notifyProgress(String downloadId, int progress) {
        final Set<com.helpshift.downloader.SdItalianRemoving> callbacks = getCallbacks(downloadId);
        for (com.helpshift.downloader.SdItalianRemoving callback : callbacks) {
            callback.LastPanningGateways(downloadId, progress);
        }
    }

    @Override
    public void SdItalianRemoving(
            String remoteURL,
            boolean isPublicAsset,
            StorageDirType storageDirType,
            final com.helpshift.common.domain.SeedEquallyReversing.SdItalianRemoving signer,
            com.helpshift.downloader.SdItalianRemoving callback) {
        // Registration happens before fileDownloader is called, so the callback is already in the
        // map when the listeners first look it up.
        addCallback(remoteURL, callback);

        String externalDirectory = getDownloadDirectory();
        boolean isStorable = false;

        // Example: EXTERNAL_OR_INTERNAL with the permission granted gives isStorable false and the
        // Downloads name; without it, isStorable is true and the directory is null. INTERNAL_ONLY
        // forces a null directory and isStorable true. Any other value keeps isStorable false and
        // whatever getDownloadDirectory returned.
        switch (storageDirType) {
            case INTERNAL_ONLY: {
                isStorable = true;
                externalDirectory = null;
            }
            break;
            case EXTERNAL_ONLY: {
                // Without external access the request is never built, and only the caller's own
                // callback hears the failure, synchronously, keyed by the URL.
                if (externalDirectory == null) {
                    if (callback != null) {
                        callback.onFailure(remoteURL);
                    }
                    return;
                }
            }
            break;
            case EXTERNAL_OR_INTERNAL: {
                if (externalDirectory == null) {
                    isStorable = true;
                }
            }
            break;
            default: {
                //do nothing
            }
        }

        // isStorable and externalDirectory from the switch are the only per-call values in the
        // request; the two other flags are always true.
        LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving request = new LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving_2()
                .AloneWeightDictionaries(true)
                .LanviNix(true)
                .ColsSoccerChromatic(isStorable)
                .LastPanningGateways(externalDirectory)
                .SdItalianRemoving();

        // Signs each request's parameters as a GET through the caller's signer; a
        // GeneralSecurityException from signing propagates to fileDownloader.
        LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix.ColsSoccerChromatic_2 headerProvider = new LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix.ColsSoccerChromatic_2() {
            @Override
            public Map<String, String> SdItalianRemoving(Map<String, String> params) throws GeneralSecurityException {
                return signer.SdItalianRemoving(Method.GET, params);
            }
        };

        LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix.AloneWeightDictionaries_2 resultHandler = new LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix.AloneWeightDictionaries_2() {
            @Override
            public void SdItalianRemoving(boolean isSuccess, String downloadId, Object result) {
                // result is turned into a String before isSuccess is checked, so it must be
                // non-null on failure as well as on success.
                String localPath = result.toString();
                if (isSuccess) {
                    notifySuccess(downloadId, localPath);
                } else {
                    notifyFailure(downloadId);
                }
            }
        };

        LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix.LanviNix_2 progressListener = new LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix.LanviNix_2() {
            @Override
            public void SdItalianRemoving(String downloadId, int progress) {
                notifyProgress(downloadId, progress);
            }
        };

        // Callbacks are stored under remoteURL and looked up by the downloadId the listeners
        // receive, so they are found only when fileDownloader reports that same string.
        fileDownloader.AloneWeightDictionaries(remoteURL, isPublicAsset, request, headerProvider, resultHandler, progressListener);
    }

}
