// Stand-in names of material icons that some files use (package icons): get() gives the ImageVector by name; the
// ones a caller builds itself are cached in the holder's field.
package icons

object AddIcon { @JvmStatic fun get(): vector.ImageVector = x1.d_2("Filled.Add") }
object DeleteIcon { @JvmStatic fun get(): vector.ImageVector = x1.d_2("Filled.Delete") }
object RemoveIcon { @JvmStatic fun get(): vector.ImageVector = x1.d_2("Filled.Remove") }
object EditIcon { @JvmField var cached: vector.ImageVector? = null }
object PersonAddIcon { @JvmField var cached: vector.ImageVector? = null }
object RowIcons { @JvmStatic fun trailingIcon(): vector.ImageVector = x1.d_2("AutoMirrored.Filled.KeyboardArrowRight") }
