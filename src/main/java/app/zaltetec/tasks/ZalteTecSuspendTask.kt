/*
 * Drives eighteen small suspending bodies through one continuation type: animating a motion value,
 * running a database transaction, collecting a character's action count and UI state, pushing rect
 * bounds, detecting gestures, timing out a sync message, saving a character or homebrew action and
 * importing their images, emitting filter items, collecting into a sink, running a block at
 * user-input priority, joining a job before awaiting, and executing a query. invoke builds a fresh
 * instance through create and enters invokeSuspend at label 0. Each body sets label before
 * suspending, so a resume reruns invokeSuspend and label selects the code after that point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.zaltetec.tasks

import accessibility.AndroidProbeHolder
import accessibility.ProbeHolder
import accessibility.TimeoutCompat
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionKind
import analytics.EventLogger
import android.net.Uri
import android.os.Build
import androidx.room.RoomDatabase
import androidx.room.j0_2
import callbacks.CallbackLambda
import app.card.ui.CreatureViewModel
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterEntity
import filter.CollectorLambda
import filter.DefaultFilterHolder
import filter.FilterEvent
import filter.FilterHolder
import filter.FilterItem
import filter.FilterItemEnd
import flows.FlowHolder
import gestures.GestureDetectors
import gestures.PromptHolder
import gestures.Waiter
import input.ScopeHolder
import material.Rect
import material.RectHolder
import material.SyncData
import material.SyncState
import media.ImageImportTask
import motion.MotionSpec
import motion.MotionValue
import priority.InputPriority
import app.profile.ProfileViewModel
import queries.Holder
import queries.Query
import roster.CharacterHolder
import sinks.SinkCollector
import sinks.ValueSink
import transactions.TransactionBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

// Several coroutine bodies share this class; caseId selects the body and label tracks where it resumes.
class ZalteTecSuspendTask : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Resume point within the chosen body: 0 means not yet started, and 1 or 2 name the suspending
     * call that is pending. Each body stores the next value just before its suspending call. A
     * resume with a value the body does not expect throws IllegalStateException.
     */
    var label = 0
    /**
     * Fixed at construction and never changed. Values 0 to 16 select their own branches in create
     * and invokeSuspend. Any other value falls to the last branch, and create builds that copy
     * with caseId 17.
     */
    val caseId: Int
    /**
     * Input for the body, cast per case: a motion spec, a transaction block, a character, a rect,
     * an event, a callback, a URI, a filter item, a sink, a waiter or a query.
     */
    val arg: Any?
    var receiver: Any? = null

    /**
     * Used by cases 3 and 6, whose receiver is not known until create stores the invocation value
     * in it; until then receiver stays null. The 2 passed to the superclass is the lambda's arity,
     * matching Function2.
     */
    constructor(arg: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.arg = arg
    }

    /**
     * Used by every other case, where receiver is the object the body works on, fixed when the
     * task is created.
     */
    constructor(receiver: Any?, arg: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.arg = arg
    }

    /** Runs a suspending call with this task as its continuation: its value, or COROUTINE_SUSPENDED. */
    private fun suspendCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Makes the instance that actually runs, so each invocation starts with its own label at 0 and
     * never shares resume state with an earlier run. Most cases copy receiver and arg from this
     * instance and ignore value. Cases 3 and 6 instead take value as the new receiver, since their
     * receiver is the scope the lambda runs in.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseId) {
            0 -> ZalteTecSuspendTask(receiver as RetryPolicyHolder?, arg as MotionSpec?, completion as Continuation<Any?>, 0)
            1 -> ZalteTecSuspendTask(receiver as RoomDatabase?, arg as j0_2?, completion as Continuation<Any?>, 1)
            2 -> ZalteTecSuspendTask(receiver as CharacterHolder?, arg as CharacterEntity?, completion as Continuation<Any?>, 2)
            3 -> {
                val task = ZalteTecSuspendTask(arg as CharacterHolder?, completion as Continuation<Any?>, 3)
                task.receiver = value
                task
            }
            4 -> ZalteTecSuspendTask(receiver as RectHolder?, arg as Rect?, completion as Continuation<Any?>, 4)
            5 -> ZalteTecSuspendTask(receiver as RectHolder?, arg as FilterEvent?, completion as Continuation<Any?>, 5)
            6 -> {
                val task = ZalteTecSuspendTask(arg as Function0<*>?, completion as Continuation<Any?>, 6)
                task.receiver = value
                task
            }
            7 -> ZalteTecSuspendTask(receiver as SyncData?, arg as ProbeHolder?, completion as Continuation<Any?>, 7)
            8 -> ZalteTecSuspendTask(receiver as ProfileViewModel?, arg as Function0<*>?, completion as Continuation<Any?>, 8)
            9 -> ZalteTecSuspendTask(receiver as ProfileViewModel?, arg as Uri?, completion as Continuation<Any?>, 9)
            10 -> ZalteTecSuspendTask(receiver as FilterHolder?, arg as FilterItem?, completion as Continuation<Any?>, 10)
            11 -> ZalteTecSuspendTask(receiver as FilterHolder?, arg as FilterItemEnd?, completion as Continuation<Any?>, 11)
            12 -> ZalteTecSuspendTask(receiver as CreatureViewModel?, arg as Function0<*>?, completion as Continuation<Any?>, 12)
            13 -> ZalteTecSuspendTask(receiver as CreatureViewModel?, arg as Uri?, completion as Continuation<Any?>, 13)
            14 -> ZalteTecSuspendTask(receiver as FlowHolder?, arg as ValueSink?, completion as Continuation<Any?>, 14)
            15 -> ZalteTecSuspendTask(receiver as PromptHolder?, arg as Function2<*, *, *>?, completion as Continuation<Any?>, 15)
            16 -> ZalteTecSuspendTask(receiver as Job?, arg as Waiter?, completion as Continuation<Any?>, 16)
            else -> ZalteTecSuspendTask(receiver as Holder?, arg as Query?, completion as Continuation<Any?>, 17)
        }

    /**
     * Starts a fresh run: create copies the captured state, and invokeSuspend with a successful
     * Unit result enters label 0. The return value is the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        when (caseId) {
            // The collection in this body never completes normally.
            3 -> {
                (create(value, completion) as ZalteTecSuspendTask).invokeSuspend(Result.success(Unit))
                // Whatever invokeSuspend returns is dropped here, so the caller always sees
                // COROUTINE_SUSPENDED; an exception thrown by the body still propagates out of
                // invoke.
                COROUTINE_SUSPENDED
            }
            else -> (create(value, completion) as ZalteTecSuspendTask).invokeSuspend(Result.success(Unit))
        }

    /**
     * Every branch has the same shape. With label 0 it checks the incoming result, sets label,
     * starts its suspending call and returns COROUTINE_SUSPENDED if that call suspends. On resume,
     * result.throwOnFailure rethrows any failure from the pending call before the body continues.
     * Bodies return Unit through outcome unless they pass on a value from the call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Set to 1 only in case 7, when the sync message has an action. It keeps contentFlags at 7
        // and changes the rule used below API 29.
        var hasAction = 0
        // Id given to new entities in cases 8 and 12 when no existing id is being edited.
        val defaultId = 0L
        // Content flags for the accessibility timeout in case 7; reduced to 3 when the message has
        // no action.
        var contentFlags = 7
        // Unit is the normal result of bodies that produce no value. Branches replace it with
        // COROUTINE_SUSPENDED only when their call suspends.
        var outcome: Any? = Unit
        // Local copy of arg, read both before and after the suspension point, such as the callback
        // invoked at the end of cases 8 and 12.
        val payload = arg
        return when (caseId) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val motionValue = (receiver as RetryPolicyHolder).motionValue
                    val spec = payload as MotionSpec?
                    label = 1
                    // Animates the holder's motion value back to 0.0f using the given spec. The
                    // body returns Unit once the animation finishes, or COROUTINE_SUSPENDED while
                    // it runs.
                    if (MotionValue.animateToDefault(motionValue, 0.0f, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            1 -> {
                // Case 1 runs a transaction block on a connection from the database and returns
                // whatever useConnection returns, either directly or as the resumed result under
                // label 1.
                val database = receiver as RoomDatabase
                var connectionResult: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        connectionResult = result.getOrNull()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // False only when the database is in compatibility mode and already inside a
                    // transaction; every other combination tells the TransactionBlock to start
                    // one. For example, compatibility mode with no open transaction gives !true ||
                    // !false = true.
                    val startTransaction = !database.inCompatibilityMode() || !database.inTransaction()
                    val block = payload as j0_2?
                    val transaction = TransactionBlock(startTransaction, false, database, null, block)
                    label = 1
                    val used = suspendCall { database.useConnection(false, transaction) }
                    // connectionResult starts as COROUTINE_SUSPENDED, so it keeps the marker when
                    // useConnection suspends and otherwise takes its value.
                    if (used !== connectionResult) {
                        connectionResult = used
                    }
                }
                connectionResult
            }
            2 -> {
                // Case 2 collects the action count for this character until the flow ends. The
                // CollectorLambda receives each count together with the holder and the entity.
                val entity = payload as CharacterEntity
                val holder = receiver as CharacterHolder
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val repository = holder.actionRepository
                    val id = entity.id
                    // The id comes from the entity passed in, so the flow covers that one
                    // character only.
                    val actionCountForCharacter = repository.countsDao.getActionCountForCharacter(id)
                    val collector = CollectorLambda(holder, 5, entity)
                    label = 1
                    if (suspendCall { actionCountForCharacter.collect(collector) } === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            3 -> {
                // Case 3 collects the holder's UI state in the scope that create stored as
                // receiver.
                val scope = receiver as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val holder = payload as CharacterHolder
                    val state = holder.uiState
                    val collector = CollectorLambda(scope, 6, holder)
                    // The collector already holds the scope, so the field is cleared before
                    // suspending and the resumed state needs nothing from it.
                    receiver = null
                    label = 1
                    // On suspension the marker is returned at once, and the collection keeps
                    // running until the coroutine is cancelled or fails.
                    if (suspendCall { state.flow.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                // Reached only if the collection ends, either on a successful resume or by
                // returning without suspending. The body has no value to give back, so it throws.
                throw KotlinNothingValueException()
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // Case 4 copies the four edges of the rect into the holder, then calls update
                    // with this task as continuation.
                    val holder = receiver as RectHolder
                    val rect = payload as Rect
                    val left = rect.left
                    val top = rect.top
                    val bottom = rect.bottom
                    val right = rect.right
                    label = 1
                    // All four edges are set before update runs, so update sees the complete new
                    // rect and not a mix of old and new edges.
                    holder.left = left
                    holder.top = top
                    holder.bottom = bottom
                    holder.right = right
                    val updated = holder.update(this)
                    // Amounts to checking whether update suspended: a suspended update makes
                    // outcome the marker, and any other value leaves Unit.
                    if ((if (updated !== suspended) outcome else updated) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // Case 5 passes the event, possibly null, to the holder's animateTo and
                    // returns Unit when it finishes.
                    val holder = receiver as RectHolder
                    val event = payload as FilterEvent?
                    label = 1
                    if (holder.animateTo(event, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // Case 6 runs gesture detection in the scope that create stored from the
                    // invocation value. CallbackLambda wraps the given callback for the detector.
                    val scope = receiver as ScopeHolder?
                    val callback = CallbackLambda(2, payload as Function0<*>?)
                    label = 1
                    if (GestureDetectors.detect(scope, callback, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            7 -> {
                // Case 7 waits for the sync message's duration, adjusted for accessibility, then
                // dismisses it. A null message returns Unit at once and nothing is dismissed.
                val data = receiver as SyncData?
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    result.throwOnFailure()
                    if (data == null) {
                        return outcome
                    }
                    // The message must be a DataImpl whose visuals are a VisualsImpl; these casts
                    // read its duration and action from them.
                    val visuals = (data as SyncState.DataImpl).visuals
                    val duration = (visuals as SyncState.VisualsImpl).duration
                    if (visuals.action != null) {
                        hasAction = 1
                    }
                    val probe = payload as ProbeHolder?
                    val ordinal = duration.ordinal
                    // Starts at Long.MAX_VALUE, which remains the delay when the recommended
                    // timeout comes back as Int.MAX_VALUE, or below API 29 when the message has an
                    // action and touch exploration is on.
                    var delayMillis = Long.MAX_VALUE
                    // Duration ordinal 0 maps to 4000 ms and 1 maps to 10000 ms. Ordinal 2 maps to
                    // Long.MAX_VALUE, which fails the Int range check below and so skips the
                    // accessibility adjustment.
                    val durationMillis = when (ordinal) {
                        0 -> 4000L
                        1 -> 10000L
                        2 -> Long.MAX_VALUE
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (probe != null) {
                        val manager = (probe as AndroidProbeHolder).accessibilityManager
                        // Only durations that fit in an Int go to the accessibility timeout.
                        // Worked case: a 4000 ms message without an action on API 29 asks for a
                        // recommended timeout with flags 3 and delays by that result. With an
                        // action the flags stay 7.
                        if (durationMillis < 2147483647L) {
                            if (hasAction == 0) {
                                contentFlags = 3
                            }
                            if (Build.VERSION.SDK_INT >= 29) {
                                val recommended = TimeoutCompat.recommendedTimeoutMillis(manager, durationMillis.toInt(), contentFlags)
                                if (recommended != Int.MAX_VALUE) {
                                    delayMillis = recommended.toLong()
                                }
                            } else if (hasAction == 0 || !manager.isTouchExplorationEnabled) {
                                delayMillis = durationMillis
                            }
                        } else {
                            delayMillis = durationMillis
                        }
                    } else {
                        delayMillis = durationMillis
                    }
                    label = 1
                    if (suspendCall { delay(delayMillis) } === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // After the delay resumes successfully the body falls through to dismiss. A
                    // failed or cancelled delay rethrows here and the message is not dismissed.
                    result.throwOnFailure()
                }
                (data as SyncState.DataImpl).dismiss()
                outcome
            }
            8 -> {
                // Case 8 builds a CharacterEntity from the profile form. It updates the entity
                // when an id is being edited and inserts it otherwise, then invokes the callback
                // in arg.
                val viewModel = receiver as ProfileViewModel
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    result.throwOnFailure()
                    val editingId = viewModel.characterId.value as Long?
                    val id = editingId ?: defaultId
                    var uuid = viewModel.syncUid
                    // A blank sync id is replaced with a new random UUID, so every saved character
                    // has a non-blank sync id.
                    if (uuid.isBlank()) {
                        uuid = UUID.randomUUID().toString()
                    }
                    val name = (viewModel.name.value as String).trim()
                    val characterClass = viewModel.getSelectedClass()
                    val subclassValue = viewModel.subclass.value as String
                    // Blank optional text fields become null. The name is trimmed but kept even
                    // when empty.
                    val subclass = if (subclassValue.isBlank()) null else subclassValue
                    // Level is clamped to 1..20 and each ability score to 1..30. A level of 0
                    // saves as 1, and a strength of 35 saves as 30.
                    val level = viewModel.level.intValue.coerceIn(1, 20)
                    val speciesValue = viewModel.selectedRaceName()
                    val species = if (speciesValue.isBlank()) null else speciesValue
                    val backgroundValue = viewModel.subrace.value as String
                    val background = if (backgroundValue.isBlank()) null else backgroundValue
                    val strength = viewModel.strength.intValue.coerceIn(1, 30)
                    val dexterity = viewModel.dexterity.intValue.coerceIn(1, 30)
                    val constitution = viewModel.constitution.intValue.coerceIn(1, 30)
                    val intelligence = viewModel.intelligence.intValue.coerceIn(1, 30)
                    val wisdom = viewModel.wisdom.intValue.coerceIn(1, 30)
                    val charisma = viewModel.charisma.intValue.coerceIn(1, 30)
                    val photoPath = viewModel.getPhotoPath()
                    val gender = viewModel.getGender()
                    // The current time is stored in the entity on both insert and update.
                    val currentTimeMillis = System.currentTimeMillis()
                    val deletedAt = viewModel.deletedAt
                    val characterEntity = CharacterEntity(id, uuid, name, characterClass, subclass, level, species, background, strength, dexterity, constitution, intelligence, wisdom, charisma, photoPath, gender, currentTimeMillis, deletedAt)
                    val currentId = viewModel.characterId.value
                    val repository = viewModel.repository
                    // characterId is read again here. A non-null id marks an edit, which goes to
                    // updateCharacter under label 1.
                    if (currentId != null) {
                        label = 1
                        val updated = suspendCall { repository.characterDao.updateCharacter(characterEntity) }
                        if ((if (updated !== suspended) outcome else updated) === suspended) return suspended
                    } else {
                        // Insert uses label 2 so that the resumed path knows to log the creation
                        // event before invoking the callback; updates skip the event.
                        label = 2
                        if (suspendCall { repository.characterDao.insertCharacter(characterEntity) } === suspended) return suspended
                        // Runs only when the insert finished without suspending. The resumed path
                        // logs the same event under label 2.
                        EventLogger.log("character_created", emptyMap())
                    }
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    EventLogger.log("character_created", emptyMap())
                }
                (payload as Function0<*>).invoke()
                outcome
            }
            9 -> {
                // Case 9 imports the picked image on Dispatchers.IO through ImageImportTask and,
                // if that returns a path, makes it the profile photo.
                val viewModel = receiver as ProfileViewModel
                val suspended = COROUTINE_SUSPENDED
                val copied: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    copied = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val uri = payload as Uri?
                    label = 1
                    copied = suspendCall { withContext(Dispatchers.IO, ImageImportTask(viewModel, uri, null, 6) as suspend CoroutineScope.() -> Any?) }
                    if (copied === suspended) return suspended
                }
                // A null result leaves the current photo and the dirty state untouched.
                val newPath = copied as String?
                if (newPath != null) {
                    // The old path is read before photoPath is replaced, so the delete removes the
                    // previous file and not the newly imported one.
                    val oldPath = viewModel.getPhotoPath()
                    if (oldPath != null) {
                        // Failures while deleting the old file are ignored, and the new path is
                        // stored either way.
                        try {
                            File(oldPath).delete()
                        } catch (e: Exception) {
                        }
                    }
                    viewModel.photoPath.value = newPath
                    // Called after the new path is stored, so the dirty check sees the changed
                    // photo.
                    viewModel.updateDirtyState()
                }
                outcome
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // Cases 10 and 11 emit a filter item or an item end into the holder, which
                    // must be a DefaultFilterHolder for the cast to succeed. Each body finishes
                    // when emit returns.
                    val source = receiver as FilterHolder
                    val item = payload as FilterItem?
                    label = 1
                    if ((source as DefaultFilterHolder).emit(item, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val source = receiver as FilterHolder
                    val itemEnd = payload as FilterItemEnd?
                    label = 1
                    if ((source as DefaultFilterHolder).emit(itemEnd, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            12 -> {
                // Case 12 builds an ActionEntity from the homebrew form and inserts or updates it.
                // It logs homebrew_saved with mode create or edit, then invokes the callback in
                // arg.
                val viewModel = receiver as CreatureViewModel
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    result.throwOnFailure()
                    val editingId = viewModel.actionId.value as Long?
                    val id = editingId ?: defaultId
                    val ownerUuid = viewModel.sourceUid
                    var uuid = viewModel.syncUid
                    if (uuid.isBlank()) {
                        uuid = UUID.randomUUID().toString()
                    }
                    val name = viewModel.getNameInput().trim()
                    // typeIndex 0 gives SPELL and 1 gives ATTACK. Any other index, including a
                    // negative one, gives ABILITY.
                    val kind = when (viewModel.typeIndex.intValue) {
                        0 -> ActionKind.SPELL
                        1 -> ActionKind.ATTACK
                        else -> ActionKind.ABILITY
                    }
                    // actionIndex 0, 1 and 2 give ACTION, BONUS and REACTION. Any other index
                    // gives FREE.
                    val category = when (viewModel.actionIndex.intValue) {
                        0 -> ActionCategory.ACTION
                        1 -> ActionCategory.BONUS
                        2 -> ActionCategory.REACTION
                        else -> ActionCategory.FREE
                    }
                    // Unlike the level in case 8, this index is stored without clamping.
                    val levelIndex = viewModel.level.intValue
                    val rangeValue = viewModel.range.value as String
                    val range = if (rangeValue.isBlank()) null else rangeValue
                    val damageValue = viewModel.getFormula()
                    val damage = if (damageValue.isBlank()) null else damageValue
                    // Only the first damage type is stored. An empty set stores null.
                    val firstTag = (viewModel.damageFilterTypes.value as Set<*>).firstOrNull() as String?
                    val durationValue = viewModel.duration.value as String
                    val duration = if (durationValue.isBlank()) null else durationValue
                    val componentsValue = viewModel.components.value as String
                    val components = if (componentsValue.isBlank()) null else componentsValue
                    val schoolValue = viewModel.school.value as String
                    val school = if (schoolValue.isBlank()) null else schoolValue
                    val classesValue = viewModel.classes.value as String
                    val classes = if (classesValue.isBlank()) null else classesValue
                    val descriptionValue = viewModel.description.value as String
                    val description = if (descriptionValue.isBlank()) null else descriptionValue
                    val imagePath = viewModel.imagePath()
                    val currentTimeMillis = System.currentTimeMillis()
                    val deletedAt = viewModel.deletedAt
                    val actionEntity = ActionEntity(id, ownerUuid, uuid, name, kind, category, levelIndex, range, damage, duration, components, school, classes, description, null, firstTag, false, imagePath, null, true, currentTimeMillis, deletedAt)
                    val currentId = viewModel.actionId.value
                    val repository = viewModel.actionRepository
                    // A null actionId means a new action. It is inserted under label 2, and both
                    // the direct and the resumed path log create, invoke the callback and return
                    // without the edit log.
                    if (currentId == null) {
                        label = 2
                        if (suspendCall { repository.actionDao.insertAction(actionEntity) } === suspended) return suspended
                        EventLogger.log("homebrew_saved", mapOf("mode" to "create"))
                        (payload as Function0<*>).invoke()
                        return outcome
                    }
                    // An existing id goes to updateAction under label 1, and the edit event is
                    // logged after that call completes.
                    label = 1
                    val updated = suspendCall { repository.actionDao.updateAction(actionEntity) }
                    if ((if (updated !== suspended) outcome else updated) === suspended) return suspended
                } else {
                    if (label != 1) {
                        if (label == 2) {
                            result.throwOnFailure()
                            EventLogger.log("homebrew_saved", mapOf("mode" to "create"))
                            (payload as Function0<*>).invoke()
                            return outcome
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                }
                EventLogger.log("homebrew_saved", mapOf("mode" to "edit"))
                (payload as Function0<*>).invoke()
                outcome
            }
            13 -> {
                // Case 13 follows the same steps as case 9 for the action's image: import on
                // Dispatchers.IO, delete the old file when a new path arrives, store the path and
                // refresh the dirty flag.
                val viewModel = receiver as CreatureViewModel
                val suspended = COROUTINE_SUSPENDED
                val copied: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    copied = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val uri = payload as Uri?
                    label = 1
                    copied = suspendCall { withContext(Dispatchers.IO, ImageImportTask(viewModel, uri, null, 7) as suspend CoroutineScope.() -> Any?) }
                    if (copied === suspended) return suspended
                }
                val newPath = copied as String?
                if (newPath != null) {
                    // Read before imagePath is replaced, so the delete removes the previous file.
                    val oldPath = viewModel.imagePath()
                    if (oldPath != null) {
                        try {
                            File(oldPath).delete()
                        } catch (e: Exception) {
                        }
                    }
                    viewModel.imagePath.value = newPath
                    viewModel.refreshDirtyFlag()
                }
                outcome
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // Case 14 collects the flow into the sink wrapped by SinkCollector and returns
                    // Unit once collection ends.
                    val flow = receiver as FlowHolder
                    val collector = SinkCollector(payload as ValueSink?, 1)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // Case 15 runs the given block through the holder at InputPriority.UserInput
                    // and returns Unit when it finishes.
                    val holder = receiver as PromptHolder
                    val priority = InputPriority.UserInput
                    val block = payload as Function2<*, *, *>?
                    label = 1
                    if (holder.runWithPriority(priority, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            result.throwOnFailure()
                            return outcome
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Case 16 waits for the job to finish, then awaits the waiter. Label 1 marks
                    // the join and label 2 marks the await.
                    val job = receiver as Job
                    label = 1
                    if (suspendCall { job.join() } === suspended) {
                        return suspended
                    }
                }
                // Reached after join either completes at once or resumes successfully. A failed
                // join rethrows above, and the waiter is then never awaited.
                val waiter = payload as Waiter
                label = 2
                // If await finishes without suspending the body returns Unit. A later resume under
                // label 2 also returns Unit.
                if (waiter.await(this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                outcome
            }
            else -> {
                var executed: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        executed = result.getOrNull()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // The last case runs the query on the holder's executor and returns the
                    // executor's result, or the marker while it is pending.
                    val executor = (receiver as Holder).executor
                    val query = payload as Query?
                    label = 1
                    val returned = executor.execute(query, this)
                    // executed starts as the marker, so it only changes when execute returned a
                    // real value.
                    if (returned !== executed) {
                        executed = returned
                    }
                }
                executed
            }
        }
    }
}
