// Stand-in for Compose's auto-mirrored filled material icons.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each read builds a new ImageVector that carries only a name and no paths, while Compose's icon
 * builds its vector paths once and caches them.
 */
val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = ImageVector("AutoMirrored.Filled.ArrowBack")
val Icons.AutoMirrored.Filled.ArrowForward: ImageVector get() = ImageVector("AutoMirrored.Filled.ArrowForward")
val Icons.AutoMirrored.Filled.KeyboardArrowLeft: ImageVector get() = ImageVector("AutoMirrored.Filled.KeyboardArrowLeft")
val Icons.AutoMirrored.Filled.KeyboardArrowRight: ImageVector get() = ImageVector("AutoMirrored.Filled.KeyboardArrowRight")
val Icons.AutoMirrored.Filled.List: ImageVector get() = ImageVector("AutoMirrored.Filled.List")
val Icons.AutoMirrored.Filled.Send: ImageVector get() = ImageVector("AutoMirrored.Filled.Send")
val Icons.AutoMirrored.Filled.ExitToApp: ImageVector get() = ImageVector("AutoMirrored.Filled.ExitToApp")
