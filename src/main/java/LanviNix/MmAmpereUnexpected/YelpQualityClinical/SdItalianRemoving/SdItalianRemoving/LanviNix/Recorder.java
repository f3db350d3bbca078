/*
 * Single-method interface that receives a URL together with an integer time value.
 */
package LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix;

public interface Recorder {
	public	void record(String url,int time);
}
