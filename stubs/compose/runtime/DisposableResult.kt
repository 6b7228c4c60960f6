// Stand-in: a name of Compose's DisposableEffectResult.
package runtime

typealias DisposableResult = y0.p0_2
