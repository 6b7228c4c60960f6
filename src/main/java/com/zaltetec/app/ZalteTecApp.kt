package com.zaltetec.app

import android.app.Application
import android.util.Log
import app.di.AppModules
import app.ui.CacheFactory
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts Koin with the app's modules (the body that `DispatchCallback` kind 15 holds)
 * and sets Coil's image loader with the caches of [CacheFactory].
 */
class ZalteTecApp : Application() {

    override fun onCreate() {
        super.onCreate()
        val app = this
        startKoin {
            // The Android context is registered before the modules are loaded.
            androidContext(app)
            modules(AppModules.modules)
        }
        Log.i(TAG, "Koin started")
        @Suppress("UNCHECKED_CAST")
        Coil.setImageLoader(
            ImageLoader.Builder(this)
                .memoryCache(CacheFactory(this, 0) as () -> MemoryCache?)
                .diskCache(CacheFactory(this, 1) as () -> DiskCache?)
                .build()
        )
    }

    companion object {
        const val TAG = "ZalteTecApp"

        /** Read by callers only to make sure this class is initialised. */
        @JvmField
        var clinitTrigger: Int = 0
    }
}
