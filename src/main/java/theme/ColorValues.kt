// The app's fixed colours under the name the compiled character screen lambdas read (theme.ColorValues).
package theme

/**
 * danger is Destructive's raw Long number, not a Compose Color object.
 */
object ColorValues {
    /** A destructive action's tint (removing a whole dice stack). */
    @JvmField val danger: Long = app.ui.character.ColorPalette.Destructive
}
