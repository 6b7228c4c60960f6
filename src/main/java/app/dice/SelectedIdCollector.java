/*
 * Suspend lambda that reads the current index from the store and calls source when that index
 * differs from the remembered one. It then looks up the id at that index, saves it in idState and
 * passes it to onResult. invoke runs the body at once through invokeSuspend, which has no
 * suspension point, so each step finishes within one call and returns Unit.
 */
package app.dice;

import java.util.List;

public final class SelectedIdCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List ids;
    public final y0.s1_2 indexState;
    public final y0.s1_2 idState;
    public final kotlin.jvm.functions.Function1 onResult;
    public final z1.a_2 source;
    public final h0.d_2 store;

    public SelectedIdCollector(h0.d_2 store, z1.a_2 source, List ids, kotlin.jvm.functions.Function1 onResult, y0.s1_2 indexState, y0.s1_2 idState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.source = source;
        this.ids = ids;
        this.onResult = onResult;
        this.indexState = indexState;
        this.idState = idState;
    }

    /**
     * Copies every captured value into a fresh instance that is bound to the given continuation.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        y0.s1_2 indexState = this.indexState;
        y0.s1_2 idState = this.idState;
        return new SelectedIdCollector(this.store, this.source, this.ids, this.onResult, indexState, idState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectedIdCollector selectedIdCollector = (SelectedIdCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = x8.n0_2.a;
        selectedIdCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result that is passed in is rethrown here, before any state changes.
        kotlin.ResultKt.throwOnFailure(obj);
        h0.n0_2 store = this.store;
        int index = store.o();
        y0.s1_2 indexState = this.indexState;
        // A changed index triggers the feedback once and remembers the new index.
        if (index != ((Number) indexState.getValue()).intValue()) {
            z1.c_2.a.getClass();
            int feedbackType = z1.e_2.i;
            this.source.a(feedbackType);
            indexState.setValue(new Integer(store.o()));
        }
        // ids must have an entry at store.o(), or get throws IndexOutOfBoundsException. With index
        // 2 and ids [10, 20, 30], idState becomes 30 and onResult receives 30. This also happens
        // when the index is unchanged, just without the feedback call.
        long jLongValue = ((Number) this.ids.get(store.o())).longValue();
        y0.s1_2 idState = this.idState;
        idState.setValue(new Long(jLongValue));
        long jLongValue2 = ((Number) idState.getValue()).longValue();
        this.onResult.invoke(new Long(jLongValue2));
        return x8.n0_2.a;
    }
}
