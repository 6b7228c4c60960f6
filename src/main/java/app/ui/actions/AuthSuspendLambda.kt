/*
 * Runs one of three suspending jobs, chosen by caseIndex and fixed by whichever constructor built
 * the instance. Case 0 asks fetchSignInWithGoogleCredential for a Google sign-in credential. Case
 * 1 reads DataStore data into a ref and records the coordinator's version, rewriting the data if a
 * CorruptionException occurs. Case 2 reads the current Data, runs a caller transform under a given
 * context and writes the result if it differs. create copies the captured fields into a fresh
 * instance, and invoke runs that copy. invokeSuspend is a state machine on label: before each
 * suspending call it saves what the resume needs in carried, and it returns COROUTINE_SUSPENDED
 * when the callee does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui.actions

import android.content.Context

import androidx.credentials.CredentialManager

import datastore.Data
import datastore.DataStoreImpl
import datastore.SingleProcessCoordinator
import dispatch.Builders
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import androidx.datastore.core.CorruptionException

class AuthSuspendLambda : SuspendLambda, Function1<Continuation<Any?>, Any?> {

    /**
     * Resume state of invokeSuspend. Each new instance starts at 0, and every case sets it before
     * a suspending call, so that a resume enters the matching branch.
     */
    var label: Int = 0
    /**
     * Selects the job for the instance's whole life. create and invoke map 0 and 1 to their own
     * cases and every other value to case 2.
     */
    val caseIndex: Int
    /**
     * Holds the value a resumed step needs. In case 0 it is the request text. In case 1 it is
     * first the data ref, then the version ref. In case 2 it is first the read Data, then the
     * transformed value awaiting a write.
     */
    var carried: Any? = null
    /**
     * Together with argument and holder, this stores the per-case captures. Their types differ by
     * case, so every read casts them according to caseIndex.
     */
    val target: Any?
    val argument: Any?
    val holder: Any?

    constructor(
        resultRef: Ref.ObjectRef<Any?>,
        store: DataStoreImpl,
        versionRef: Ref.IntRef,
        completion: Continuation<Any?>?
    ) : super(1, completion) {
        // Case 1 keeps the store in target, the version ref in argument and the data ref in
        // holder.
        this.caseIndex = 1
        this.holder = resultRef
        this.target = store
        this.argument = versionRef
    }

    constructor(
        store: DataStoreImpl,
        context: CoroutineContext,
        transform: Function2<Any?, Continuation<Any?>, Any?>,
        completion: Continuation<Any?>?
    ) : super(1, completion) {
        // Case 2 keeps the store in target, the coroutine context in argument and the transform in
        // holder.
        this.caseIndex = 2
        this.target = store
        this.argument = context
        this.holder = transform
    }

    constructor(
        requestText: String,
        credentialManager: CredentialManager,
        context: Context,
        signInResult: Ref.ObjectRef<Any?>,
        completion: Continuation<Any?>?
    ) : super(1, completion) {
        // Case 0 is the only case that starts with carried set, which here holds the request text.
        this.caseIndex = 0
        this.carried = requestText
        this.target = credentialManager
        this.argument = context
        this.holder = signInResult
    }

    /**
     * Builds a new instance from the same captures, bound to the given completion, with label back
     * at 0. Each branch must pass its fields in the order its constructor expects.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> AuthSuspendLambda(
            carried as String,
            target as CredentialManager,
            argument as Context,
            holder as Ref.ObjectRef<Any?>,
            completion as Continuation<Any?>
        )
        1 -> AuthSuspendLambda(
            holder as Ref.ObjectRef<Any?>,
            target as DataStoreImpl,
            argument as Ref.IntRef,
            completion as Continuation<Any?>
        )
        else -> AuthSuspendLambda(
            target as DataStoreImpl,
            argument as CoroutineContext,
            holder as Function2<Any?, Continuation<Any?>, Any?>,
            completion as Continuation<Any?>
        )
    }

    /**
     * All three branches do the same thing: they start a fresh copy with a Unit result, so the
     * state of this instance is never advanced by invoke.
     */
    override fun invoke(completion: Continuation<Any?>): Any? = when (caseIndex) {
        0 -> (create(completion) as AuthSuspendLambda).invokeSuspend(Result.success(Unit))
        1 -> (create(completion) as AuthSuspendLambda).invokeSuspend(Result.success(Unit))
        else -> (create(completion) as AuthSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // State 0 makes the call and returns whatever it yields, including
            // COROUTINE_SUSPENDED. State 1 returns the value the resume delivered.
            0 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    } else {
                        // Labels other than 0 and 1 are not states of this case, and the branch
                        // yields null.
                        io.ktor.http.a_2.s("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val requestText = carried as String
                    val credentialManager = target as CredentialManager
                    val context = argument as Context
                    val signInResult = holder as Ref.ObjectRef<Any?>
                    // label is set before the call, so that a later resume lands in the label 1
                    // branch instead of calling again.
                    label = 1
                    outcome = fetchSignInWithGoogleCredential(
                        app.BuildConfig.GOOGLE_WEB_CLIENT_ID,
                        requestText,
                        credentialManager,
                        context,
                        signInResult,
                        this
                    )
                }
                return outcome
            }
            // States: 0 is a fresh start, 1 resumes after the data read, 2 resumes after the
            // version read, and 3 resumes after the corruption rewrite.
            1 -> {
                val versionRef = argument as Ref.IntRef
                val dataRef = holder as Ref.ObjectRef<Any?>
                val store = target as DataStoreImpl
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0, 1, 2 -> {
                        if (label == 0) {
                            // Only a fresh start checks the result outside the try. On labels 1
                            // and 2 the check sits inside it, so a resumed read that failed with
                            // CorruptionException still reaches the rewrite.
                            result.throwOnFailure()
                        }
                        try {
                            if (label != 2) {
                                val dataTarget: Ref.ObjectRef<Any?>
                                val readData: Any?
                                if (label == 0) {
                                    // The target ref is saved before the read can suspend, because
                                    // the label 1 path takes it back from carried.
                                    carried = dataRef
                                    label = 1
                                    readData = store.readDataOrHandleCorruption(this)
                                    if (readData === suspended) {
                                        return suspended
                                    }
                                    dataTarget = dataRef
                                } else {
                                    dataTarget = carried as Ref.ObjectRef<Any?>
                                    result.throwOnFailure()
                                    readData = result.getOrNull()
                                }
                                // The read value goes into the caller's ref before the version is
                                // asked for. A corruption thrown later therefore rewrites this
                                // value.
                                dataTarget.element = readData
                                val coordinator = store.getCoordinator()
                                // carried now switches to the version ref, so that both the label
                                // 2 resume and the catch can fill it.
                                carried = versionRef
                                label = 2
                                val version = (coordinator as SingleProcessCoordinator).getVersion()
                                if (version === suspended) {
                                    return suspended
                                }
                                versionRef.element = (version as Number).toInt()
                                return Unit
                            }
                            val versionTarget = carried as Ref.IntRef
                            result.throwOnFailure()
                            versionTarget.element = (result.getOrNull() as Number).toInt()
                            return Unit
                        } catch (corruption: CorruptionException) {
                            // Corrupted data is rewritten from the value read so far.
                            val current = dataRef.element
                            // The write uses label 3, so its resume skips the read and version
                            // steps entirely.
                            carried = versionRef
                            label = 3
                            val written = store.writeData(current, true, this)
                            if (written === suspended) {
                                return suspended
                            }
                            // The number returned by writeData is stored as the version, in the
                            // same way as a version read.
                            versionRef.element = (written as Number).toInt()
                            return Unit
                        }
                    }
                    // This state resumes after the corruption write and stores the delivered
                    // number as the version.
                    3 -> {
                        val versionTarget = carried as Ref.IntRef
                        result.throwOnFailure()
                        versionTarget.element = (result.getOrNull() as Number).toInt()
                        return Unit
                    }
                    else -> {
                        io.ktor.http.a_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                // States: 0 is a fresh start, 1 resumes after the read, 2 resumes after the
                // transform, and 3 resumes after the write.
                val store = target as DataStoreImpl
                val suspended = COROUTINE_SUSPENDED
                val data: Data
                val transformed: Any?
                when (label) {
                    3 -> {
                        // The transformed value was saved in carried before the write, so it is
                        // returned once the write's result is checked.
                        val written = carried
                        result.throwOnFailure()
                        return written
                    }
                    2 -> {
                        data = carried as Data
                        result.throwOnFailure()
                        transformed = result.getOrNull()
                    }
                    0, 1 -> {
                        val current: Any?
                        if (label == 1) {
                            result.throwOnFailure()
                            current = result.getOrNull()
                        } else {
                            result.throwOnFailure()
                            label = 1
                            current = DataStoreImpl.readDataAndUpdateCache(store, true, this)
                            if (current === suspended) {
                                return suspended
                            }
                        }
                        data = current as Data
                        val context = argument as CoroutineContext
                        // The caller's transform and the read Data are handed to
                        // SharedSuspendLambda, which runs under the captured context through
                        // withContext.
                        val block = SharedSuspendLambda(holder as Function2<Any?, Continuation<Any?>, Any?>, data, null, 22)
                        carried = data
                        label = 2
                        transformed = Builders.withContext(context, block, this)
                        if (transformed === suspended) {
                            return suspended
                        }
                    }
                    else -> {
                        io.ktor.http.a_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val value = data.value
                // A null value counts as hash 0. For example, if the Data was stored with
                // valueHash 42 and the transform mutated that same object so that it now hashes to
                // 17, then 17 != 42 and this branch yields null without writing.
                if ((value?.hashCode() ?: 0) != data.valueHash) {
                    io.ktor.http.a_2.s("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                    return null
                }
                // If the result is equal by equals to the stored value, the write is skipped and
                // the value is returned unchanged.
                if (data.value == transformed) {
                    return transformed
                }
                // The value is saved before writing, so that a label 3 resume can return it.
                carried = transformed
                label = 3
                // When the write completes without suspending, its return value is discarded and
                // the transformed value is returned.
                if (store.writeData(transformed, true, this) !== suspended) {
                    return transformed
                }
                return suspended
            }
        }
    }
}
