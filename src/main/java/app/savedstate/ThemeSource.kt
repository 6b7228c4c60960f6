// The typography and system-theme helpers under the name the app root uses (material's ThemeSource; v0.d7_2 is one).
package app.savedstate

/**
 * Lets app code name material.ThemeSource as app.savedstate.ThemeSource.
 */
typealias ThemeSource = material.ThemeSource
