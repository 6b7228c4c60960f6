// The name SettingsContent2 gives the haptic feedback it hands its sections (ScaffoldContent passes z1.a_2 there).
package app.input

typealias ActionUpdater = z1.a_2
