// Stand-in: a name of Compose's Composer.
package runtime

typealias UiComposer = y0.q_2
