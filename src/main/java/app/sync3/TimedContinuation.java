/*
 * Continuation for CharacterRepository.deleteCharacter: each resume stores the value in result,
 * sets label's sign bit and calls deleteCharacter with 0L and itself.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public long J$0;
    public Object result;
    public final CharacterRepository owner;
    public int label;

    public TimedContinuation(CharacterRepository characterRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = characterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647 after this OR.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteCharacter(0L, this);
    }
}
