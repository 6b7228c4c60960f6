// Stand-in: a name of Compose's Composer.
package runtime

typealias ComposeContext = y0.q_2
