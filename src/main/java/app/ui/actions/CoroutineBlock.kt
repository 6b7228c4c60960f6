/*
 * Runs one of nineteen suspend bodies selected by kind, each acting on the object held in
 * captured, as a resumable state machine. Callers go through invoke, which uses create to build a
 * fresh instance with label 0 and then runs invokeSuspend on it until the body finishes or first
 * suspends. On resume the same instance re-enters invokeSuspend, and label tells the body which
 * branch to continue from. Kinds 0 to 18 each have their own branch, and every other kind falls
 * through to the gesture body. Most bodies make one suspending call and return Unit, but kinds 16,
 * 17 and 18 loop or chain several calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.actions

import android.os.SystemClock
import android.util.Log
import app.collect.Collector
import app.common.SuspendBlock
import app.content.WrappedFlow
import app.coroutines.DecoratorScope
import app.data.query.QueryUtils
import app.decorator.Holder
import app.dice.ActionDetailViewModel
import app.input.PointerInputNode
import app.node.NodeLocals
import app.photo.ActiveJobState
import app.photo.PhotoSaveTask
import app.platform.Locals
import app.platform.Settings
import app.runtime.FrameAction
import app.runtime.FrameClocks
import app.savedstate.ResultHelper
import app.sync2.ActionImagePrefetcher
import app.ui.character.Character
import app.ui.frame.FrameHandlers
import app.ui.gesture.GestureNode
import app.ui.layout.FrameLambdas
import app.ui.layout.InteractionNode
import app.ui.layout.PressNode
import app.ui.layout.Priority
import app.ui.layout.ScrollableNode
import app.ui.layout.UpdateNode
import app.ui.scroll.ListScroller
import app.ui.scroll.ScrollBlock
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import v0.Action
import v4.RetryDelay

/**
 * Several suspend lambda bodies sharing one class; [kind] selects the body
 * and [captured] holds the value the body works on.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineBlock : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Resume point of the running body. It is 0 on first entry, and each body sets it just before
     * a suspending call so the next invokeSuspend continues at the matching branch. A label that
     * the active body does not handle throws IllegalStateException.
     */
    var label: Int = 0
    /**
     * Fixed at construction and never changed, so create and every later resume dispatch to the
     * same body.
     */
    val kind: Int
    /**
     * The input each body casts to its own type. Kind 18 stores its scope here, and its loop
     * writes the scope back before every suspension, so the resume branch can read it again.
     */
    var captured: Any? = null

    /**
     * Always produces kind 18, with captured left null until create fills it from the value passed
     * in.
     */
    constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion as Continuation<Any?>?) {
        kind = 18
    }

    /**
     * The arity is fixed at 2 to match the two-parameter Function2 shape that invoke uses.
     */
    constructor(captured: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Each call returns a new instance with label 0, so one configured block can be launched any
     * number of times without sharing resume state. Kind 0 and the default branch build the same
     * thing; both copy captured and kind.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> CoroutineBlock(captured, completion, 0)
            18 -> {
                // This body receives its scope as the created value
                val block = CoroutineBlock(2, completion)
                // For kind 18 the captured value is the scope given to invoke, not the original
                // captured field.
                block.captured = value
                block
            }
            else -> CoroutineBlock(captured, completion, kind)
        }
    }

    /**
     * Runs the body synchronously on a fresh copy. The result is COROUTINE_SUSPENDED if the body
     * paused, or otherwise the body's own return value (Unit for most kinds, the awaited value for
     * kind 7).
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return when (kind) {
            16 -> {
                // This body loops forever, so the call always reports suspension
                (create(scope, completion) as CoroutineBlock).invokeSuspend(Result.success(Unit))
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> (create(scope, completion) as CoroutineBlock).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The outer catch rethrows every Throwable unchanged, so failures from any body reach the
        // caller or completion as they are.
        try {
            when (kind) {
                0 -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            // Rethrows any failure passed in by the caller, so a body never starts
                            // on a failed result.
                            result.throwOnFailure()
                            val repository = captured as ActionRepository
                            val updates = repository.store.updates
                            label = 1
                            // Kind 0 collects the repository's update flow with an ActionCollector
                            // tagged 0, and returns Unit only once collect returns.
                            if (updates.collect(ActionCollector(repository, 0), this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            // Resumed after the collect suspended, so only a failure needs
                            // checking and nothing else remains to do.
                            result.throwOnFailure()
                        }
                        else -> {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                    }
                    return Unit
                }
                1 -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            // Kinds 1 and 2 each await a single suspending call on the captured
                            // object and then finish with Unit.
                            val task = captured as androidx.room.n_2
                            label = 1
                            if (task.a(this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return Unit
                }
                2 -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            val task = captured as androidx.room.z0_2
                            label = 1
                            if (task.f(this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return Unit
                }
                3 -> {
                    // Kind 3 prefers pointerBlock and uses pointerHandler only when that block is
                    // null, passing the node itself to whichever it calls.
                    val node = captured as PointerInputNode
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            val block = node.pointerBlock
                            if (block != null) {
                                label = 1
                                if (block.invoke(node, this) == suspended) {
                                    return suspended
                                }
                            } else {
                                val handler = node.pointerHandler
                                label = 2
                                if (handler.invoke(node, this) == suspended) {
                                    return suspended
                                }
                            }
                        }
                        // The two labels only record which call suspended; nothing follows either
                        // call, so both resume the same way.
                        1, 2 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return Unit
                }
                4 -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            val flow = captured as WrappedFlow
                            label = 1
                            // The launched body is a new SuspendBlock that does not receive
                            // captured, and it runs at Priority.Default on the wrapped flow.
                            val outcome = WrappedFlow.launchWithPriority(
                                flow,
                                Priority.Default,
                                SuspendBlock(2, null, 5),
                                this
                            )
                            if (outcome == suspended) return suspended
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return Unit
                }
                5 -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            val jobState = captured as ActiveJobState
                            label = 1
                            // Kind 5 completes only when the PhotoSaveTask for the job state has
                            // finished inside ResultHelper.coroutineScope.
                            val outcome = ResultHelper.coroutineScope(PhotoSaveTask(jobState, null, 0), this)
                            if (outcome == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return Unit
                }
                6 -> {
                    val prefetcher = captured as ActionImagePrefetcher
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    // The label is checked before the try so that both the first run and the
                    // resume pass through the same catch blocks below.
                    if (label == 0) {
                        result.throwOnFailure()
                    } else if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        when (label) {
                            0 -> {
                                label = 1
                                if (ActionImagePrefetcher.prefetch(prefetcher, this) == suspended) {
                                    return suspended
                                }
                            }
                            else -> {
                                // On resume, a failure from the prefetch is rethrown here and so
                                // lands in the catch blocks instead of escaping.
                                result.throwOnFailure()
                            }
                        }
                        // Reached only after a prefetch with no error, so a failed or cancelled
                        // prefetch leaves the flag as it was.
                        prefetcher.prefetched.set(true)
                    } catch (e: CancellationException) {
                        Log.d("ActionImagePrefetcher", "Image prefetch cancelled")
                        throw e
                    } catch (e: Exception) {
                        Log.w("ActionImagePrefetcher", "Image prefetch failed", e)
                    }
                    return Unit
                }
                7 -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            val scope = captured as DecoratorScope
                            label = 1
                            // Unlike the other kinds, kind 7 returns the awaited value itself
                            // rather than Unit, both when it is available at once and after a
                            // resume.
                            val value = scope.awaitResult(this)
                            if (value == suspended) {
                                return suspended
                            }
                            return value
                        }
                        1 -> {
                            result.throwOnFailure()
                            // After a suspension the awaited value arrives through result.
                            return result.getOrNull()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                8 -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            label = 1
                            // Kind 8 waits on RetryDelay.delay with 100, then calls the static b
                            // on the captured object. A failure during the wait throws at the
                            // resume branch, so b is skipped.
                            if (RetryDelay.delay(100L, this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    androidx.compose.ui.focus.d_2.b(
                        captured as androidx.compose.ui.focus.d_2
                    )
                    return Unit
                }
                9 -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            // Kind 9 waits the full timeout first, then decides under the lock
                            // whether to close.
                            val timeout = (captured as Holder).timeoutMillis
                            label = 1
                            if (RetryDelay.delay(timeout, this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val holder = captured as Holder
                    synchronized(holder.lock) {
                        // Idle time is measured again after the wait because the holder may have
                        // been used meanwhile. For example, with a timeout of 10000, a last access
                        // at 5000 and the clock now at 14000, the elapsed 9000 is below the
                        // timeout and nothing closes. Closing also requires refCount to be zero.
                        if (SystemClock.uptimeMillis() - holder.lastAccessTime.get() >= holder.timeoutMillis && holder.refCount.get() == 0) {
                            // A missing callback throws instead of closing the database without
                            // running it.
                            val onAutoClose = holder.onAutoClose
                                ?: throw IllegalStateException(
                                    "onAutoCloseCallback is null but it should " +
                                            " have been set before use. Please file a bug against " +
                                            "Room at: " +
                                            "https://issuetracker.google.com/issues/new?component=413107&template=1096568"
                                )
                            // The callback runs before the database is closed, and still inside
                            // the lock.
                            onAutoClose.invoke()
                            val database = holder.database
                            if (database != null && database.isOpen()) {
                                database.close()
                            }
                            // The reference is cleared whether or not the database was still open.
                            holder.database = null
                        }
                    }
                    return Unit
                }
                10 -> {
                    val viewModel = captured as ActionDetailViewModel
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            val allCharacters = viewModel.settings.dao.getAllCharacters()
                            label = 1
                            // Kind 10 collects the character list from the settings DAO with an
                            // ActionCollector tagged 4 that holds the view model.
                            if (allCharacters.collect(ActionCollector(viewModel, 4), this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return Unit
                }
                11 -> {
                    val action = captured as Action
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            // The ref starts empty and is handed to the Collector, so one value
                            // can be shared across all emissions of the observed flow.
                            val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                            val flow = action.repository.observe()
                            label = 1
                            if (flow.collect(Collector(ref, 7, action), this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return Unit
                }
                12 -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            label = 1
                            // Kind 12 awaits Character.update on the captured character and
                            // finishes.
                            if (Character.update(captured as Character, this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return Unit
                }
                13 -> {
                    val node = captured as PressNode
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            // The press delay is read from the settings local at this node when
                            // the body starts, so a later change to the setting does not affect a
                            // wait already in progress.
                            val settings = NodeLocals.currentValueOf(node, Locals.settings)
                            val pressDelay = (settings as Settings).pressDelayMillis()
                            label = 1
                            if (RetryDelay.delay(pressDelay, this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reached only if the delay completed. A cancelled wait resumes with a failure
                    // that throws at the resume branch, so the long press never fires. A null
                    // callback is skipped.
                    val onLongPress = node.onLongPress
                    onLongPress?.invoke()
                    return Unit
                }
                14 -> {
                    val node = captured as InteractionNode
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            // Three empty refs are shared with the interaction collector, along
                            // with the node and the tag 3, so that state can carry over from one
                            // interaction to the next.
                            val firstRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                            val secondRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                            val thirdRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                            val flow = node.source.interactions()
                            label = 1
                            if (flow.collect(
                                    androidx.room.c1_2(firstRef, secondRef, thirdRef, node, 3),
                                    this
                                ) == suspended
                            ) {
                                return suspended
                            }
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return Unit
                }
                15 -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            val node = captured as ScrollableNode
                            label = 1
                            // Kind 15 runs QueryUtils.run on the scrollable node with null as its
                            // second argument.
                            if (QueryUtils.run(node, null, this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return Unit
                }
                16 -> {
                    // The first loop handles entry and resume. Label 0 falls through to an initial
                    // receive, label 1 resumes after a receive and goes to the main loop, and
                    // label 2 resumes after a frame, refreshes the view and then waits for a
                    // signal.
                    val node = captured as UpdateNode
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    loop@ while (true) {
                        when (label) {
                            0 -> {
                                result.throwOnFailure()
                            }
                            1 -> {
                                result.throwOnFailure()
                                break@loop
                            }
                            2 -> {
                                result.throwOnFailure()
                                // Does the same refresh as the main loop, because resuming at
                                // label 2 skips straight past it.
                                node.updater?.view?.update()
                            }
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val signals = node.signals
                        if (signals != null) {
                            label = 1
                            if (signals.receive(this) == suspended) {
                                return suspended
                            }
                        }
                        // With no signals channel on entry, control moves directly to the main
                        // loop without waiting.
                        break@loop
                    }
                    // Each pass waits for a frame and refreshes the view while there is an
                    // updater, then waits for the next signal. With neither an updater nor a
                    // signals channel the body ends; otherwise it leaves only by suspension or
                    // an exception.
                    while (true) {
                        if (node.updater != null) {
                            label = 2
                            // The frame clock comes from this coroutine's own context, and label 2
                            // marks the resume as following a frame.
                            val frameResult = FrameClocks.clockOf(context).withFrame(
                                FrameAction(FrameLambdas.ON_FRAME),
                                this
                            )
                            if (frameResult === suspended) {
                                return suspended
                            }
                            // The safe calls matter because the updater or its view can become
                            // null while the frame is awaited.
                            node.updater?.view?.update()
                        }
                        val signals = node.signals
                        // Both values are read again after the refresh, so dropping both the
                        // updater and the channel ends the body at the next pass.
                        if (signals == null && node.updater == null) {
                            return Unit
                        }
                        if (signals != null) {
                            label = 1
                            if (signals.receive(this) == suspended) {
                                return suspended
                            }
                        }
                    }
                }
                17 -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    val scroller = captured as ListScroller
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            // Kind 17 scrolls with a ScrollBlock first only when there are more
                            // than 20 items. For example, 21 items gives that scroll followed by
                            // the jump to item 0, while 20 items gives the jump alone.
                            if (scroller.state.layoutInfo.itemCount() > 20) {
                                label = 1
                                val outcome = scroller.scroll(
                                    Priority.Default,
                                    ScrollBlock(scroller, 8, 0, null),
                                    this
                                )
                                if (outcome == suspended) {
                                    return suspended
                                }
                            }
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        2 -> {
                            result.throwOnFailure()
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 2 makes the resume after scrollToItem return Unit at once, ending the
                    // body.
                    label = 2
                    if (ListScroller.scrollToItem(scroller, 0, this) != suspended) {
                        return Unit
                    }
                    return suspended
                }
                18 -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    var scope: CoroutineScope
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            // On both first entry and resume the scope is read back from captured,
                            // which the loop keeps up to date.
                            scope = captured as CoroutineScope
                        }
                        1 -> {
                            scope = captured as CoroutineScope
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    while (true) {
                        // The loop ends once the scope's context is reported inactive, which is
                        // the only way kind 18 returns Unit.
                        if (!RetryDelay.isActive(scope.coroutineContext)) {
                            return Unit
                        }
                        // The scope is stored before suspending so the label-1 resume branch can
                        // recover it.
                        captured = scope
                        label = 1
                        // Each pass waits for one frame with the IDLE handler and then checks
                        // again whether the scope is still active.
                        val frameResult = FrameClocks.clockOf(context).withFrame(
                            FrameHandlers.IDLE,
                            this
                        )
                        if (frameResult === suspended) {
                            return suspended
                        }
                    }
                }
                else -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            // Every kind above 18 treats captured as a GestureNode and awaits its
                            // start.
                            val node = captured as GestureNode
                            label = 1
                            if (node.start(this) == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return Unit
                }
            }
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }
}
