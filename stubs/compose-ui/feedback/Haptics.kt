// Stand-in name of Compose UI's HapticFeedback (package feedback).
package feedback

/** The name PointerGestureHandler gives the shrunk HapticFeedback. */
typealias FeedbackProvider = z1.a_2
