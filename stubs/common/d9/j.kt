// Stand-in name: d9.j is the shrunk kotlin.coroutines.jvm.internal.SuspendLambda (the base class of compiled suspend
// lambdas). It is internal in the stdlib: a Kotlin file extending it needs
// @file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") and overrides invokeSuspend(Result<Any?>).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package d9

typealias j = kotlin.coroutines.jvm.internal.SuspendLambda
