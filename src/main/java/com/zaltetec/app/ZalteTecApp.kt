/*
 * Process-wide setup that runs once, before any activity. Dependency injection is started first,
 * and then the global image loader is installed. Both steps use callback objects bound to this
 * application and told apart by their kind numbers.
 */
package com.zaltetec.app

import android.app.Application
import android.util.Log
import app.dispatch.DispatchCallback
import app.ui.CacheFactory
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

/**
 * The application: starts Koin with the app's modules through `DispatchCallback` kind 15
 * and sets Coil's image loader with the caches of [CacheFactory].
 */
class ZalteTecApp : Application() {

    override fun onCreate() {
        super.onCreate()
        @Suppress("UNCHECKED_CAST")
        startKoin(DispatchCallback(this, 15) as KoinApplication.() -> Unit)
        Log.i(TAG, "Koin started")
        // Coil builds each cache only when it first needs it, calling the factory of kind 0 for
        // memory and kind 1 for disk. Once the loader is set, every later Coil request uses these
        // caches.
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
