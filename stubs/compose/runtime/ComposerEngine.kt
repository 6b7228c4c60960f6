// Stand-in: a name of Compose's Composer.
package runtime

typealias ComposerEngine = y0.q_2
