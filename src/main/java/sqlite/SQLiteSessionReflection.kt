/*
 * The first read runs CapacityHint(1); every later read reuses that Method, or null.
 */
package sqlite

import java.lang.reflect.Method

/** The framework SQLite session method, looked up once by reflection (null when the platform hides it). */
object SQLiteSessionReflection {
    @JvmStatic val threadSessionMethod: Method? by lazy { runtime.effects.CapacityHint(1)() as Method? }
}
