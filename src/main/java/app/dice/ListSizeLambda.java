/*
 * Returns the captured list's size as an Integer each time it is called. Every mode takes the same
 * path, and the size is read at call time, so changes made to that list later are reflected.
 */
package app.dice;

import kotlin.jvm.functions.Function0;
import java.util.List;

public final class ListSizeLambda implements Function0 {
    public final int mode;
    public final List list;

    public ListSizeLambda(List list, int i) {
        this.mode = i;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.list.size());
            case 1:
                return Integer.valueOf(this.list.size());
            default:
                return Integer.valueOf(this.list.size());
        }
    }
}
