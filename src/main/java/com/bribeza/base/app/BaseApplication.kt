/*
 * Library code reads the context through the companion getter, which stays null until onCreate has
 * run. Subclasses that override onCreate must call super, or neither the context nor the cache is
 * set.
 */
package com.bribeza.base.app

import android.app.Application
import android.content.Context
import com.bribeza.base.LastPanningGateways.YoloCache

/**
 * Application base: keeps the application context for the library and opens the cache.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        YoloCache.init(this)
    }

    companion object UsersBatteryCheckpoint {
        private var app: Context? = null

        /** The application context; null before the application was created. */
        @JvmStatic
        fun SdItalianRemoving(): Context? = app
    }
}
