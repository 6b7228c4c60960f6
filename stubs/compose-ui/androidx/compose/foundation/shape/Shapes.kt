// Stand-in for Compose foundation's shapes (androidx.compose.foundation.shape). Nothing is drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

typealias RoundedCornerShape = k0.e_2
typealias CornerSize = k0.d_2

fun RoundedCornerShape(size: Dp): RoundedCornerShape = k0.f_2.a(size.value)
fun RoundedCornerShape(percent: Int): RoundedCornerShape = k0.f_2.a(percent)
/** Float corners (Compose's px form; here the app's Float dp spacings): kept as given. */
fun RoundedCornerShape(topStart: Float = 0f, topEnd: Float = 0f, bottomEnd: Float = 0f, bottomStart: Float = 0f): RoundedCornerShape =
    k0.f_2.c(topStart, topEnd, bottomEnd, bottomStart, 0)
fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    k0.f_2.c(topStart.value, topEnd.value, bottomEnd.value, bottomStart.value, 0)
fun RoundedCornerShape(topStartPercent: Int = 0, topEndPercent: Int = 0, bottomEndPercent: Int = 0, bottomStartPercent: Int = 0): RoundedCornerShape =
    k0.e_2(k0.d_2(topStartPercent), k0.d_2(topEndPercent), k0.d_2(bottomEndPercent), k0.d_2(bottomStartPercent))

val CircleShape: RoundedCornerShape = k0.f_2.a
