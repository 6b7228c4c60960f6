// Stand-in name (control.PagerController) that a file gives Compose UI's HapticFeedback (z1.a_2; its callers pass one).
package control

typealias PagerController = z1.a_2
