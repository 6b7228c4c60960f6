// Stand-in: a name of Compose's ComposableLambdaImpl (see g1.c_2).
package composition

open class Dimension(key: Int, tracked: Boolean, block: Any?) : g1.c_2(key, tracked, block)
