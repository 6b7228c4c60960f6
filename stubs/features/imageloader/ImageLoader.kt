// Stand-in for the image loader factory the shrunk build reaches as ImageLoader.Builder.a(): the app's image
// loader comes from coil's singleton (coil.Coil.imageLoader), so this default gives none.
package imageloader

object ImageLoader {
    object Builder {
        @JvmStatic fun a(): Any? = null
    }
}
