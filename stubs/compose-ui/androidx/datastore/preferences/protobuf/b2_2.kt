// Stand-in for a shrunk holder of the build (androidx.datastore.preferences.protobuf.b2_2): E is navigation's
// navArgument(name, builder). (Its other members belong to their callers' areas.)
package androidx.datastore.preferences.protobuf

// (kotlin.Any is written out: this package also holds protobuf's own Any.)

object b2_2 {
    /** Kotlin's InputStream.copyTo(out) (runtime developer: app.photo.PhotoSaveTask copies a picked photo). */
    @JvmStatic fun l(input: java.io.InputStream, output: java.io.OutputStream): Long = input.copyTo(output)

    /** activity-compose's BackHandler(enabled, onBack) in compiled form. */
    @JvmStatic fun a(enabled: Boolean, onBack: Function0<*>, composer: kotlin.Any?, changed: Int) =
        androidx.activity.compose.BackHandler(enabled) { onBack.invoke() }

    /** The palette in use (the app's theme). */
    @JvmStatic fun u(composer: kotlin.Any?): app.ui.character.ColorPalette = theme.ColorsCompositionLocals.palette(composer)

    /** navigation-compose's SaveableStateProvider(holder, content): an entry's content under its saved state; the
     *  stand-in keeps no per-entry saved state, so the content composes as it is. */
    @JvmStatic fun g(holder: h1.c_2, content: g1.c_2, composer: kotlin.Any?, changed: Int) {
        content.invoke(composer, changed and 14)
    }

    /** navigation-compose's NavBackStackEntry.LocalOwnersProvider(holder, content): the entry's content with the entry as
     *  its ViewModelStoreOwner (the stand-in keeps no per-entry saved state). */
    @JvmStatic fun e(entry: androidx.navigation.NavBackStackEntry, holder: kotlin.Any?, content: kotlin.Any?, composer: kotlin.Any?, changed: Int) {
        // Provides only the ViewModelStoreOwner, while navigation-compose also provides the entry
        // as LifecycleOwner and SavedStateRegistryOwner.
        androidx.compose.runtime.CompositionLocalProvider(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner provides entry) {
            g(holder as h1.c_2, content as g1.c_2, composer, changed)
        }
    }

    @JvmStatic fun E(name: String, builder: Function1<*, *>): navigation.NavArgument {
        val config = app.config.ConfigBuilder()
        @Suppress("UNCHECKED_CAST")
        val apply = builder as Function1<kotlin.Any?, kotlin.Any?>
        apply.invoke(config as kotlin.Any?)
        return navigation.NavArgument(name, config.build())
    }
}
