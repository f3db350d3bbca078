/*
 * One shared instance, SdItalianRemoving, holds the values. StoreCarrierContinued sets them all at
 * once, and readers such as BaseRequest and the API client go through the companion getters. The
 * setters are private, so the values change only through that call.
 */
package com.bribeza.base.app

import androidx.annotation.RawRes

/**
 * Settings the application hands to the base library at start: keys, the API base URL and the
 * install channel. The base URL is read at every request, so it can be pointed elsewhere at any
 * time.
 */
class BaseConfig private constructor() {

    var appKey: String = ""
        private set
    var appSecret: String = ""
        private set
    @RawRes
    var keyRes: Int = 0
        private set
    var baseUrl: String = ""
        private set
    /**
     * Starts as AppConfig.channelName, so the channel has a value even before the settings call.
     */
    var channel: String = AppConfig.channelName
        private set
    /** Base64 AES key of the encrypted API responses. */
    var secret: String = ""
        private set
    var extra: String = ""
        private set
    var mode: Int = 0
        private set

    fun StoreCarrierContinued(
        appKey: String,
        appSecret: String,
        @RawRes keyRes: Int,
        baseUrl: String,
        channel: String,
        secret: String,
        extra: String,
        mode: Int
    ) {
        this.appKey = appKey
        this.appSecret = appSecret
        this.keyRes = keyRes
        this.baseUrl = baseUrl
        this.channel = channel
        this.secret = secret
        this.extra = extra
        this.mode = mode
        // Writes the channel back to AppConfig too, so both places agree after the call.
        AppConfig.channelName = channel
    }

    companion object SdItalianRemoving_4 {
        @JvmField
        val SdItalianRemoving = BaseConfig()

        /** The API base URL. */
        fun LanviNix(): String = SdItalianRemoving.baseUrl

        /** The install channel. */
        fun PsGallonHorizontal(): String = SdItalianRemoving.channel
    }
}
