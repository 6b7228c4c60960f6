/*
 * Implements one coroutine body class that serves ten unrelated jobs, chosen by id. They are:
 * swapping the active-job slot, comparing store versions, running a suspend block while blocking
 * on its interceptor, haptic feedback, syncing pager pages, loading a profile character, copying
 * picked photos into app storage, and interruptible bitmap decoding. create builds a fresh
 * instance with the same id and captured value, and invoke runs create and then invokeSuspend with
 * Unit. invokeSuspend first rethrows any failure passed in and then runs the chosen case. Any
 * throwable that escapes is rethrown unchanged, without being wrapped.
 */
package app.photo;

import android.net.Uri;

import androidx.datastore.preferences.protobuf.b2_2;
import androidx.lifecycle.f1_2;

import app.actionpages.ActionPagerState;
import app.card.ui.CreatureViewModel;
import app.cards.CardPagerState;
import app.profile.ProfileViewModel;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import app.context.InterceptorKey;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.DeferredResult;
import app.coroutines.InterruptibleState;
import kotlinx.coroutines.Job;
import app.coroutines.RootScope;
import app.coroutines.StartMode;
import app.decode.DecodeJob;
import kotlin.jvm.functions.Function2;
import app.haptics.HapticFeedback;
import app.io.Closeables;
import app.launch.Coroutines;
import app.loaders.LoadCharacterTask;
import app.pager.BasePagerState;
import app.pager.PagerState;
import app.result.Results;
import app.runtime.MutableIntState;
import app.runtime.MutableState;
import app.store.DataState;
import app.store.StoreState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.tasks.AwaitDeferredTask;
import app.tasks.CompleteDeferredTask;
import app.tasks.ReplaceJobTask;

import coil.decode.BitmapFactoryDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

