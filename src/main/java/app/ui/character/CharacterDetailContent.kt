/*
 * Renders one of five composable bodies picked by index, casting value to what that body expects
 * and reading flag as a switch. p0 is always the composer; bodies 1, 3 and the default also read a
 * changed mask from p1 and emit only when composer.W accepts it, calling Z otherwise. In body 3
 * and the default, each flag branch opens a group with its own f0 key and closes it with q(false).
 */
package app.ui.character

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2
import androidx.datastore.preferences.protobuf.b2_2
import com.zaltetec.app.data.model.CharacterEntity
import navigation.NavItem
import r1.n1_2
import r1.r1_2
import r1.y_2
import screens.CallbackLambda
import screens.ComposableLambdas
import t.p0_2
import theme.AppColors
import theme.AppTheme
import v0.d7_2
import v0.e7_2
import v0.p2_2
import v0.x6_2
import x9.f0_2
import y0.b0_2

// Several composable lambda bodies share this class; index selects which one runs.
class CharacterDetailContent(
    val index: Int,
    val flag: Boolean,
    val value: Any?
) : (Any?, Any?) -> Any? {
    /**
     * Drops changed and reorders the rest into (index, flag, value).
     */
    constructor(flag: Boolean, value: x8.g_2, changed: Int, index: Int) : this(index, flag, value)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Read once per call; only body 3 and the default body use it.
        val modifier = k1.q_2.a
        return when (this.index) {
            0 -> {
                val onClick = this.value as () -> Unit
                val composer = p0 as y0.q_2
                // p1 is not read; the last argument comes from b0_2.t(1).
                b2_2.a(this.flag, onClick, composer, b0_2.t(1))
                Unit
            }

            1 -> {
                val item = this.value as NavItem
                val changed = p1 as Int
                val composer = p0 as y0.s_2
                // Arguments are the low bit of changed and whether its two low bits differ from 2:
                // changed 2 gives (0, false), changed 3 gives (1, true).
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // flag picks selectedIcon when true and unselectedIcon when false; label is
                    // passed either way.
                    p2_2.b(
                        if (this.flag) item.selectedIcon else item.unselectedIcon,
                        item.label,
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    // Only Z runs when W returns false, so p2_2.b is skipped.
                    composer.Z()
                }
                Unit
            }

            2 -> {
                val content = this.value as (Any?, Any?) -> Any?
                val composer = p0 as y0.q_2
                na.h_2.e(this.flag, content, composer, b0_2.t(1))
                Unit
            }

            3 -> {
                val onToggle = this.value as (Any?) -> Any?
                val changed = p1 as Int
                val composer = p0 as y0.s_2
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    if (this.flag) {
                        composer.f0(-263344663)
                        val callbackChanged = composer.f(onToggle)
                        var cached = composer.R()
                        // A new CallbackLambda is built only when composer.f reports onToggle as
                        // changed or the slot from R still holds y0.p_2.a; otherwise the stored
                        // handler is reused across calls with the same onToggle.
                        if (callbackChanged || cached == y0.p_2.a) {
                            cached = CallbackLambda(0, onToggle)
                            composer.q0(cached)
                        }
                        val onClick = cached as () -> Unit
                        // Icon button with the cached handler, the modifier passed through d_2.l
                        // with 18, and ComposableLambdas.iconButtonContent as content.
                        l1.q_2.g(
                            onClick,
                            androidx.compose.foundation.layout.d_2.l(modifier, 18),
                            false,
                            null,
                            ComposableLambdas.iconButtonContent,
                            composer,
                            196656,
                            28
                        )
                        composer.q(false)
                    } else {
                        composer.f0(-262913639)
                        // Builds the ArrowDropDown icon once and caches it.
                        var icon = s0.b_2.a
                        // s0.b_2.a is static, so after the first build every later call skips
                        // straight to drawing the stored icon.
                        if (icon == null) {
                            // The path starts at (7, 10) and takes the steps (5, 5) and (5, -5),
                            // with 24 given for each of the four size values.
                            val builder = x1.d_2.a_2("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null)
                            val fill = n1_2(y_2.c, null)
                            val path = x1.e_2()
                            path.i(7.0f, 10.0f)
                            path.h(5.0f, 5.0f)
                            path.h(5.0f, -5.0f)
                            path.b()
                            x1.d_2.a_2.a(builder, path.a, fill, r1_2.c)
                            icon = builder.b()
                            s0.b_2.a = icon
                        }
                        // No description is passed, and the size modifier matches the button
                        // branch's d_2.l(modifier, 18).
                        p2_2.b(
                            icon,
                            null,
                            androidx.compose.foundation.layout.d_2.l(modifier, 18),
                            0L,
                            composer,
                            432,
                            8
                        )
                        composer.q(false)
                    }
                } else {
                    composer.Z()
                }
                Unit
            }

            else -> {
                // Nullable: a null entity falls to the header branch even when flag is true.
                val entity = this.value as CharacterEntity?
                val changed = p1 as Int
                val composer = p0 as y0.s_2
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    if (this.flag && entity != null) {
                        composer.f0(-672316780)
                        // Column holding the title and the race/class line.
                        val arrangement = d0.j.c
                        val measurePolicy = d0.z_2.a(arrangement, k1.e_2.n, composer, 0)
                        val hash = b0_2.j(composer)
                        val locals = composer.l()
                        val materialized = f0_2.N(modifier, composer)
                        val factory = k2.k_2.b
                        // When composer.a is null, b0_2.m() runs and a NullPointerException is
                        // thrown, so the node steps below never run without it.
                        if (composer.a == null) {
                            b0_2.m()
                            throw NullPointerException()
                        }
                        composer.j0()
                        // S selects k(factory) or t0(); exactly one of them runs per call.
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.t0()
                        }
                        b0_2.q(measurePolicy, k2.k_2.f, composer)
                        b0_2.q(locals, k2.k_2.e, composer)
                        val setHash = k2.k_2.g
                        // The hash is written only when S is true or R returns a different value,
                        // so an unchanged hash skips p0_2.s.
                        if (composer.S || composer.R() != hash) {
                            p0_2.s(hash, composer, hash, setHash)
                        }
                        b0_2.q(materialized, k2.k_2.d, composer)
                        val title = h_2.k("Добавить для ", entity.name)
                        val typography = e7_2.a
                        x6_2.b(
                            title,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            (composer.j(typography) as d7_2).h,
                            composer,
                            0,
                            0,
                            65534
                        )
                        val builder = StringBuilder()
                        val race = entity.race
                        // A null race drops the separator too: race Elf with class Wizard gives
                        // "Elf · Wizard", a null race gives "Wizard".
                        if (race != null) {
                            builder.append(race + " · ")
                        }
                        val subtitle = builder.append(entity.className).toString()
                        val subtitleStyle = (composer.j(typography) as d7_2).l
                        // Subtitle uses the secondaryText color and style l; the title above keeps
                        // the default color and style h.
                        x6_2.b(
                            subtitle,
                            null,
                            (composer.j(AppTheme.localColors) as AppColors).secondaryText,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            subtitleStyle,
                            composer,
                            0,
                            0,
                            65530
                        )
                        // q(true) precedes q(false), reversing the order in which j0 and f0 opened
                        // this branch.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        // Reached when flag is false or entity is null; the fixed header uses
                        // headerText color and style g.
                        composer.f0(-671784355)
                        val headerStyle = (composer.j(e7_2.a) as d7_2).g
                        x6_2.b(
                            "Библиотека",
                            null,
                            (composer.j(AppTheme.localColors) as AppColors).headerText,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            headerStyle,
                            composer,
                            6,
                            0,
                            65530
                        )
                        composer.q(false)
                    }
                } else {
                    composer.Z()
                }
                Unit
            }
        }
    }
}
