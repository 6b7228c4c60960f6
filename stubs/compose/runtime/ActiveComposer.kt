// Stand-in: a name of Compose's Composer.
package runtime

typealias ActiveComposer = y0.q_2
