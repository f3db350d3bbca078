/*
 * Runs each download as one task on the supplied executor, with the URL as its id. The task may
 * first hand back a path already recorded in the ObjectCache; otherwise it fetches the URL with
 * OkHttp, streams the body into a new file, records the file's absolute path under the URL and
 * reports it. Before a non-public request is built, the signer's returned entries are added to the
 * URL as query parameters. The SdItalianRemoving request decides cache reuse, progress reporting
 * and the target folder. IO and security failures reach the same handler with success false.
 */
package LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving;

import android.content.Context;
import android.os.Environment;

import LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix.AloneWeightDictionaries_2;
import LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix.ColsSoccerChromatic_2;
import LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix.LanviNix_2;
import LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix.ObjectCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files on an executor and remembers where each URL was saved.
 */
public class LastPanningGateways_2 {

    /**
     * One client is shared by all instances, so connections and threads are pooled across every
     * download.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Context context;
    private final ObjectCache downloads;
    private final ExecutorService executor;

    public LastPanningGateways_2(Context context, ObjectCache downloads, ExecutorService executor) {
        this.context = context;
        this.downloads = downloads;
        this.executor = executor;
    }

    /**
     * Downloads the URL; the download's id is the URL. A file that is not public is requested
     * with the signed parameters of the header provider.
     */
    public void AloneWeightDictionaries(final String url, final boolean isPublic, final SdItalianRemoving request,
                                        final ColsSoccerChromatic_2 signer, final AloneWeightDictionaries_2 resultHandler,
                                        final LanviNix_2 progressListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The cache is only consulted when the request allows reuse; otherwise cached
                // stays null and the URL is always fetched.
                Object cached = request.reuseCached ? downloads.get(url) : null;
                // A recorded path counts only while its file still exists, so a deleted download
                // is fetched again and its entry overwritten.
                if (cached instanceof String && new File((String) cached).exists()) {
                    resultHandler.SdItalianRemoving(true, url, cached);
                    return;
                }
                try {
                    File file = download(url, isPublic, request, signer, progressListener);
                    // Stored before the handler runs, so a later request for the same URL with
                    // reuse on finds this file.
                    downloads.store(url, file.getAbsolutePath());
                    resultHandler.SdItalianRemoving(true, url, file.getAbsolutePath());
                } catch (IOException | GeneralSecurityException e) {
                    // On failure the result is the exception message, which can be null.
                    resultHandler.SdItalianRemoving(false, url, e.getMessage());
                }
            }
        });
    }

    private File directory(SdItalianRemoving request) {
        // Internal storage is used when asked for or when no external directory is named; internal
        // false with externalDirectory "Download" saves into the public folder of that name.
        File dir = request.internal || request.externalDirectory == null
                ? new File(context.getFilesDir(), "support_downloads")
                : Environment.getExternalStoragePublicDirectory(request.externalDirectory);
        // If the folder is missing and cannot be made, files go straight into the app's files dir
        // instead.
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getFilesDir();
        }
        return dir;
    }

    private File download(String url, boolean isPublic, SdItalianRemoving request, ColsSoccerChromatic_2 signer,
                          LanviNix_2 progressListener) throws IOException, GeneralSecurityException {
        // HttpUrl.parse gives null for text that is not an http or https URL; turning that into an
        // IOException makes the handler see a failure.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IOException("Bad URL " + url);
        }
        if (!isPublic) {
            HttpUrl.Builder signed = httpUrl.newBuilder();
            // The signer gets an empty map, and each entry it returns is appended after any query
            // parameters the URL already has.
            for (Map.Entry<String, String> param : signer.encrypt(new HashMap<String, String>()).entrySet()) {
                signed.addQueryParameter(param.getKey(), param.getValue());
            }
            httpUrl = signed.build();
        }
        // try-with-resources closes the response, and so frees its connection, on every path
        // including the throws below.
        try (Response response = CLIENT.newCall(new Request.Builder().url(httpUrl).get().build()).execute()) {
            ResponseBody body = response.body();
            // Any non-2xx status fails here, with the status code in the message.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Download failed with " + response.code());
            }
            String name = httpUrl.pathSegments().isEmpty() ? "download" : httpUrl.pathSegments().get(httpUrl.pathSize() - 1);
            // The millisecond prefix gives two downloads of one URL distinct names unless both
            // start in the same millisecond.
            File file = new File(directory(request), System.currentTimeMillis() + "_" + name);
            // contentLength is -1 when the server sends no length, and then no progress is
            // reported.
            long total = body.contentLength();
            long done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (request.reportProgress && total > 0) {
                        // The product is taken in long, so large files do not overflow: 4096 of
                        // 16384 bytes gives 409600 / 16384 = 25.
                        progressListener.SdItalianRemoving(url, (int) (done * 100 / total));
                    }
                }
            }
            // Returned only after both streams are closed, so the file is complete when its path
            // is recorded.
            return file;
        }
    }
}
