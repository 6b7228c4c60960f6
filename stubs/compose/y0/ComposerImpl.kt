// Stand-in: a name of Compose's Composer.
package y0

typealias ComposerImpl = q_2
