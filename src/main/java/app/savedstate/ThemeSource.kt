// The typography and system-theme helpers under the name the app root uses (material3's Typography, v0.d7_2).
package app.savedstate

typealias ThemeSource = v0.d7_2
