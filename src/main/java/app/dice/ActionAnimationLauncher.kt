/*
 * Resets six animated values to fixed starting points, then starts one child animation coroutine
 * for each of them. It derives a shared set of size-based offsets from the board configuration and
 * passes them to every child. All children run concurrently under the calling coroutine, and this
 * launcher does not wait for any of them to finish.
 */
package app.dice

import animation.RetryPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt

class ActionAnimationLauncher(
    private val config: DiceBoardConfig,
    private val rotation: RetryPolicy,
    private val offset: RetryPolicy,
    private val spin: RetryPolicy,
    private val pageScale: RetryPolicy,
    private val sourceProgress: RetryPolicy,
    private val delayedProgress: RetryPolicy,
    private val range: Float,
    private val sourceTarget: Float,
    private val delayedTarget: Float
) : Function2Impl(2) {
    /**
     * The six snaps complete in order before the first launch, so every child animation begins
     * from its reset value. Each launch uses the default start and returns immediately.
     */
    override suspend fun invokeSuspend(result: Any?): Any? {
        // Child animations are launched in the scope of the running coroutine.
        val scope = CoroutineScope(coroutineContext)
        val size = config.size
        val offsetA = config.baseOffset
        // The offsets scale with the board size, so a size of 100 gives offsetB 26, offsetC 42 and
        // offsetD 58.
        val offsetB = (size * 0.26f).roundToInt()
        val offsetC = (size * 0.42f).roundToInt()
        val offsetD = (size * 0.58f).roundToInt()
        val offsetE = (size * config.minFraction).roundToInt()
        // The inner size is the size minus the inset, but never below offsetE. With size 100,
        // inset 30 and minFraction 0.8, offsetE is 80, so innerSize rises from 70 to 80 and
        // midSize becomes 90.
        var innerSize = size - config.inset
        if (innerSize < offsetE) innerSize = offsetE
        val midSize = (innerSize + size) / 2

        rotation.snapTo(0f)
        offset.snapTo(0f)
        spin.snapTo(0f)
        pageScale.snapTo(0.94f)
        sourceProgress.snapTo(0f)
        // The delayed track starts part way along its range rather than at zero, so a range of 200
        // starts it at 70.
        delayedProgress.snapTo(range * 0.35f)

        scope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { ResetRotationCoroutine(rotation, size, offsetA, offsetB, offsetC, offsetD, offsetE, midSize) }
        )

        scope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { ResetOffsetCoroutine(offset, size, offsetA, offsetB, offsetC, offsetD, offsetE, midSize) }
        )

        scope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { SpinFullTurnCoroutine(spin, size, offsetA, offsetB, offsetC, offsetD, offsetE, midSize) }
        )

        scope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = PageLoadLambda(pageScale, size, offsetA, config, offsetB, offsetC, offsetD, offsetE, midSize)
        )

        scope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = swingAnimation(
                sourceProgress,
                size,
                sourceTarget,
                offsetA,
                offsetB,
                offsetC,
                offsetD,
                offsetE,
                midSize
            )
        )

        // The result is the Job of this last launch alone. The other five children keep running
        // independently of it, still under the same parent.
        return scope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = doubleSwingAnimation(
                delayedProgress,
                size,
                delayedTarget,
                offsetA,
                range,
                offsetB,
                offsetC,
                offsetD,
                offsetE,
                midSize
            )
        )
    }
}
