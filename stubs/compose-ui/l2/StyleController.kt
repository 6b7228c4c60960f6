// Stand-in name (l2.StyleController) that a file gives Compose UI's SoftwareKeyboardController (l2.x2_2).
package l2

typealias StyleController = x2_2
