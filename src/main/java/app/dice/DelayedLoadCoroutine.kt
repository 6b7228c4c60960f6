/*
 * Dispatches on senderType. Codes 0 and 1 remove or add an action through the view model's
 * settings, passing the two Long arguments through unchanged. Any other code treats
 * startTimeMillis as a z.f2_2 and chains calls through its f field. That branch returns an h3.z_2
 * built from timeUnit.
 */
package app.dice

suspend fun DelayedLoadCoroutine(senderType: Int, startTimeMillis: Any, time: Long, timeUnit: Long): Any {
    when (senderType) {
        0 -> (startTimeMillis as CardFilterViewModel).settings.removeActionFromCharacter(time, timeUnit)
        1 -> (startTimeMillis as CardFilterViewModel).settings.addActionToCharacter(time, timeUnit)
        else -> {
            val owner = startTimeMillis as z.f2_2
            val timeUnit2 = owner.f
            val serverTime = timeUnit2.c(timeUnit)
            val startTimeMillis0 = h3.z_2.d(timeUnit, serverTime.a)
            val localEndTime = owner.b(startTimeMillis0)
            val actualServerTimeMillis = localEndTime.a
            val elapsedServerTime = h3.z_2.d(startTimeMillis0, actualServerTimeMillis)
            val waitTime = timeUnit2.a(elapsedServerTime, actualServerTimeMillis)
            // The input minus what is still left after the last step took its share
            return h3.z_2(h3.z_2.d(timeUnit, h3.z_2.d(actualServerTimeMillis, waitTime.a)))
        }
    }
    // Only codes 0 and 1 reach this line. The else branch always returns its own value.
    return Unit
}
