/*
 * Interface that turns a URL string into a File, possibly throwing IOException, and takes a prefix
 * for clearing.
 */
package LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix;

import java.io.File;
import java.io.IOException;

public interface FileStore{
   public	File file(String url) throws IOException;
   public	void clear(String prefix);
}
