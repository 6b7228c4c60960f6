/*
 * Collector that writes each emitted value into one of three holders on CardFilterViewModel,
 * chosen by variant: 0 sets nameFilter, 1 sets entries, and any other value sets filterFlow. emit
 * never suspends and returns Unit.
 */
package app.dice;

import com.zaltetec.app.data.model.CharacterEntity;

import java.util.List;

public final class ViewModelSink implements kotlinx.coroutines.flow.FlowCollector {
    public final CardFilterViewModel viewModel;
    public final int variant;

    public ViewModelSink(CardFilterViewModel cardFilterViewModel, int i) {
        this.variant = i;
        this.viewModel = cardFilterViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.variant;
        CardFilterViewModel cardFilterViewModel = this.viewModel;
        switch (i) {
            case 0:
                CharacterEntity characterEntity = (CharacterEntity) obj;
                cardFilterViewModel.nameFilter.setValue(characterEntity);
                break;
            case 1:
                List list = (List) obj;
                cardFilterViewModel.entries.setValue(list);
                break;
            default:
                Object refList = (List) obj;
                // Only the first emitted list is stored.
                cardFilterViewModel.filterFlow.compareAndSet(null, y8.i0_2.i0((Iterable) refList));
                break;
        }
        return x8.n0_2.a;
    }
}
