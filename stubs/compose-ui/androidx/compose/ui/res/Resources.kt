// Stand-in for Compose UI's resource readers (androidx.compose.ui.res): strings from the app's resources;
// painterResource names the drawable.
package androidx.compose.ui.res

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)
/**
 * Loads no image, unlike Compose; the painter holds the entry name, else drawable/id.
 */
fun painterResource(id: Int): Painter =
    Painter(runCatching { LocalContext.current.resources.getResourceEntryName(id) }.getOrNull() ?: "drawable/$id")
fun colorResource(id: Int): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(LocalContext.current.getColor(id))
