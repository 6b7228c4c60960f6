/*
 * Suspending callback that runs one of six bodies chosen by caseIndex, reading owner, label and
 * key as different types in each case. Case 0 offsets a placement delta by label and passes the
 * total to w.d_2.c with a spec. Cases 1 and 3 build a b0.n_2 press from label and send it to the
 * interaction source; case 1 cancels any earlier press first, and case 3 may delay before sending.
 * Case 2 loads an action with its link and favorite flags into the detail view model, and case 4
 * fills the editor view model as a copy of a stored action. The last case runs w.w_2.d from 0f
 * toward a target derived from label.
 */
package app.ui.action

import android.view.ViewGroup
import android.view.ViewParent

import com.zaltetec.app.data.model.ActionEntity

import app.dice.ActionDetailViewModel
import editor.ActionEditorViewModel
import tasks.BackgroundTask
import dice.ActionKind
import types.ActionTiming

import java.util.concurrent.CancellationException

import k2.o2_2

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import z.f2_2

/** Suspending bodies of several effects; [caseIndex] selects which one runs. */
class ActionLoadCoroutine(
  val owner: Any?,
  val label: Long,
  val key: Any?,
  val caseIndex: Int,
) : suspend (Any?) -> Unit {
  /**
   * This is the editor form: key carries the view model and owner stays null, which is where case
   * 4 reads them.
   */
  constructor(viewModel: ActionEditorViewModel, label: Long) : this(null, label, viewModel, 4)

  /**
   * This form maps to case 0, with the spec stored as owner and the animation as key.
   */
  constructor(
    animation: androidx.compose.foundation.lazy.layout.b_2,
    spec: w.g0_2,
    label: Long,
  ) : this(spec, label, animation, 0)

  override suspend fun invoke(p1: Any?) {
    when (this.caseIndex) {
      0 -> {
        val animation = key as androidx.compose.foundation.lazy.layout.b_2
        val placementDelta = animation.o
        try {
          var spec = owner as w.g0_2
          if (placementDelta.d.value as Boolean) {
            // A running animation is interrupted: a spring spec is kept, any other spec is replaced.
            spec = if (spec is w.o1_2) spec else PlacementSpecs.interruptionSpec
          }
          // The delta is set to label, and c is invoked, only when no animation is running; a
          // running one keeps its current delta.
          if (!(placementDelta.d.value as Boolean)) {
            placementDelta.e(h3.o_2(label))
            animation.c.invoke()
          }
          // The total combines the delta's current value with label, and the kind 0 ActionLambda
          // receives the same total as its offset.
          val totalDelta = h3.o_2.c((placementDelta.d() as h3.o_2).a, label)
          w.d_2.c(animation.o, h3.o_2(totalDelta), spec, ActionLambda(0, totalDelta, animation))
          // These two flags are cleared only after d_2.c returns normally.
          animation.f(false)
          animation.g = false
        } catch (e: CancellationException) {
          // Cancellation ends the animation without resetting the flags.
        }
      }
      1 -> {
        val interactions = key as b0.k_2?
        val pressState = owner as y0.s1_2
        val previous = pressState.value as b0.n_2?
        if (previous != null) {
          val cancel = b0.m_2(previous)
          if (interactions != null) {
            (interactions as b0.l_2).b(cancel)
          }
          pressState.value = null
        }
        // With a null interaction source, no event is sent, but pressState is still updated.
        val press = b0.n_2(label, null)
        if (interactions != null) {
          (interactions as b0.l_2).b(press)
        }
        pressState.value = press
      }
      2 -> {
        val viewModel = owner as ActionDetailViewModel
        val repository = viewModel.actionRepository
        // A missing row yields null, and that null is still stored in action.
        val action: ActionEntity? = repository.actionDao.getActionById(label)
        viewModel.action.value = action
        // A null key means the action is not linked, and no query is made.
        val linkedId = key as Long?
        if (linkedId == null) {
          viewModel.isLinked.value = false
        } else {
          viewModel.isLinked.value = repository.linkDao.isActionLinked(linkedId, label)
        }
        viewModel.isFavorite.value = viewModel.favoritesRepository.favoriteDao.isFavorite(label)
        // This runs only after action, isLinked and isFavorite have all been assigned.
        ActionDetailViewModel.updateState(viewModel)
      }
      3 -> {
        val node = owner as x.a_2
        val found = Ref.BooleanRef()
        val traverseKey = z.n1_2.c
        val visitor = e2.h_2(found, 2)
        if (!node.getNode().isAttached()) {
          h2.a_2.b("visitAncestors called on an unattached node")
        }
        // Visit the ancestor traversable nodes that carry traverseKey until the visitor stops.
        var current: k1.s_2? = node.getNode().`getParent$ui_release`()
        // The outer loop steps through layout nodes via w(). A layout node whose aggregate child
        // kind set lacks bit 0x40000 is skipped whole. Otherwise the inner loop follows getParent
        // links from current.
        var layoutNode: k2.h0_2? = k2.r.t(node)
        ancestors@ while (layoutNode != null) {
          if ((layoutNode.E.f.`getAggregateChildKindSet$ui_release`() and 0x40000) != 0) {
            while (current != null) {
              if ((current.`getKindSet$ui_release`() and 0x40000) != 0) {
                var stack: a1.c_2? = null
                var candidate: k1.s_2? = current
                while (candidate != null) {
                  if (candidate is o2_2) {
                    // A false result from the visitor stops the whole walk by breaking out to the
                    // ancestors label.
                    if (traverseKey == candidate.g() && !(visitor.invoke(candidate) as Boolean)) {
                      break@ancestors
                    }
                  } else if ((candidate.`getKindSet$ui_release`() and 0x40000) != 0 && candidate is k2.o_2) {
                    // Each child carrying the bit is checked. A single such child replaces
                    // candidate directly, while two or more go onto a stack with initial capacity
                    // 16.
                    var child: k1.s_2? = candidate.b
                    var count = 0
                    while (child != null) {
                      if ((child.`getKindSet$ui_release`() and 0x40000) != 0) {
                        if (++count == 1) {
                          candidate = child
                        } else {
                          if (stack == null) {
                            stack = a1.c_2(arrayOfNulls<k1.s_2>(16), 0)
                          }
                          // On the second match, the first child still held in candidate is pushed
                          // as well, so both are popped later.
                          if (candidate != null) {
                            stack.c(candidate)
                            candidate = null
                          }
                          stack.c(child)
                        }
                      }
                      child = child.`getChild$ui_release`()
                    }
                    // With exactly one child, the loop restarts on that child and leaves the stack
                    // untouched.
                    if (count == 1) {
                      continue
                    }
                  }
                  // The next candidate comes from k2.r.e on the stack, and a null result ends this
                  // inner loop.
                  candidate = k2.r.e(stack)
                }
              }
              current = current.`getParent$ui_release`()
            }
          }
          layoutNode = layoutNode.w()
          // current becomes null once w() yields null, and the outer loop ends at the same point.
          current = layoutNode?.E?.e
        }
        val delayPress: Boolean
        // When the visitor left found false, the view's ancestors decide whether to delay; a match
        // always delays.
        if (!found.element) {
          // Delay the press when a parent view group asks for delayed child pressed state.
          var parent: ViewParent? = k2.r.v(node).parent
          var delays = false
          // The walk stops at a null parent or at the first parent that is not a ViewGroup.
          while (parent != null && parent is ViewGroup) {
            if (parent.shouldDelayChildPressedState()) {
              delays = true
              break
            }
            parent = parent.parent
          }
          delayPress = delays
        } else {
          delayPress = true
        }
        if (delayPress) {
          // If the coroutine is cancelled during this delay, no press is sent and node.l keeps its
          // old value.
          delay(x.v_2.a)
        }
        val press = b0.n_2(label, null)
        val interactions = key as b0.k_2
        (interactions as b0.l_2).b(press)
        node.l = press
      }
      4 -> {
        val viewModel = key as ActionEditorViewModel
        val entity: ActionEntity? = viewModel.actionRepository.actionDao.getActionById(label)
        // When the action is missing, loading ends with only isLoaded set and every form field
        // left unchanged.
        if (entity == null) {
          viewModel.isLoaded.value = true
          return
        }
        viewModel.pendingMessage.value = null
        // A fixed suffix is appended, so the copy's name differs from the source name.
        viewModel.name.value = "${entity.name} — копия"
        val type =
          when (entity.type) {
            // This when is exhaustive, so adding an ActionKind case without an index here fails to
            // compile.
            ActionKind.SPELL -> 0
            ActionKind.ATTACK -> 1
            ActionKind.ABILITY -> 2
          }
        viewModel.typeIndex.h(type)
        val actionType =
          when (entity.actionType) {
            ActionTiming.ACTION -> 0
            ActionTiming.BONUS -> 1
            ActionTiming.REACTION -> 2
            ActionTiming.FREE -> 3
          }
        viewModel.actionTypeIndex.h(actionType)
        // Only a spell keeps its level: the level row shows for spells alone, and the save rejects a level on any other type.
        viewModel.level.h(if (type == 0) entity.level else 0)
        // Null text fields become empty strings, so these form values are never null.
        viewModel.range.value = (entity.range ?: "")
        viewModel.damage.value = (entity.damage ?: "")
        // A single filter type becomes a one-element set, and null gives an empty set.
        viewModel.damageFilters.value = entity.damageFilterType?.let { setOf(it) } ?: emptySet()
        viewModel.duration.value = (entity.duration ?: "")
        viewModel.components.value = (entity.components ?: "")
        viewModel.school.value = (entity.school ?: "")
        viewModel.classes.value = (entity.classes ?: "")
        viewModel.description.value = (entity.description ?: "")
        // BackgroundTask kind 4 computes the summary on the IO dispatcher, and the result is
        // assigned back on the calling context.
        val summary = withContext(Dispatchers.IO, BackgroundTask(viewModel, entity, 4))
        viewModel.summary.value = summary
        viewModel.draftText = ""
        viewModel.pendingValue = null
        viewModel.pendingExtra = null
        viewModel.inputText = ""
        // The form is marked modified straight after loading, before any edit. isLoaded is set
        // last, after every field has been filled.
        viewModel.isModified.value = true
        viewModel.isLoaded.value = true
      }
      else -> {
        val scrolling = owner as f2_2
        val scope = p1 as z.e2_2
        val target = scrolling.g(label)
        // key may be a FloatRef or null, and it is passed into the l0.f0_2 block together with the
        // scope.
        val block = l0.f0_2(key as kotlin.jvm.internal.Ref.FloatRef?, scrolling, scope, 5)
        // w.w_2.d runs from 0f to the target computed from label, with null passed in place of an
        // animation spec.
        w.w_2.d(0f, target, null, block)
      }
    }
  }
}
