// Stand-in: Compose's AnimatedVisibilityScope under the name app/card/ui/FilterBlock.java gives it (LayoutScope is one).
package app.animation

interface ContentScope : androidx.compose.animation.AnimatedVisibilityScope
