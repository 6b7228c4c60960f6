/*
 * Continuation for FavoriteToggler.toggleFavorite: on resume it saves the value in result, sets
 * label's sign bit and calls toggleFavorite with 0L and itself.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleFavoriteContinuation extends ContinuationImpl {
    public Object result;
    public final FavoriteToggler owner;
    public int label;
    public long J$0;
    public boolean Z$0;

    public ToggleFavoriteContinuation(FavoriteToggler favoriteToggler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = favoriteToggler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // What toggleFavorite returns, a value or the suspension marker, is passed straight back.
        return this.owner.toggleFavorite(0L, this);
    }
}
