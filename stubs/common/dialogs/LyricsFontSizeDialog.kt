// Stand-in name (package dialogs) that PointerGestureHandler gives kotlinx.coroutines' Channel (the rail's scroll requests).
package dialogs

typealias LyricsFontSizeDialog = kotlinx.coroutines.channels.Channel<Any?>
