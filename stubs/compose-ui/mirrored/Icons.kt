// Stand-in name of the auto-mirrored ArrowBack icon (package mirrored).
package mirrored

object ArrowBackIcon { @JvmStatic fun get(): vector.ImageVector = x1.d_2("AutoMirrored.Filled.ArrowBack") }
