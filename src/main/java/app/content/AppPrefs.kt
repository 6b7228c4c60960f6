// Another name of the app's plain preferences (ZalteTecPrefs).
package app.content

/**
 * Both names are the same type, so either fits wherever the other is expected.
 */
typealias AppPrefs = ZalteTecPrefs
