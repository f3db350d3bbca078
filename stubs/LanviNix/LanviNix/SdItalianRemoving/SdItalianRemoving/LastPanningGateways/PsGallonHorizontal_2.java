package LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.LastPanningGateways;

/**
 * Stand-in for the Chute SDK's API addresses (not served). There is no default server:
 * SdItalianRemoving(base) sets the API's base URL, and LanviNix is then its album list.
 */
public final class PsGallonHorizontal_2 {

    private static String base = "";
    public static String LanviNix = "/albums";

    private PsGallonHorizontal_2() {
    }

    public static synchronized void SdItalianRemoving(String baseUrl) {
        base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        LanviNix = base + "/albums";
    }

    /** The URL of one album, or of a path under it. */
    public static String album(String albumId, String path) {
        return LanviNix + "/" + albumId + (path == null ? "" : "/" + path);
    }
}
