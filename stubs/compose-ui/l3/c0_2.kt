// Stand-in for Compose UI's DialogProperties under its shrunk name l3.c0_2: (dismissOnBackPress,
// dismissOnClickOutside, usePlatformDefaultWidth, defaults mask, marker); mask bits take the default true.
package l3

/**
 * Compose's DialogProperties also holds securePolicy and decorFitsSystemWindows.
 */
class c0_2(dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, usePlatformDefaultWidth: Boolean, mask: Int, marker: Any?) {
    val dismissOnBackPress = if (mask and 1 != 0) true else dismissOnBackPress
    val dismissOnClickOutside = if (mask and 2 != 0) true else dismissOnClickOutside
    val usePlatformDefaultWidth = if (mask and 4 != 0) true else usePlatformDefaultWidth
}