public final class PhotoSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the case in create, invoke and invokeSuspend; ids 0 to 8 are handled one by one, and
     * any other id runs the page-sync body that create builds as id 9.
     */
    public final int id;
    /**
     * Fixed at construction and carried over by create; its type depends on id, for example
     * ActiveJobState for 0, StoreState for 1, and a Uri for 6 and 7.
     */
    public final Object captured;
    /**
     * For ids 0, 1, 2 and 8, create sets this from the incoming value; for the other ids the
     * constructor supplies it and create copies it.
     */
    public Object argument;

    public PhotoSaveTask(Object argument, Object captured, Continuation completion, int id) {
        super(2, completion);
        this.id = id;
        this.argument = argument;
        this.captured = captured;
    }

    public PhotoSaveTask(Object captured, Continuation completion, int id) {
        super(2, completion);
        this.id = id;
        this.captured = captured;
    }

    /**
     * Always uses id 2; the block is kept as captured and is later run by the case-2 body.
     */
    public PhotoSaveTask(Function2 block, Continuation completion) {
        super(2, completion);
        this.id = 2;
        this.captured = (SuspendLambda) block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Cases 0, 1, 2 and 8 take their argument from value; the other cases ignore value and
        // reuse this instance's argument and captured.
        switch (this.id) {
            case 0:
                {
                    PhotoSaveTask task = new PhotoSaveTask((ActiveJobState) this.captured, completion, 0);
                    task.argument = value;
                    return task;
                }
            case 1:
                {
                    PhotoSaveTask task = new PhotoSaveTask((StoreState) this.captured, completion, 1);
                    task.argument = value;
                    return task;
                }
            case 2:
                {
                    PhotoSaveTask task = new PhotoSaveTask((Function2) (SuspendLambda) this.captured, completion);
                    task.argument = value;
                    return task;
                }
            case 3:
                return new PhotoSaveTask((HapticFeedback) this.argument, (MutableState) this.captured, completion, 3);
            case 4:
                return new PhotoSaveTask((CardPagerState) this.argument, (PagerState) this.captured, completion, 4);
            case 5:
                return new PhotoSaveTask((Long) this.argument, (ProfileViewModel) this.captured, completion, 5);
            case 6:
                return new PhotoSaveTask((ProfileViewModel) this.argument, (Uri) this.captured, completion, 6);
            case 7:
                return new PhotoSaveTask((CreatureViewModel) this.argument, (Uri) this.captured, completion, 7);
            case 8:
                {
                    PhotoSaveTask task = new PhotoSaveTask((DecodeJob) this.captured, completion, 8);
                    task.argument = value;
                    return task;
                }
            default:
                // Any id above 8 builds an id-9 task over an ActionPagerState and a PagerState.
                return new PhotoSaveTask((ActionPagerState) this.argument, (PagerState) this.captured, completion, 9);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Cases 3, 4, 5 and the default discard invokeSuspend's return and report Unit; the other
        // cases pass invokeSuspend's result back to the caller.
        switch (this.id) {
            case 0:
                return ((PhotoSaveTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                // Case 1 receives a StoreState as its value rather than a coroutine scope.
                return ((PhotoSaveTask) create((StoreState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PhotoSaveTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                {
                    PhotoSaveTask photoSaveTask = (PhotoSaveTask) create((CoroutineScope) value, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    photoSaveTask.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    PhotoSaveTask photoSaveTask2 = (PhotoSaveTask) create((CoroutineScope) value, (Continuation) completion);
                    Unit unit2 = Unit.INSTANCE;
                    photoSaveTask2.invokeSuspend(unit2);
                    return unit2;
                }
            case 5:
                {
                    PhotoSaveTask photoSaveTask3 = (PhotoSaveTask) create((CoroutineScope) value, (Continuation) completion);
                    Unit unit3 = Unit.INSTANCE;
                    photoSaveTask3.invokeSuspend(unit3);
                    return unit3;
                }
            case 6:
                return ((PhotoSaveTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((PhotoSaveTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((PhotoSaveTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    PhotoSaveTask photoSaveTask4 = (PhotoSaveTask) create((CoroutineScope) value, (Continuation) completion);
                    Unit unit4 = Unit.INSTANCE;
                    photoSaveTask4.invokeSuspend(unit4);
                    return unit4;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // outcome starts true and only cases 0 and 1 clear it; path starts null, so cases 6
            // and 7 return null when the copy fails.
            boolean outcome = true;
            Unit unit = Unit.INSTANCE;
            String path = null;
            switch (this.id) {
                case 0:
                    {
                        Results.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.argument;
                        ActiveJobState state = (ActiveJobState) this.captured;
                        // The previous job is taken out of the slot first so that it can be handed
                        // to ReplaceJobTask, leaving the slot empty for the new job.
                        Job previous = (Job) state.currentJob.getAndSet(null);
                        AtomicReference currentJob = state.currentJob;
                        // The new job is launched in the given scope and receives the previous job
                        // through ReplaceJobTask.
                        Job job = Coroutines.launch(scope, null, new ReplaceJobTask(previous, state, null, 20), 3);
                        // the new job is only stored if no other job took the slot meanwhile
                        while (!currentJob.compareAndSet(null, job)) {
                            // The loop retries only when compareAndSet fails but the slot reads
                            // null again. If another job already sits there, the result is false
                            // and the new job is not stored. When the slot stays null, the first
                            // compareAndSet succeeds and the result is true.
                            if (currentJob.get() != null) {
                                outcome = false;
                                break;
                            }
                        }
                        return outcome;
                    }
                case 1:
                    {
                        Results.throwOnFailure(result);
                        StoreState state = (StoreState) this.argument;
                        // Returns true only for a DataState whose version is not greater than the
                        // captured state's version. For example, 3 against 5 gives true, 6 against
                        // 5 gives false, and any state that is not a DataState gives false.
                        return !(state instanceof DataState) || state.version > ((StoreState) this.captured).version ? false : outcome;
                    }
                case 2:
                    {
                        Results.throwOnFailure(result);
                        // Reads the continuation interceptor from the caller's context; it is used
                        // both to start the block and to block on it.
                        Element element = ((CoroutineScope) this.argument).getCoroutineContext().get(InterceptorKey.INSTANCE);
                        ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
                        Object value = interceptor;
                        DeferredResult deferred = Results.newDeferred();
                        StartMode start = StartMode.UNDISPATCHED;
                        // The block runs from the root scope in UNDISPATCHED mode with that
                        // interceptor, and CompleteDeferredTask completes the deferred with the
                        // block's result.
                        CompleteDeferredTask task = new CompleteDeferredTask(deferred, (Function2) (SuspendLambda) this.captured, null);
                        Coroutines.start(RootScope.INSTANCE, interceptor, start, task);
                        // block on the interceptor until the deferred completes, retrying after interrupts
                        while (!deferred.isCompleted()) {
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                // When runBlocking returns normally, its value is returned at
                                // once; only an interrupt loops back to check completion again.
                                value = Coroutines.runBlocking(interceptor, new AwaitDeferredTask(deferred, null, 7));
                            } catch (InterruptedException interrupted) {
                                continue;
                            }
                            return value;
                        }
                        // This line is reached only when the deferred is already complete before
                        // any blocking call is made.
                        value = deferred.getResult();
                        return value;
                    }
                case 3:
                    {
                        Results.throwOnFailure(result);
                        // Feedback fires only while the captured state holds true; type 0 is
                        // passed as is.
                        if ((Boolean) ((MutableState) this.captured).getValue()) {
                            HapticFeedback feedback = (HapticFeedback) this.argument;
                            feedback.perform(0);
                        }
                        return unit;
                    }
                case 4:
                    {
                        Results.throwOnFailure(result);
                        MutableIntState selectedPage = ((CardPagerState) this.argument).selectedPage;
                        int current = selectedPage.getIntValue();
                        BasePagerState pager = (PagerState) this.captured;
                        // Writes selectedPage only when it differs from the pager's current page.
                        // For example, selected 2 and current 3 sets 3, while equal values cause
                        // no write.
                        if (current != pager.getCurrentPage()) {
                            selectedPage.setIntValue(pager.getCurrentPage());
                        }
                        return unit;
                    }
                case 5:
                    {
                        Results.throwOnFailure(result);
                        Long characterId = (Long) this.argument;
                        ProfileViewModel viewModel = (ProfileViewModel) this.captured;
                        // A non-null id loads that character in the view model's scope. A null id
                        // starts a new draft in edit mode and ends loading without a fetch (the
                        // loaded flag turns true, as EntityLoadJob sets it, so the form shows).
                        if (characterId != null) {
                            long longValue = characterId;
                            Coroutines.launch(f1_2.a(viewModel), null, new LoadCharacterTask(viewModel, longValue, null, 2), 3);
                        } else {
                            viewModel.editing.setValue(Boolean.TRUE);
                            viewModel.draft = viewModel.createDraft();
                            viewModel.loaded.setValue(Boolean.TRUE);
                        }
                        return unit;
                    }
                case 6:
                    {
                        ProfileViewModel viewModel = (ProfileViewModel) this.argument;
                        Results.throwOnFailure(result);
                        try {
                            // Copies the picked image into an app-private photos folder under a
                            // random name and returns the file's absolute path.
                            File dir = new File(viewModel.context.getFilesDir(), "photos");
                            if (!dir.exists()) {
                                // The result of mkdirs is not checked; if the folder is still
                                // missing, opening the output stream throws and the case returns
                                // null.
                                dir.mkdirs();
                            }
                            // The random UUID in the name keeps repeated saves from overwriting
                            // one another.
                            File file = new File(dir, "char_" + UUID.randomUUID() + ".jpg");
                            InputStream input = viewModel.context.getContentResolver().openInputStream((Uri) this.captured);
                            if (input != null) {
                                try {
                                    FileOutputStream output = new FileOutputStream(file);
                                    try {
                                        b2_2.l(input, output);
                                    } catch (Throwable copyError) {
                                        // On a copy failure, the output is closed with the error
                                        // attached and the error is rethrown. The outer handler
                                        // then closes the input the same way.
                                        Closeables.closeFinally(output, copyError);
                                        throw copyError;
                                    }
                                    // On the normal path, output is closed before input.
                                    output.close();
                                } catch (Throwable writeError) {
                                    Closeables.closeFinally(input, writeError);
                                    throw writeError;
                                }
                                input.close();
                            }
                            // Set only after the copy finishes. An Exception anywhere above leaves
                            // path null, while an Error escapes to the outer rethrow.
                            path = file.getAbsolutePath();
                        } catch (Exception ignored) {
                            // a failed copy yields no path
                        }
                        return path;
                    }
                case 7:
                    {
                        CreatureViewModel viewModel = (CreatureViewModel) this.argument;
                        Results.throwOnFailure(result);
                        try {
                            // Performs the same copy as case 6, but into action_photos with an
                            // action_ prefix, using the creature view model's context.
                            File dir = new File(viewModel.context.getFilesDir(), "action_photos");
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            File file = new File(dir, "action_" + UUID.randomUUID() + ".jpg");
                            InputStream input = viewModel.context.getContentResolver().openInputStream((Uri) this.captured);
                            if (input != null) {
                                try {
                                    FileOutputStream output = new FileOutputStream(file);
                                    try {
                                        b2_2.l(input, output);
                                    } catch (Throwable copyError) {
                                        Closeables.closeFinally(output, copyError);
                                        throw copyError;
                                    }
                                    output.close();
                                } catch (Throwable writeError) {
                                    Closeables.closeFinally(input, writeError);
                                    throw writeError;
                                }
                                input.close();
                            }
                            path = file.getAbsolutePath();
                        } catch (Exception ignored) {
                            // a failed copy yields no path
                        }
                        return path;
                    }
                case 8:
                    {
                        Results.throwOnFailure(result);
                        // The Job is taken from the caller's context so that the completion
                        // handler registered below is tied to this coroutine.
                        CoroutineContext coroutineContext = ((CoroutineScope) this.argument).getCoroutineContext();
                        DecodeJob decodeJob = (DecodeJob) this.captured;
                        // runs the decode so that cancelling the job interrupts the thread
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            InterruptibleState state = new InterruptibleState();
                            // Registers the state as a completion handler on the job and keeps the
                            // returned handle in the state.
                            state.cancelHandle = Coroutines.invokeOnCompletion(Coroutines.jobOf(coroutineContext), true, state);
                            AtomicIntegerFieldUpdater updater = InterruptibleState.STATE;
                            while (true) {
                                int current = updater.get(state);
                                // State 0 is confirmed by a compare-and-set before decoding, and
                                // states 2 and 3 go straight to decoding. Any other value, such as
                                // 1, is reported through invalidState.
                                if (current != 0) {
                                    if (current != 2 && current != 3) {
                                        InterruptibleState.invalidState(current);
                                        throw null;
                                    }
                                } else if (!updater.compareAndSet(state, current, 0)) {
                                    continue;
                                }
                                try {
                                    return DecodeJob.decode((BitmapFactoryDecoder) decodeJob.decoder);
                                } finally {
                                    // clearInterrupt runs whether decode returns or throws, so the
                                    // state is reset before the result or error leaves.
                                    state.clearInterrupt();
                                }
                            }
                        } catch (InterruptedException interrupted) {
                            // An interrupt during decoding surfaces as a CancellationException,
                            // with the interrupt as its cause.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(interrupted);
                        }
                    }
                default:
                    {
                        Results.throwOnFailure(result);
                        // Performs the same page sync as case 4, for the action pager.
                        MutableIntState selectedPage = ((ActionPagerState) this.argument).selectedPage;
                        int current = selectedPage.getIntValue();
                        BasePagerState pager = (PagerState) this.captured;
                        if (current != pager.getCurrentPage()) {
                            selectedPage.setIntValue(pager.getCurrentPage());
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow throws the throwable itself; the throw keyword here only marks the path as
            // ending.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked at runtime, so any throwable, checked or not, is thrown unchanged
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
