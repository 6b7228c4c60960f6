// Stand-in: a name of Compose's ComposableLambdaImpl (see g1.c_2).
package composable

typealias ComposableLambda = g1.c_2
