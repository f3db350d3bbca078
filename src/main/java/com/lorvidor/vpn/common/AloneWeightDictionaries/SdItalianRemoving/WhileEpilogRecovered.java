package com.lorvidor.vpn.common.AloneWeightDictionaries.SdItalianRemoving;

import com.bribeza.base.auth.BaseAuthManager;

/**
 * The app's auth manager, handed to the base library at start: a visitor account that the base
 * library logs in and keeps.
 */
public class WhileEpilogRecovered extends BaseAuthManager {
}
