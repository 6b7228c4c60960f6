/*
 * Animates a single float to 1 along a keyframe timeline whose frames DiceBoardRunnable builds
 * from the page index and count, board config, size, padding, gap and page size captured at
 * construction.
 */
package app.dice

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import kotlinx.coroutines.CoroutineScope

/** Анимирует [animatable] до 1 по ключевым кадрам, построенным из параметров страницы. */
class PageLoadLambda(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val pageIndex: Int,
    private val pageCount: Int,
    private val config: DiceBoardConfig,
    private val width: Int,
    private val height: Int,
    private val padding: Int,
    private val gap: Int,
    private val pageSize: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; animateTo starts from the animatable's current value, cancels
     * any animation already running on it and suspends until the target is reached.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(
            1f,
            keyframes(
                DiceBoardRunnable(
                    pageIndex,
                    pageCount,
                    config,
                    width,
                    height,
                    padding,
                    gap,
                    pageSize,
                ),
            ),
        )
    }
}
