/*
 * Bundles several composable bodies behind one two-argument function object. Each constructor
 * stores up to four captured values in first through fourth and sets caseId. invoke casts its
 * first argument to the composer and its second to the change bits, then runs the body chosen by
 * caseId. Cases 0, 2 and 4 reuse the callback read back by R() unless an input check is true. Case
 * 1 emits a column holding a title row and a progress track. Case 3 and every caseId outside 0..4
 * forward to titledRow and itemList.
 */
package app.ui.actions2

import androidx.compose.foundation.layout.LayoutWeightElement
import buttons.ButtonIconLambda
import creature.CreatureSingletons
import app.card.ui.CreatureViewModel
import app.dice.ActionScreenKt2
import app.dice.DiceRollViewModel
import lists.itemList
import rows.titledRow
import runner.Runnable2
import theme.AppColors
import theme.Dimens

// One composable body per caseId; the captured values differ per case.
class ContentLambda : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 to 4 have their own bodies, and any other value, including
     * the 5 set by one constructor, falls to the itemList branch.
     */
    @JvmField val caseId: Int
    /**
     * The four captured slots have no fixed meaning. Each constructor fills them in its own order,
     * so the casts in a case must match the constructor that built the object, or invoke fails at
     * the cast.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(p1: Any?, p2: Any?, p3: Any?, p4: Any?, caseId: Int) {
        // The general constructor stores its arguments in order. It is the only way to get caseId
        // 0 or 1, and the caller must supply values of the types that case casts to.
        this.caseId = caseId
        this.first = p1
        this.second = p2
        this.third = p3
        this.fourth = p4
    }

    /**
     * Case 5: the list goes to second, the Long to third, the callback to first and the action to
     * fourth, as the else branch reads them. p5 is not stored.
     */
    constructor(p1: List<*>, p2: Long?, p3: (Any?) -> Unit, p4: () -> Unit, p5: Int) {
        this.caseId = 5
        this.second = p1
        this.third = p2
        this.first = p3
        this.fourth = p4
    }

    /**
     * Case 2: the three state holders land in third, fourth and second. invoke reads them back as
     * shortRestDialogTrigger, onClosed and actionViewModel.
     */
    constructor(viewModel: DiceRollViewModel, p1: y0.s1_2, p2: y0.s1_2, p3: y0.s1_2) {
        this.caseId = 2
        this.first = viewModel
        this.third = p1
        this.fourth = p2
        this.second = p3
    }

    /**
     * Case 4: error goes to fourth and persons to third, the reverse of the parameter order.
     */
    constructor(dice: Runnable2, onPromptClick: CreatureViewModel, error: () -> Unit, persons: y0.s1_2) {
        this.caseId = 4
        this.first = dice
        this.second = onPromptClick
        this.fourth = error
        this.third = persons
    }

    /**
     * Case 3: the values are kept in parameter order, and p5 is dropped.
     */
    constructor(p1: String, p2: String, p3: () -> Unit, p4: k1.t_2, p5: Int) {
        this.caseId = 3
        this.first = p1
        this.second = p2
        this.third = p3
        this.fourth = p4
    }

    /**
     * Every branch ends at the same return, so the result is always Unit whatever caseId is.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as y0.q_2
        val changed = p2 as Int
        val unit = Unit

        when (caseId) {
            4 -> {
                val progressIndicator = first as Runnable2
                val profile = second as CreatureViewModel
                val displayImage = fourth as () -> Unit
                val showEditSpellSlotsDialog = third as y0.s1_2
                val composerImpl = composer as y0.s_2
                // The body runs only when W is true. W gets the low change bit and whether the two
                // low bits differ from 2; otherwise Z() is called. Example: changed = 2 gives W(0,
                // false).
                if (composerImpl.W(changed and 1, (changed and 3) != 2)) {
                    // Non-short-circuit or makes all three h/f checks run even when an earlier one
                    // is already true.
                    val canRecoverFeatures = composerImpl.h(progressIndicator) or composerImpl.h(profile) or composerImpl.f(displayImage)
                    var shortRestDialogTrigger = composerImpl.R()
                    // A new callback is built and passed to q0 when a check was true or R()
                    // returned y0.p_2.a itself. Otherwise the object R() returned is used as is.
                    if (canRecoverFeatures || shortRestDialogTrigger === y0.p_2.a) {
                        // showEditSpellSlotsDialog is passed in but is not among the checked
                        // inputs, so a change to it alone does not rebuild the callback.
                        shortRestDialogTrigger = androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.c_2(
                            progressIndicator, profile, displayImage, showEditSpellSlotsDialog, 4
                        )
                        composerImpl.q0(shortRestDialogTrigger)
                    }
                    l1.t_2.j(shortRestDialogTrigger as () -> Unit, null, false, null, null, null, CreatureSingletons.buttonLabel, composerImpl, 805306368, 510)
                } else {
                    composerImpl.Z()
                }
            }
            3 -> {
                val resourcesViewModel = first as String
                val actionViewModel = second as String
                val actionErrorDialogViewModel = third as () -> Unit
                val onRecoverFeatures = fourth as k1.t_2
                // This branch has no W gate of its own. It passes first, second, fourth, third in
                // that order, with y0.b0_2.t(3079) as the leading argument.
                titledRow(y0.b0_2.t(3079), resourcesViewModel, actionViewModel, onRecoverFeatures, actionErrorDialogViewModel, composer)
            }
            2 -> {
                val actionResourceTextProvider = first as DiceRollViewModel
                val shortRestDialogTrigger = third as y0.s1_2
                val onClosed = fourth as y0.s1_2
                val actionViewModel = second as y0.s1_2
                val composerImpl = composer as y0.s_2
                if (composerImpl.W(changed and 1, (changed and 3) != 2)) {
                    // selection and the negated isLocked are read on every pass, outside the
                    // rebuild check, so selector always gets current values even when the callback
                    // is reused.
                    val context = actionResourceTextProvider.selection
                    val enabled = !actionResourceTextProvider.isLocked
                    // Only the view model and shortRestDialogTrigger are checked. onClosed and
                    // actionViewModel go into b_2 but do not trigger a rebuild.
                    val reason = composerImpl.h(actionResourceTextProvider) or composerImpl.f(shortRestDialogTrigger)
                    var states = composerImpl.R()
                    if (reason || states === y0.p_2.a) {
                        val lambda = androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.b_2(
                            actionResourceTextProvider, shortRestDialogTrigger, onClosed, actionViewModel, 7
                        )
                        composerImpl.q0(lambda)
                        states = lambda
                    }
                    // states holds either the object from R() or the new lambda, and either way it
                    // must be callable with one argument.
                    ActionScreenKt2.selector(context, enabled, states as (Any?) -> Unit, composerImpl, 0)
                } else {
                    composerImpl.Z()
                }
            }
            1 -> {
                val colors = first as AppColors
                val title = second as String
                val onClick = third as () -> Unit
                val progress = fourth as w.d_2
                val composerImpl = composer as y0.s_2
                // W is evaluated before the applier field a is read, and the result is kept for
                // the branch below.
                val shouldCompose = composerImpl.W(changed and 1, (changed and 3) != 2)
                val applier = composerImpl.a
                if (shouldCompose) {
                    // Column
                    val columnPolicy = d0.z_2.a(d0.j.c, k1.e_2.n, composerImpl, 0)
                    val columnKey = y0.b0_2.j(composerImpl)
                    val columnLocals = composerImpl.l()
                    val root = k1.q_2.a
                    val columnModifier = x9.f0_2.N(root, composerImpl)
                    val nodeConstructor = k2.k_2.b
                    if (applier == null) {
                        y0.b0_2.m()
                    }
                    composerImpl.j0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.t0()
                    }
                    val setMeasurePolicy = k2.k_2.f
                    y0.b0_2.q(columnPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = k2.k_2.e
                    y0.b0_2.q(columnLocals, setLocals, composerImpl)
                    val setKeyHash = k2.k_2.g
                    // The key hash is written only when S is true or R() no longer equals the key.
                    if (composerImpl.S || composerImpl.R() != columnKey) {
                        t.p0_2.s(columnKey, composerImpl, columnKey, setKeyHash)
                    }
                    val setModifier = k2.k_2.d
                    y0.b0_2.q(columnModifier, setModifier, composerImpl)

                    // Row with title and button
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(root, 1.0f)
                    val weight = 1.0f.toDouble()
                    // weight is the constant 1.0, so weightSign is 1 and passes the
                    // greater-than-zero check.
                    val weightSign = if (weight > 0.0) 1 else if (weight == 0.0) 0 else -1
                    if (weightSign <= 0) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Full width plus a weight of 1 with fill set.
                    val weighted = fullWidth.then(LayoutWeightElement(1.0f, true))
                    val startPadding = Dimens.screenPadding
                    val gap = 4f
                    val rowOuterModifier = androidx.compose.foundation.layout.a_2.p(weighted, startPadding, 0.0f, gap, 0.0f, 10)
                    val rowPolicy = d0.k2_2.a(d0.j.a, k1.e_2.l, composerImpl, 48)
                    val rowKey = y0.b0_2.j(composerImpl)
                    val rowLocals = composerImpl.l()
                    val rowModifier = x9.f0_2.N(rowOuterModifier, composerImpl)
                    composerImpl.j0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.t0()
                    }
                    y0.b0_2.q(rowPolicy, setMeasurePolicy, composerImpl)
                    y0.b0_2.q(rowLocals, setLocals, composerImpl)
                    if (composerImpl.S || composerImpl.R() != rowKey) {
                        t.p0_2.s(rowKey, composerImpl, rowKey, setKeyHash)
                    }
                    y0.b0_2.q(rowModifier, setModifier, composerImpl)
                    // The title style is field k of the value read from v0.e7_2.a.
                    val titleStyle = (composerImpl.j(v0.e7_2.a) as v0.d7_2).k
                    val textColor = colors.text
                    if (weightSign <= 0) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The title carries its own weight of 1, so it takes the row space left after
                    // the gap and the button.
                    v0.x6_2.b(title, LayoutWeightElement(1.0f, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composerImpl, 0, 0, 65528)
                    d0.c_2.b(androidx.compose.foundation.layout.d_2.p(root, gap), composerImpl)
                    val buttonPadding = Dimens.buttonPadding
                    val barHeight = 2f
                    // barHeight of 2 is reused here as the second value given to a_2.a with
                    // buttonPadding. The button content is the ButtonIconLambda case 8 built with
                    // colors.
                    l1.t_2.j(onClick, null, false, null, null, androidx.compose.foundation.layout.a_2.a(buttonPadding, barHeight),
                        g1.d_2.e(-263993239, ButtonIconLambda(8, colors), composerImpl), composerImpl, 817889280, 382)
                    // Pairs with the row's j0(), so the track that follows sits beside the row in
                    // the column.
                    composerImpl.q(true)

                    // Progress track
                    val trackModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(root, 1.0f), barHeight),
                        colors.track, r1.f1_2.a
                    )
                    val boxPolicy = d0.q_2.d(k1.e_2.b, false)
                    val boxKey = y0.b0_2.j(composerImpl)
                    val boxLocals = composerImpl.l()
                    val boxModifier = x9.f0_2.N(trackModifier, composerImpl)
                    composerImpl.j0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.t0()
                    }
                    y0.b0_2.q(boxPolicy, setMeasurePolicy, composerImpl)
                    y0.b0_2.q(boxLocals, setLocals, composerImpl)
                    if (composerImpl.S || composerImpl.R() != boxKey) {
                        t.p0_2.s(boxKey, composerImpl, boxKey, setKeyHash)
                    }
                    y0.b0_2.q(boxModifier, setModifier, composerImpl)
                    // The same d_2.d call that gives full width with 1.0f is given progress.d()
                    // here. Example: 0.25 makes the fill a quarter of the track width.
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(root, 1.0f), (progress.d() as Number).toFloat()
                    )
                    val fillColor = colors.primary
                    val radius = Dimens.cornerRadius
                    // radius goes to the third and fourth corner arguments, and the first two are
                    // 0.
                    d0.q_2.a(androidx.compose.foundation.a_2.b(fillModifier, fillColor, k0.f_2.c(0.0f, 0.0f, radius, radius, 3)), composerImpl, 0)
                    // The first q(true) ends the box and the second ends the column, matching the
                    // order of the j0() calls.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.Z()
                }
            }
            0 -> {
                val actionResourceTextProvider = first as (Any?) -> Unit
                val onCompleted = third as y0.s1_2
                val shortRestDialogTrigger = fourth as y0.s1_2
                val actionViewModel = second as r9.h_2
                val composerImpl = composer as y0.s_2
                if (composerImpl.W(changed and 1, (changed and 3) != 2)) {
                    // Only the callback and the r9.h_2 value are checked. The two state holders
                    // are captured by ClickLambda but do not trigger a rebuild.
                    val reason = composerImpl.f(actionResourceTextProvider) or composerImpl.h(actionViewModel)
                    var states = composerImpl.R()
                    if (reason || states === y0.p_2.a) {
                        val lambda = ClickLambda(actionResourceTextProvider, actionViewModel, onCompleted, shortRestDialogTrigger, 0)
                        composerImpl.q0(lambda)
                        states = lambda
                    }
                    // The button shows ActionsSingletons.buttonContent and runs the ClickLambda or
                    // the reused object.
                    l1.t_2.j(states as () -> Unit, null, false, null, null, null, ActionsSingletons.buttonContent, composerImpl, 805306368, 510)
                } else {
                    composerImpl.Z()
                }
            }
            else -> {
                val player = second as List<*>
                val action = third as Long?
                val creatures = first as (Any?) -> Unit
                val dbCallback = fourth as () -> Unit
                // The composer is forwarded unchecked, and y0.b0_2.t(3073) supplies the last
                // argument.
                itemList(player, action, creatures, dbCallback, composer, y0.b0_2.t(3073))
            }
        }
        return unit
    }
}
