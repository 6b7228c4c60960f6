// Stand-in names of material icons used by some files (package filledicons): each gives its ImageVector by name.
package filledicons

object CloseIcon {
    @JvmStatic fun getIcon(): x1.d_2 = x1.d_2("Filled.Close")
}
object FavoriteFilled {
    @JvmStatic fun getIcon(): x1.d_2 = x1.d_2("Filled.Favorite")
}
