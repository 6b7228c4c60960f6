// The name Java callers (app/nav2/ComposableContent kind 2) give this package's loading skeletons, in the compiled form.
package app.ui.actions2

import androidx.compose.ui.Modifier

object LoadingSkeletons {
    /**
     * Fully qualified so the call targets the package function and not this object's member.
     */
    @JvmStatic
    fun SkeletonCharacterCard(modifier: Modifier?, composer: Any?, changed: Int) = app.ui.actions2.SkeletonCharacterCard(modifier ?: Modifier)

    // ActionTypeLambda's four: the screen's shimmer list, the list of four rows, one row, one card.
    @JvmStatic
    fun screenSkeleton(modifier: Modifier?, composer: Any?, changed: Int) = ShimmerBar(modifier ?: Modifier)
    @JvmStatic
    fun listSkeleton(modifier: Modifier?, composer: Any?, changed: Int) = SkeletonList(modifier ?: Modifier)
    @JvmStatic
    fun rowSkeleton(modifier: Modifier?, composer: Any?, changed: Int) = SkeletonListItem(modifier ?: Modifier)
    /**
     * Draws the same as SkeletonCharacterCard, because a one-argument call fits only the package
     * function.
     */
    @JvmStatic
    fun cardSkeleton(modifier: Modifier?, composer: Any?, changed: Int) = SkeletonCharacterCard(modifier ?: Modifier)
}
