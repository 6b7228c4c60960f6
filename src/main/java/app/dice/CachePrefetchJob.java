/*
 * Suspend block with two behaviours fixed by kind. Kind 0 selects an entity id on a
 * CardFilterViewModel. It skips the work when the same id is already loading. Otherwise it records
 * the id, cancels the previous loadJob and filterJob, starts two new ActionDataLoader jobs and, if
 * none exists yet, a list job. Kind 1 takes its z.e2_2 receiver from create and passes the entity
 * id together with d2.i_2.b to z.f2_2.a. invoke builds a fresh instance through create and runs
 * invokeSuspend on it directly; neither branch suspends.
 */
package app.dice;

public final class CachePrefetchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final long entityId;
    public Object owner;

    public CachePrefetchJob(CardFilterViewModel owner, long entityId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.owner = owner;
        this.entityId = entityId;
    }

    /**
     * The kind 1 constructor leaves owner unset; create fills it with the receiver value.
     */
    public CachePrefetchJob(long entityId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.entityId = entityId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0:
                return new CachePrefetchJob((CardFilterViewModel) this.owner, this.entityId, completion);
            default:
                CachePrefetchJob r = new CachePrefetchJob(this.entityId, completion);
                // The value handed to create becomes owner, which invokeSuspend later casts to
                // z.e2_2.
                r.owner = value;
                return r;
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        int i = this.kind;
        switch (i) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) completion;

                // Running the copy made by create means kind 1 always works on the receiver passed
                // to this call.
                CachePrefetchJob job = (CachePrefetchJob)create(scope, cont);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;

                job.invokeSuspend(unit);
                return unit;
            default:
                z.e2_2 api = (z.e2_2) obj;
                kotlin.coroutines.Continuation cont2 = (kotlin.coroutines.Continuation) completion;

                CachePrefetchJob job2 = (CachePrefetchJob)create(api, cont2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;

                job2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);

                CardFilterViewModel viewModel = (CardFilterViewModel) this.owner;

                long newId = this.entityId;

                Long l = viewModel.selectedEntityId;
                // Duplicate guard. If 42 is already selected and both loadJob and filterJob are
                // still active, a second request for 42 returns at once. If either job has
                // finished or is null, both are cancelled and restarted.
                if (l != null && l == newId) {
                    kotlinx.coroutines.Job runningActionJob = viewModel.loadJob;
                    if (runningActionJob != null && runningActionJob.isActive()) {
                        kotlinx.coroutines.Job runningOtherJob = viewModel.filterJob;
                        if (runningOtherJob != null && runningOtherJob.isActive()) {
                            // Загрузка для этого ID уже идет, дублирования не нужно
                            return unit;
                        }
                    }
                }

                // The id is stored before the new jobs start, so a later request is compared
                // against the id these jobs load.
                viewModel.selectedEntityId = newId;

                kotlinx.coroutines.Job prevActionJob = viewModel.loadJob;
                if (prevActionJob != null) {
                    prevActionJob.cancel(null);
                }
                kotlinx.coroutines.Job prevOtherJob = viewModel.filterJob;
                if (prevOtherJob != null) {
                    prevOtherJob.cancel(null);
                }

                // ActionDataLoader variant 0 is stored as loadJob and variant 1 as filterJob; both
                // get the same id and the view model's scope.
                kotlinx.coroutines.Job actionJob = v4.j.B(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new ActionDataLoader(viewModel, newId, null, 0), 3);
                viewModel.loadJob = actionJob;

                kotlinx.coroutines.Job otherJob = v4.j.B(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new ActionDataLoader(viewModel, newId, null, 1), 3);
                viewModel.filterJob = otherJob;

                // Unlike the two loaders, the list job is started only while listJob is null and
                // is not cancelled here when the id changes.
                if (viewModel.listJob == null) {
                    kotlinx.coroutines.Job listJob = v4.j.B(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new HeroViewModelCoroutine(viewModel, null, 2), 3);
                    viewModel.listJob = listJob;
                }

                return unit;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                z.e2_2 api = (z.e2_2) this.owner;

                long entityId = this.entityId;
                d2.i_2.a.getClass();
                int source = d2.i_2.b;
                z.f2_2 target = api.a;
                z.f2_2.a(target, target.j, entityId, source);

                return unit;
        }
    }
}
