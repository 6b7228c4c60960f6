/*
 * Callback taking one argument, whose kind selects the body. Kind 0 combines offset with the
 * animatable's current value and hands the result to the target. Kind 1 and every other kind call
 * t1.f_2.v on the scope argument.
 */
package app.ui.action

import app.runtime.x3_2

class ActionLambda(
  val kind: Int,
  val offset: Long,
  val target: Any,
) : (Any?) -> Unit {
  /**
   * This constructor fixes kind to 2, which falls through to the else branch.
   */
  constructor(offset: Long, progress: x3_2) : this(2, offset, progress)

  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val animatable = p1 as w.d_2
        val animation = target as androidx.compose.foundation.lazy.layout.b_2
        animation.g(h3.o_2.c((animatable.d() as h3.o_2).a, offset))
        animation.c.invoke()
      }
      1 -> {
        val scope = p1 as t1.f_2
        val state = target as l0.e1_2
        if (state.s.value as Boolean || state.t.value as Boolean) {
          t1.f_2.v(0f, 126, offset, 0L, scope)
        }
      }
      else -> {
        val scope = p1 as t1.f_2
        // The progress value is clamped into 0..1 first, so 1.4 becomes 1f and -0.2 becomes 0f.
        t1.f_2.v(((target as x3_2).value as Number).toFloat().coerceIn(0f, 1f), 118, offset, 0L, scope)
      }
    }
  }
}
