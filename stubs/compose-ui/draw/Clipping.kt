// Stand-in name of Compose UI's Modifier.clip in compiled form (package draw), as components.Components.clip.
package draw

object Clipping {
    @JvmStatic fun clip(modifier: androidx.compose.ui.Modifier?, shape: Any?): k1.t_2 = l1.t_2.C(modifier, shape)
}
