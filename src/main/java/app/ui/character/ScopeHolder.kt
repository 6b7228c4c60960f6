// The settings screen's activity-result launcher (androidx.activity's ActivityResultLauncher of an Intent) under
// the name the settings files use.
package app.ui.character

/**
 * An alias only, so any ActivityResultLauncher of an Intent passes where ScopeHolder is expected.
 */
typealias ScopeHolder = androidx.activity.result.ActivityResultLauncher<android.content.Intent>
