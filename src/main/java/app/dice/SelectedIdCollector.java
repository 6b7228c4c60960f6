package app.dice;

import java.util.List;

public final class SelectedIdCollector extends d9.j implements l9.p_2 {
    public final List ids;
    public final y0.s1_2 indexState;
    public final y0.s1_2 idState;
    public final l9.l_2 onResult;
    public final z1.a_2 source;
    public final h0.d_2 store;

    /**
     * Holds everything one selection pass needs; the two state holders persist the last index and
     * last id across passes.
     */
    public SelectedIdCollector(h0.d_2 store, z1.a_2 source, List ids, l9.l_2 onResult, y0.s1_2 indexState, y0.s1_2 idState, b9.d_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.source = source;
        this.ids = ids;
        this.onResult = onResult;
        this.indexState = indexState;
        this.idState = idState;
    }

    @Override
    public final b9.d_2 create(Object obj, b9.d_2 continuation) {
        y0.s1_2 indexState = this.indexState;
        y0.s1_2 idState = this.idState;
        return new SelectedIdCollector(this.store, this.source, this.ids, this.onResult, indexState, idState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight through and returns the unit value, so callers never see a
        // suspension.
        SelectedIdCollector selectedIdCollector = (SelectedIdCollector) create((x9.c0_2) obj, (b9.d_2) obj2);
        x8.n0_2 unit = x8.n0_2.a;
        selectedIdCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        v5.c_2.z(obj);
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
        // The id is looked up at the store's current index, so the index must be a valid position
        // in ids.
        long jLongValue = ((Number) this.ids.get(store.o())).longValue();
        y0.s1_2 idState = this.idState;
        idState.setValue(new Long(jLongValue));
        // The value passed on is read back from idState, so listeners see exactly what was stored.
        long jLongValue2 = ((Number) idState.getValue()).longValue();
        this.onResult.invoke(new Long(jLongValue2));
        return x8.n0_2.a;
    }
}
