// Stand-in name (package functions) that PointerGestureHandler gives a Kotlin () -> Any? (a swipe's action).
package functions

typealias Callback = () -> Any?
