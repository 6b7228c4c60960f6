// Stand-in names of material icons used by some files (package outlinedicons).
package outlinedicons

object FavoriteOutlined {
    @JvmStatic fun getIcon(): x1.d_2 = x1.d_2("Outlined.FavoriteBorder")
}
