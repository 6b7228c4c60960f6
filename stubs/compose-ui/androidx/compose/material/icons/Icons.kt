// Stand-in for Compose's material icons (androidx.compose.material.icons): each icon is an ImageVector known by
// its name (Filled.Delete...). The icons are the extension properties of the filled/outlined/automirrored packages.
package androidx.compose.material.icons

object Icons {
    object Filled
    object Outlined
    object Rounded
    object Sharp
    object TwoTone
    val Default = Filled
    object AutoMirrored {
        object Filled
        object Outlined
        val Default = Filled
    }
}
