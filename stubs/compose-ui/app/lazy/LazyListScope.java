// Stand-in for Compose foundation's LazyListScope in compiled form (the name app.lazy.LazyListScope): item takes
// its content as a composable (LazyItemScope, composer, changed); items takes key/contentType mappers and an item
// content (LazyItemScope, index, composer, changed). The stand-in's lazy lists implement it.
package app.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface LazyListScope {
    void item(Object key, Object contentType, Function3 content);

    void items(int count, Function1 key, Function1 contentType, Function4 itemContent);
}
