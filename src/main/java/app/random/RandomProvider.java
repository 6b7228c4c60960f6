/*
 * Supplies kotlin.random with a java.util.Random, obtained by casting whatever randomHolder.get()
 * returns.
 */
package app.random;

import com.google.android.gms.common.api.internal.g1_2;

import java.util.Random;

public final class RandomProvider extends kotlin.random.AbstractPlatformRandom {
    public final g1_2 randomHolder = new g1_2(3);

    @Override
    public final Random getImpl() {
        return (Random) this.randomHolder.get();
    }
}
