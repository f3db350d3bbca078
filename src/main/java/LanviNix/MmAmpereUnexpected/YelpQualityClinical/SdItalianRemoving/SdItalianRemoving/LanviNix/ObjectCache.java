/*
 * Interface that stores a Serializable under a URL key and reports success as a boolean; get
 * returns an untyped Object that callers must cast.
 */
package LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix;

import java.io.Serializable;

public interface ObjectCache {
   public boolean store(String url,Serializable serializable);
   public Object get(String url);
}
