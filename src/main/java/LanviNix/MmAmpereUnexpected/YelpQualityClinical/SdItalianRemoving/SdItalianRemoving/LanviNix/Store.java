/*
 * Single-method sink that puts a value under a key, with a boolean update flag.
 */
package LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix;

public interface Store {
	public void put(boolean update,String key,Object value);
}
