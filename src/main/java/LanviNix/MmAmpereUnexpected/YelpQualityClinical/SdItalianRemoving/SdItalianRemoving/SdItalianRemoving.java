/*
 * Immutable options for one LastPanningGateways_2 download, made through the nested builder. Each
 * setter stores one field and returns the builder for chaining, and SdItalianRemoving() copies the
 * current values into a new instance. Options left unset default to false and null, so a bare
 * build means no cache reuse, no progress reports and storage in the app's support_downloads
 * folder.
 */
package LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving;

/**
 * How one file is downloaded: whether an earlier download of the URL may be reused, whether
 * progress is reported, whether the file goes to internal storage, and the external directory.
 */
public class SdItalianRemoving {

    /**
     * Package-private and final; the downloader in this package reads them directly.
     */
    final boolean reuseCached;
    final boolean reportProgress;
    final boolean internal;
    final String externalDirectory;

    private SdItalianRemoving(SdItalianRemoving_2 builder) {
        reuseCached = builder.reuseCached;
        reportProgress = builder.reportProgress;
        internal = builder.internal;
        externalDirectory = builder.externalDirectory;
    }

    public static class SdItalianRemoving_2 {
        private boolean reuseCached;
        private boolean reportProgress;
        private boolean internal;
        private String externalDirectory;

        public SdItalianRemoving_2 AloneWeightDictionaries(boolean reuseCached) {
            this.reuseCached = reuseCached;
            return this;
        }

        public SdItalianRemoving_2 LanviNix(boolean reportProgress) {
            this.reportProgress = reportProgress;
            return this;
        }

        public SdItalianRemoving_2 ColsSoccerChromatic(boolean internal) {
            this.internal = internal;
            return this;
        }

        public SdItalianRemoving_2 LastPanningGateways(String externalDirectory) {
            this.externalDirectory = externalDirectory;
            return this;
        }

        /**
         * The builder can be reused, since later setter calls do not touch instances already
         * built.
         */
        public SdItalianRemoving SdItalianRemoving() {
            return new SdItalianRemoving(this);
        }
    }
}
