// Stand-in name of Compose UI's FocusManager (package focus).
package focus

typealias FocusManager = p1.l_2
