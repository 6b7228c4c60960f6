/*
 * Renders one of four Compose bodies from one callable object: each public constructor fixes kind
 * and packs its arguments into three untyped slots, and invoke switches on kind and casts them
 * back. Kinds 0 and 1 forward to UpdateBanner and SettingRow; kind 2 builds a bar from TopBarTitle
 * and TopBarActions; kind 3 emits a row of optional CountBadge, weighted title text and optional
 * checked marker.
 */
package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import appbar.TopBarActions
import badges.CountBadge
import com.zaltetec.app.data.remote.AppVersionDto
import d0.k2_2
import model.ListEntry
import app.profile.ProfileViewModel
import r1.y_2
import screens.UpdateBanner
import settings.SettingRow
import settings.TopBarTitle
import t.p0_2
import theme.AppColors
import theme.Dimens
import theme.LocalAppColors
import v0.c7_2
import v0.d7_2
import v0.e7_2
import v0.x6_2
import x9.f0_2
import y0.b0_2
import y0.s_2

/**
 * Composable content shared by several call sites; [kind] selects which body runs.
 */
internal class ContentLambda private constructor(private val kind: Int,
                                                 private val enabled: Boolean,
                                                 private val action: Any?,
                                                 private val payload: Any?,
                                                 private val secondary: Any?)
    : (Composer, Int) -> Unit {
    /**
     * Kind 2: action holds onBack, payload the view model, secondary isNight.
     */
    constructor(enabled: Boolean, vm: ProfileViewModel,
                onBack: () -> Unit, isNight: MutableState<Boolean>)
            : this(2, enabled, onBack, vm, isNight)

    /**
     * Kind 0: action is onDismiss, payload the version, secondary onInstall.
     */
    constructor(version: AppVersionDto, enabled: Boolean,
                onDismiss: () -> Unit, onInstall: () -> Unit, flags: Int)
            : this(0, enabled, onDismiss, version, onInstall)

    /**
     * Kind 1: action is onTitleClick, payload the title, secondary the description.
     */
    constructor(title: String?, description: String?, enabled: Boolean,
                onTitleClick: () -> Unit, flags: Int)
            : this(1, enabled, onTitleClick, title, description)

    /**
     * Kind 3 stores the title String in action, not a lambda, noteCount in payload and item in
     * secondary; invoke reaches it via else.
     */
    constructor(noteCount: Int?, enabled: Boolean,
                title: String, item: ListEntry)
            : this(3, enabled, title, noteCount, item)

    /**
     * The casts hold because the primary constructor is private, so kind and slot types are always
     * set together by one constructor above; only kinds 2 and 3 read changed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                UpdateBanner(
                    payload as AppVersionDto,
                    enabled,
                    action as () -> Unit,
                    secondary as () -> Unit,
                    composer,
                    b0_2.t(3073)
                )
            }
            1 -> {
                SettingRow(
                    payload as String?,
                    secondary as String?,
                    enabled,
                    action as () -> Unit,
                    composer,
                    b0_2.t(1)
                )
            }
            2 -> {
                val vm = payload as ProfileViewModel
                val onBack = action as () -> Unit
                val isNight = secondary as MutableState<Boolean>
                val composerImpl = composer as s_2
                // Example: changed = 2 gives W(0, false), while changed = 0 or 3 passes true
                // second. When W returns false nothing is built and only Z runs; kind 3 uses the
                // same gate.
                if (composerImpl.W(changed and 1, (changed and 3) != 2)) {
                    val colors = c7_2.a(y_2.g, composerImpl)
                    val insets = d0.c_2.c(0)
                    // TopBarTitle gets enabled and TopBarActions gets vm, onBack and isNight, each
                    // wrapped by g1.d_2.e under its own fixed key, then passed with colors and
                    // insets.
                    v0.y_2.b(
                        g1.d_2.e(-1122937657, TopBarTitle(enabled, 1), composerImpl),
                        null,
                        g1.d_2.e(1204224713, TopBarActions(vm, onBack, isNight, 9), composerImpl),
                        null,
                        48,
                        insets,
                        colors,
                        composerImpl,
                        24966,
                        138
                    )
                } else {
                    composerImpl.Z()
                }
            }
            else -> {
                val title = action as String
                val noteCount = payload as Int?
                val item = secondary as ListEntry
                val composerImpl = composer as s_2
                if (composerImpl.W(changed and 1, (changed and 3) != 2)) {
                    val modifier = k1.q_2.a
                    val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    // Modifier chain: k1.q_2.a, then d_2.d with 1.0f, then a_2.m with
                    // Dimens.spacingLarge.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, Dimens.spacingLarge, 14)
                    val measurePolicy = k2_2.a(d0.j.a, k1.e_2.l, composerImpl, 48)
                    val compositeKeyHash = b0_2.j(composerImpl)
                    val localMap = composerImpl.l()
                    val materialized = f0_2.N(rowModifier, composerImpl)
                    val nodeFactory = k2.k_2.b
                    // A layout node can only be emitted with an applier present.
                    if (composerImpl.a == null) {
                        // b0_2.m runs first, then the NullPointerException stops the call before
                        // any node work.
                        b0_2.m()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    // When S is true, k creates the node from nodeFactory; otherwise t0 runs.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    b0_2.q(measurePolicy, k2.k_2.f, composerImpl)
                    b0_2.q(localMap, k2.k_2.e, composerImpl)
                    val setKeyHash = k2.k_2.g
                    // The key hash is written only when S is set or R() differs from the hash read
                    // before the node.
                    if (composerImpl.S || composerImpl.R() != compositeKeyHash) {
                        p0_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    b0_2.q(materialized, k2.k_2.d, composerImpl)

                    // A null noteCount skips both CountBadge and the Dimens.spacingSmall spacer;
                    // each arm makes one f0 call, balanced by the q(false) after the branch.
                    if (noteCount != null) {
                        composerImpl.f0(-2120811666)
                        CountBadge(
                            noteCount,
                            enabled,
                            null,
                            composerImpl,
                            0
                        )
                        d0.c_2.b(
                            androidx.compose.foundation.layout.d_2.p(modifier, Dimens.spacingSmall),
                            composerImpl
                        )
                    } else {
                        composerImpl.f0(-2127467738)
                    }
                    composerImpl.q(false)

                    val style = (composerImpl.j(e7_2.a) as d7_2).j
                    // enabled picks primaryText, otherwise secondaryText, from LocalAppColors;
                    // each arm calls f0 with its own key before the shared q(false).
                    val contentColor =
                        if (enabled) {
                            composerImpl.f0(-484038174)
                            (composerImpl.j(LocalAppColors) as AppColors).primaryText()
                        } else {
                            composerImpl.f0(-484037209)
                            (composerImpl.j(LocalAppColors) as AppColors).secondaryText()
                        }
                    composerImpl.q(false)

                    // The layout weight must be positive.
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The title gets LayoutWeightElement(1.0f, true) plus the colour and style
                    // chosen above.
                    x6_2.b(
                        title,
                        LayoutWeightElement(1.0f, true),
                        contentColor,
                        0L, null, 0L, null, 0L,
                        0, false, 0, 0,
                        style,
                        composerImpl, 0, 0, 65528
                    )
                    // The v0.w0_2.a marker appears only for a checked item, sharing the text's
                    // enabled flag; the unchecked arm reuses the empty badge arm's key.
                    if (item.checked) {
                        composerImpl.f0(-484032238)
                        v0.w0_2.a(enabled, null, null,
                            false, null, composerImpl,
                            48, 60)
                    } else {
                        composerImpl.f0(-2127467738)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                } else {
                    composerImpl.Z()
                }
            }
        }
    }
}
