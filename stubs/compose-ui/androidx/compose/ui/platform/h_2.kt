// Stand-in for Compose UI's Android locals under the shrunk name h_2: a the configuration, b the context.
package androidx.compose.ui.platform

object h_2 {
    @JvmField val a = LocalConfiguration
    @JvmField val b = LocalContext
}
