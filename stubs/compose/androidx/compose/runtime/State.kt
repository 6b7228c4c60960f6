// Stand-in for Compose's state API (State, MutableState, mutableStateOf and the primitive states,
// derivedStateOf, the property delegates, policies, snapshot collections).
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.runtime

import compose.standin.DerivedState
import compose.standin.FloatStateImpl
import compose.standin.LongStateImpl
import kotlin.reflect.KProperty

interface IntState : State<Int>, y0.m3_2 { val intValue: Int; override fun f(): Int = intValue }
interface MutableIntState : IntState, MutableState<Int> { override var intValue: Int }
/**
 * Unlike Compose, FloatState and LongState here give value no default drawn from floatValue or
 * longValue, so each implementation must supply both.
 */
interface FloatState : State<Float> { val floatValue: Float }
interface MutableFloatState : FloatState, MutableState<Float> { override var floatValue: Float }
interface LongState : State<Long> { val longValue: Long }
interface MutableLongState : LongState, MutableState<Long> { override var longValue: Long }

interface SnapshotMutationPolicy<T> { fun equivalent(a: T, b: T): Boolean }

private object StructuralPolicy : SnapshotMutationPolicy<Any?> { override fun equivalent(a: Any?, b: Any?) = a == b }
private object ReferentialPolicy : SnapshotMutationPolicy<Any?> { override fun equivalent(a: Any?, b: Any?) = a === b }
private object NeverPolicy : SnapshotMutationPolicy<Any?> { override fun equivalent(a: Any?, b: Any?) = false }

fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralPolicy as SnapshotMutationPolicy<T>
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialPolicy as SnapshotMutationPolicy<T>
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverPolicy as SnapshotMutationPolicy<T>

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    y0.d2_2(value, policy as SnapshotMutationPolicy<Any?>) as MutableState<T>
fun mutableIntStateOf(value: Int): MutableIntState = y0.a2_2(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(value)
fun mutableLongStateOf(value: Long): MutableLongState = LongStateImpl(value)
fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation)
/**
 * The policy is ignored here, unlike Compose, where it decides whether a recalculated value counts
 * as a change.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = DerivedState(calculation)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }
operator fun y0.x3_2.getValue(thisObj: Any?, property: KProperty<*>): Any? = value
operator fun y0.s1_2.setValue(thisObj: Any?, property: KProperty<*>, value: Any?) { this.value = value }
operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }
operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) { floatValue = value }

fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().also { it.addAll(elements) }
fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> =
    androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>().also { it.putAll(pairs) }
