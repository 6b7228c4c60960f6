// rememberComposableLambda's holder under the package name ContentScreenLambda imports it by.
package composelambdas

/**
 * Another name for lambdas.ComposableLambdas; both names refer to the same class.
 */
typealias ComposableLambdas = lambdas.ComposableLambdas
