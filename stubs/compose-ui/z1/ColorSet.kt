// Stand-in name (z1.ColorSet) that a file gives Compose UI's HapticFeedback (z1.a_2).
package z1

typealias ColorSet = a_2
