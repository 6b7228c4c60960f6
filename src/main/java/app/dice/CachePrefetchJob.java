package app.dice;

/**
 * One coroutine class with two bodies picked by kind. Kind 0 switches a view model's loads to a
 * new action id, and kind 1 passes the id on to the object it is started with.
 */
public final class CachePrefetchJob extends d9.SuspendLambda implements l9.Function2 {
    public final int kind;
    public final long entityId;
    public Object owner;

    public CachePrefetchJob(CardFilterViewModel owner, long entityId, b9.Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.owner = owner;
        this.entityId = entityId;
    }

    public CachePrefetchJob(long entityId, b9.Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.entityId = entityId;
    }

    @Override
    public final b9.Continuation create(Object value, b9.Continuation completion) {
        switch (this.kind) {
            case 0:
                return new CachePrefetchJob((CardFilterViewModel) this.owner, this.entityId, completion);
            default:
                CachePrefetchJob r = new CachePrefetchJob(this.entityId, completion);
                // In kind 1 the owner is the value passed to create, not a constructor argument.
                r.owner = value;
                return r;
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        int i = this.kind;
        switch (i) {
            case 0:
                x9.CoroutineScope scope = (x9.CoroutineScope) obj;
                b9.Continuation cont = (b9.Continuation) completion;

                CachePrefetchJob job = (CachePrefetchJob)create(scope, cont);
                x8.Unit unit = x8.Unit.INSTANCE;

                job.invokeSuspend(unit);
                return unit;
            default:
                z.e2_2 api = (z.e2_2) obj;
                b9.Continuation cont2 = (b9.Continuation) completion;

                CachePrefetchJob job2 = (CachePrefetchJob)create(api, cont2);
                x8.Unit unit2 = x8.Unit.INSTANCE;

                job2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        x8.Unit unit = x8.Unit.INSTANCE;
        switch (i) {
            case 0:
                c9.CoroutineSingletons coroutineSingletons = c9.CoroutineSingletons.COROUTINE_SUSPENDED;
                v5.c_2.z(result);

                CardFilterViewModel viewModel = (CardFilterViewModel) this.owner;

                long newId = this.entityId;

                Long l = viewModel.activeActionId;
                // Returns early only when the same id is already active and both load jobs are
                // still running. A finished or cancelled job lets the loads restart.
                if (l != null && l == newId) {
                    x9.Job runningActionJob = viewModel.actionJob;
                    if (runningActionJob != null && runningActionJob.isActive()) {
                        x9.Job runningOtherJob = viewModel.otherJob;
                        if (runningOtherJob != null && runningOtherJob.isActive()) {
                            // Загрузка для этого ID уже идет, дублирования не нужно
                            return unit;
                        }
                    }
                }

                viewModel.activeActionId = newId;

                // Old jobs are cancelled before new ones start, so results for an earlier id
                // cannot overwrite the new one.
                x9.Job prevActionJob = viewModel.actionJob;
                if (prevActionJob != null) {
                    prevActionJob.cancel(null);
                }
                x9.Job prevOtherJob = viewModel.otherJob;
                if (prevOtherJob != null) {
                    prevOtherJob.cancel(null);
                }

                x9.Job actionJob = v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, new ActionDataLoader(viewModel, newId, null, 0), 3);
                viewModel.actionJob = actionJob;

                x9.Job otherJob = v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, new ActionDataLoader(viewModel, newId, null, 1), 3);
                viewModel.otherJob = otherJob;

                // The list job starts once and is not restarted when the id changes.
                if (viewModel.listJob == null) {
                    x9.Job listJob = v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, new HeroViewModelCoroutine(viewModel, null, 2), 3);
                    viewModel.listJob = listJob;
                }

                return unit;
            default:
                c9.CoroutineSingletons coroutineSingletons2 = c9.CoroutineSingletons.COROUTINE_SUSPENDED;
                v5.c_2.z(result);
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
