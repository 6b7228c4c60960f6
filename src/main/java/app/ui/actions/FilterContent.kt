/*
 * MergedFunction3 puts several three-argument callbacks in one class. The kind value fixed at
 * construction picks which branch invoke runs. The values 0 through 10 each select a branch, and
 * any other value goes to the final else. The branches build UI pieces: a hint with a button, an
 * animated filter column, a confirm dialog, a detail sheet, a preview card, a checkbox row, a roll
 * panel and a floating button. Other branches apply a font span, send argument values into a path
 * or a query, and hand a lock owner to a mutex. The fields first and second carry the captured
 * values for the chosen branch. In the UI branches, p2 is the composer and p3 the change bits.
 */
package app.ui.actions

import android.graphics.Typeface
import android.text.Spannable
import app.model.ActionCost
import app.model.ActionDetail
import dice.ActionKind
import app.ui.common.CallbackLambda
import app.ui.common.ScrollLambda
import app.ui.components.ActionCard
import app.ui.components.ConfirmDialog
import app.ui.components.DetailSheet
import app.ui.components.DetailSheetCallbacks
import app.ui.components.DialogRequest
import app.ui.components.FilterChipsLambda
import app.ui.components.FilterState
import app.ui.components.TransitionSpecLambda
import app.ui.dialogs.DismissLambda
import app.ui.editor.ActionFormState
import app.ui.preview.StateSetterLambda
import app.ui.roll.CheckboxRow
import app.ui.roll.RollComposables
import app.ui.roll.RollPanel
import app.ui.roll.RollState
import app.ui.shared.SharedLambda
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import app.ui.theme.Dimens
import app.util.CardClickLambda
import com.zaltetec.app.data.model.ActionEntity
import v0.d7_2
import v0.e7_2
import v0.x6_2
import app.runtime.s1_2

