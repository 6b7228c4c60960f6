// Stand-in: a name of Compose's State.
package runtime

typealias State = y0.x3_2
