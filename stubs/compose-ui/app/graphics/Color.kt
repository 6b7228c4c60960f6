// Stand-in name (app.graphics.Color) of Compose colour constants that Java files read: accentColor is the app's accent.
package app.graphics

object Color {
    @JvmField val accentColor: Long = app.ui.character.ColorPalette.Accent
}
