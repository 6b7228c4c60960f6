// Stand-in: a name of Compose's Composer.
package runtime

typealias ComposeContextImpl = y0.q_2
