/*
 * Runnable that can also be cancelled and told that it has completed.
 */
package LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving;

public interface Task extends Runnable {
	public void cancel();
	public void notifyComplete();
}