// Несколько лямбд с тремя аргументами в одном классе; ветку выбирает kind
class MergedFunction3(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : l9.q_2 {

    /**
     * Each branch casts first and second to the types its kind expects, so pairing the wrong kind
     * with the wrong values throws ClassCastException at the cast. The result is always Unit.
     * Branch 2 ignores p1, p2 and p3, and the UI branches never read p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = k1.q_2.a
        val empty = y0.p_2.a
        when (kind) {
            0 -> {
                // Подсказка и кнопка под ней
                val colors = first as AppColors
                val uriHandler = second as l2.u0_2
                val changed = p3 as Int
                val composer = p2 as y0.s_2
                // When W returns false the body is skipped and only Z runs; branches 6, 7 and 8
                // make the same test on their own p3 value.
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val style = (composer.j(e7_2.a) as d7_2).l
                    x6_2.b(
                        "Ошибка, идея или просьба добавить контент.",
                        null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530,
                    )
                    d0.c_2.b(androidx.compose.foundation.layout.d_2.f(modifierCompanion, Dimens.smallSpacing), composer)
                    // onClick is rebuilt from uriHandler and passed to q0 only when h reports the
                    // handler changed or R returns the empty marker; otherwise the object R
                    // returned is used as is.
                    val handlerChanged = composer.h(uriHandler)
                    var onClick = composer.R()
                    if (handlerChanged || onClick === empty) {
                        onClick = UriHandlerLambda(uriHandler, 0)
                        composer.q0(onClick)
                    }
                    // The button gets the full-width factor 1.0, the Dimens corner radius and
                    // colors.buttonColor, and ButtonContentLambda builds its content from the same
                    // colors.
                    l1.q_2.i(
                        onClick as l9.a_2, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), false,
                        k0.f_2.a(Dimens.cornerRadius), k9.a_2.U(colors.buttonColor, composer), null, null,
                        g1.d_2.e(213961823, ButtonContentLambda(0, colors), composer), composer, 100663344, 228,
                    )
                } else {
                    composer.Z()
                }
            }
            1 -> {
                // Шрифтовой span для диапазона текста
                val spannable = first as Spannable
                val resolver = second as SharedLambda
                val spanStyle = p1 as v2.l0_2
                val start = p2 as Int
                val end = p3 as Int
                // p1 is the span style and p2 and p3 are the start and end offsets. A missing
                // weight falls back to z2.k0_2.f, a missing style value to 0 and a missing
                // synthesis value to z2.e0_2.e before the resolver is called.
                val fontFamily = spanStyle.f
                var fontWeight = spanStyle.c
                if (fontWeight == null) {
                    fontWeight = z2.k0_2.f
                }
                val fontStyle = z2.c0_2(spanStyle.d?.a ?: 0)
                val fontSynthesis = z2.e0_2(spanStyle.e?.a ?: z2.e0_2.e)
                // The resolver result is cast to Typeface, so any other return type throws here.
                val typeface = resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface
                spannable.setSpan(y2.m_2(typeface), start, end, 33)
            }
            2 -> {
                val mutex = first as ha.b_2
                val owner = second as ha.b_2.a_2
                val lockOwner = owner.b
                // The owner's b value is stored into the mutex through h.set before d is called
                // with that same value, so the order of these two lines matters.
                ha.b_2.h.set(mutex, lockOwner)
                mutex.d(lockOwner)
            }
            3 -> {
                // Значение аргумента идёт в путь или в параметры запроса
                val map = first as Map<*, *>
                val builder = second as l5.k_2
                val index = p1 as Int
                val name = p2 as String
                val serializer = p3 as h5.o0_2
                // The !! throws NullPointerException when name has no entry in the map, and the
                // entry must be a List or the cast fails.
                val values = map[name]!! as List<*>
                // An argument goes to PATH only when its serializer is not h5.f_2 and the
                // descriptor marks the element at index as required; every other case goes to
                // QUERY. For example, a required argument with values ["42"] appends "/42" to
                // builder.c.
                val type = if (serializer !is h5.f_2 && !builder.a.descriptor.isElementOptional(index)) {
                    l5.j.PATH
                } else {
                    l5.j.QUERY
                }
                when (type) {
                    l5.j.PATH -> {
                        // A path argument needs exactly one value. For example, ["1","2"] throws
                        // with a count of 2, and an empty list throws with 0.
                        if (values.size != 1) {
                            throw IllegalArgumentException(
                                "Expected one value for argument $name, found ${values.size}values instead."
                            )
                        }
                        val value = y8.i0_2.C(values) as String
                        // Each path value is appended with a leading slash, in the order these
                        // calls arrive.
                        builder.c = builder.c + "/" + value
                    }
                    l5.j.QUERY -> {
                        // builder.a is called once per value, so three values mean three calls and
                        // an empty list means none.
                        for (value in values as List<String>) {
                            builder.a(name, value)
                        }
                    }
                }
            }
            4 -> {
                // Колонка с анимированными рядами фильтров
                val filters = first as FilterState
                val mode = filters.mode
                val items = second as List<*>
                val composer = p2 as y0.q_2
                // The column takes the full width, and its padding call gets one non-zero value,
                // Dimens.mediumSpacing.
                val paddedModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    0.0f, Dimens.mediumSpacing, 0.0f, 0.0f, 13,
                )
                val measurePolicy = d0.z_2.a(d0.j.c, k1.e_2.n, composer, 0)
                val hash = y0.b0_2.j(composer)
                val composerImpl = composer as y0.s_2
                val localMap = composerImpl.l()
                val materialized = x9.f0_2.N(paddedModifier, composer)
                val factory = k2.k_2.b
                // When composerImpl.a is null, the branch calls m and then throws
                // NullPointerException, so nothing below runs.
                if (composerImpl.a == null) {
                    y0.b0_2.m()
                    throw NullPointerException()
                }
                composerImpl.j0()
                // S decides between calling k with the factory and calling t0. After that, the
                // measure policy, the local map and the modifier are passed to q with their k2.k_2
                // keys.
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.t0()
                }
                y0.b0_2.q(measurePolicy, k2.k_2.f, composer)
                y0.b0_2.q(localMap, k2.k_2.e, composer)
                val setHash = k2.k_2.g
                // The hash goes through s only when S is true or when R returns something other
                // than the hash.
                if (composerImpl.S || composerImpl.R() != hash) {
                    t.p0_2.s(hash, composerImpl, hash, setHash)
                }
                y0.b0_2.q(materialized, k2.k_2.d, composer)
                // Both animated rows use mode.f() as their target, so one change of mode drives
                // both rows. Each row's transition spec (4 for the filter chips, 5 for the level
                // chips) is built only when R returns the empty marker.
                val filterKey = mode.f()
                var filterTransition = composerImpl.R()
                if (filterTransition === empty) {
                    filterTransition = TransitionSpecLambda(4)
                    composerImpl.q0(filterTransition)
                }
                androidx.compose.animation.b_2.a(
                    filterKey, null, filterTransition as l9.l_2, null, "filterChips", null,
                    g1.d_2.e(879288547, FilterChipsLambda(filters, 0, items), composer), composer, 1597824, 42,
                )
                val levelKey = mode.f()
                var levelTransition = composerImpl.R()
                if (levelTransition === empty) {
                    levelTransition = TransitionSpecLambda(5)
                    composerImpl.q0(levelTransition)
                }
                androidx.compose.animation.b_2.a(
                    levelKey, null, levelTransition as l9.l_2, null, "levelChips", null,
                    g1.d_2.e(106883610, SharedLambda(filters, 2), composer), composer, 1597824, 42,
                )
                // A call with a mediumSpacing-sized modifier follows the two rows, and then
                // q(true) ends the branch.
                d0.c_2.b(androidx.compose.foundation.layout.d_2.f(modifierCompanion, Dimens.mediumSpacing), composer)
                composerImpl.q(true)
            }
            5 -> {
                // Диалог подтверждения, пока есть запрос
                val requestState = first as s1_2
                val flagState = second as s1_2
                val composer = p2 as y0.s_2
                // The request is read from requestState on every call. When it is null, f0 gets
                // one key and no dialog is built; otherwise f0 gets the next key and the dialog is
                // built. Both paths end with q(false).
                val request = requestState.value as DialogRequest?
                if (request == null) {
                    composer.f0(1563314948)
                } else {
                    composer.f0(1563314949)
                    val id = request.id
                    val title = request.title
                    val targetId = request.targetId
                    // onConfirm is rebuilt when f reports a different request, so it always
                    // captures the current request with both states. onDismiss uses only the two
                    // states and is built once, when R returns the empty marker.
                    val requestChanged = composer.f(request)
                    var onConfirm = composer.R()
                    if (requestChanged || onConfirm === empty) {
                        onConfirm = StateActionLambda(request, flagState, requestState, 8)
                        composer.q0(onConfirm)
                    }
                    var onDismiss = composer.R()
                    if (onDismiss === empty) {
                        onDismiss = DismissLambda(flagState, requestState, 2)
                        composer.q0(onDismiss)
                    }
                    ConfirmDialog.render(id, title, targetId, onConfirm as l9.a_2, onDismiss as l9.a_2, composer, 24576)
                }
                composer.q(false)
            }
            6 -> {
                val detail = first as ActionDetail
                val callbacks = second as DetailSheetCallbacks
                val changed = p3 as Int
                val composer = p2 as y0.s_2
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    // The sheet takes the full width, with 0.88 passed to c, and it receives the
                    // callbacks unchanged.
                    DetailSheet.content(
                        detail, null, null, false,
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 0.88f,
                        ),
                        callbacks, composer, 24576, 14,
                    )
                } else {
                    composer.Z()
                }
            }
            7 -> {
                // Карточка-превью из полей формы
                val form = first as ActionFormState
                val previewState = second as s1_2
                val changed = p3 as Int
                val composer = p2 as y0.s_2
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val title = form.title
                    // When C returns true for the title, the preview uses the placeholder name
                    // "Без названия" (untitled) instead.
                    val name = if (u9.a0_2.C(title)) "Без названия" else title
                    val kindIndex = form.kind.f()
                    // kindIndex 0 maps to SPELL and 1 to ATTACK, and any other index maps to
                    // ABILITY. For cost, 0, 1 and 2 give ACTION, BONUS and REACTION, and anything
                    // else gives FREE, so 3 gives FREE.
                    val actionKind = when (kindIndex) {
                        0 -> ActionKind.SPELL
                        1 -> ActionKind.ATTACK
                        else -> ActionKind.ABILITY
                    }
                    val costIndex = form.cost.f()
                    val actionCost = when (costIndex) {
                        0 -> ActionCost.ACTION
                        1 -> ActionCost.BONUS
                        2 -> ActionCost.REACTION
                        else -> ActionCost.FREE
                    }
                    val level = form.level.f()
                    val rangeValue = form.range.value as String
                    // Each optional text field becomes null when C returns true for its text, so
                    // the card gets null instead of that raw value.
                    val range = if (u9.a0_2.C(rangeValue)) null else rangeValue
                    val descriptionValue = form.description
                    val description = if (u9.a0_2.C(descriptionValue)) null else descriptionValue
                    val damageValue = form.damage.value as String
                    val damage = if (u9.a0_2.C(damageValue)) null else damageValue
                    val durationValue = form.duration.value as String
                    val duration = if (u9.a0_2.C(durationValue)) null else durationValue
                    val savingThrowValue = form.savingThrow.value as String
                    val savingThrow = if (u9.a0_2.C(savingThrowValue)) null else savingThrowValue
                    val areaValue = form.area.value as String
                    val area = if (u9.a0_2.C(areaValue)) null else areaValue
                    val notesValue = form.notes.value as String
                    val notes = if (u9.a0_2.C(notesValue)) null else notesValue
                    // Only one tag, the value V returns from the tags set, reaches the entity, and
                    // it may be null.
                    val tag = y8.i0_2.V(form.tags.value as Set<*>) as String?
                    val source = form.source
                    // The preview entity is always marked custom and never favorite, and the
                    // form's level and source are copied as they are.
                    val entity = ActionEntity(
                        name = name,
                        type = actionKind,
                        cost = actionCost,
                        level = level,
                        range = range,
                        description = description,
                        damage = damage,
                        duration = duration,
                        savingThrow = savingThrow,
                        area = area,
                        notes = notes,
                        tag = tag,
                        isFavorite = false,
                        source = source,
                        isCustom = true,
                    )
                    // onClick and onClose depend on no checked input, so each is built only when R
                    // returns the empty marker. onClose wraps previewState through
                    // StateSetterLambda.
                    var onClick = composer.R()
                    if (onClick === empty) {
                        onClick = CardClickLambda(7)
                        composer.q0(onClick)
                    }
                    var onClose = composer.R()
                    if (onClose === empty) {
                        onClose = StateSetterLambda(15, previewState)
                        composer.q0(onClose)
                    }
                    // The card takes the full width, with 0.9 passed to c.
                    ActionCard.render(
                        entity, null, false, false, onClick as l9.a_2, null, null, onClose as l9.a_2, null, null, null,
                        x.j1_2.a(composer),
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 0.9f,
                        ),
                        composer, 920350128, 390,
                    )
                } else {
                    composer.Z()
                }
            }
            8 -> {
                // Флажок отмечен, когда персонаж не выбран
                val characterId = first as Long?
                val onToggle = second as l9.l_2
                val changed = p3 as Int
                val composer = p2 as y0.s_2
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    // checked is true only when characterId is null, so 5L gives false and null
                    // gives true.
                    val checked = characterId == null
                    // The click wrapper around onToggle is rebuilt when f reports a different
                    // callback or R returns the empty marker.
                    val callbackChanged = composer.f(onToggle)
                    var onClick = composer.R()
                    if (callbackChanged || onClick === empty) {
                        onClick = CallbackLambda(6, onToggle)
                        composer.q0(onClick)
                    }
                    CheckboxRow.render("Не учитывать персонажа", checked, null, onClick as l9.a_2, composer, 390)
                } else {
                    composer.Z()
                }
            }
            9 -> {
                // This branch casts p2 to y0.q_2 rather than y0.s_2, and it passes first and
                // second straight to RollPanel.
                RollPanel.render(first as f0.e0_2, second as RollState, null, p2 as y0.q_2, 0)
            }
            10 -> {
                val scope = first as x9.c0_2
                val gridState = second as f0.e0_2
                val composer = p2 as y0.s_2
                // The non-short-circuit or makes both h and f run on every call, even when the
                // first already reports a change.
                val inputsChanged = composer.h(scope) or composer.f(gridState)
                var onClick = composer.R()
                if (inputsChanged || onClick === empty) {
                    onClick = ScrollLambda(scope, 16, gridState)
                    composer.q0(onClick)
                }
                val localColors = AppTheme.LocalColors
                // The container and content colors come from two separate reads of
                // AppTheme.LocalColors.
                val container = (composer.j(localColors) as AppColors).fabContainer
                val content = (composer.j(localColors) as AppColors).fabContent
                v0.k2_2.b(onClick as l9.a_2, null, null, container, content, null, RollComposables.fabIcon, composer, 12582912)
            }
            else -> {
                // Any kind outside 0 to 10 forwards first, second and p3 to na.h_2.j, and p1 and
                // p2 go unused there.
                na.h_2.j(first as l9.l_2, second, p3 as b9.i_2)
            }
        }
        return Unit
    }
}
