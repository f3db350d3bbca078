package LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.LanviNix;

import com.dg.libs.rest.client.RequestMethod;

/**
 * Stand-in for the dg android-rest-client's request as its callbacks see it (not served): where
 * it goes and how.
 */
public interface SdItalianRemoving {
    String getUrl();

    RequestMethod getMethod();
}
