package LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import java.util.Map;

/**
 * Stand-in for the dg android-rest-client's authentication provider (not served): adds the
 * credentials to a request's headers.
 */
public interface SdItalianRemoving {
    void authenticateRequest(Map<String, String> headers);
}
