/*
 * Calls owner.c with a target of 0f and a spec built from ShapeDrawer, whose last argument is 0.
 */
package app.dice

suspend fun ResetRotationCoroutine(owner: w.d_2, startValue: Int, endValue: Int, stepCount: Int, delayMillis: Int, durationMillis: Int, repeatCount: Int, easingType: Int): Unit {
    owner.c(
        0f,
        w.l_2.b(ShapeDrawer(startValue, endValue, stepCount, delayMillis, durationMillis, repeatCount, easingType, 0)),
    )
}
