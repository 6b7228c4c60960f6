/*
 * Supplies one of two Coil image caches, chosen by $$type. Type 0 builds a memory cache with
 * maxSizePercent 0.45 from the application context. Any other type builds a disk cache in an
 * image_cache folder under the app's cache directory, capped at 314572800 bytes (300 × 1024 ×
 * 1024).
 */
package app.ui;

import android.content.Context;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import com.zaltetec.app.ZalteTecApp;

import kotlin.jvm.functions.Function0;

public final class CacheFactory implements Function0 {
    public final int $$type;
    public final ZalteTecApp $app;

    public CacheFactory(ZalteTecApp app, int type) {
        this.$$type = type;
        this.$app = app;
    }

    @Override
    public final Object invoke() {
        Context app = this.$app;
        switch (this.$$type) {
            case 0: {
                // reading the static field forces the application class to be initialised
                int initTrigger = ZalteTecApp.clinitTrigger;
                return new MemoryCache.Builder(app).maxSizePercent(0.45d).build();
            }
            default: {
                int initTrigger = ZalteTecApp.clinitTrigger;
                // The directory is resolved against getCacheDir() on each call, so a second invoke
                // builds a new DiskCache for the same folder.
                DiskCache.Builder builder = new DiskCache.Builder().directory(kotlin.io.FilesKt.resolve(app.getCacheDir(), "image_cache")).maxSizeBytes(314572800L);
                return builder.build();
            }
        }
    }
}
