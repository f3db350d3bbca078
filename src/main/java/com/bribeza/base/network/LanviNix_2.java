package com.bribeza.base.network;

/**
 * Callback of ResultDispatcher: a plain "done", or a success/failure pair.
 */
public interface LanviNix_2 {

	void LastPanningGateways();

	void onSuccess();

	void SdItalianRemoving();
}
