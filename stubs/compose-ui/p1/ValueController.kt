// Stand-in name (p1.ValueController) that a file gives Compose UI's FocusManager (p1.l_2).
package p1

typealias ValueController = l_2
