// Stand-in for the snapshot state of androidx.compose.runtime (Jetpack Compose, served only as an AAR).
// A state remembers which hosts read it while composing and asks them to run their content again when it
// changes.
package androidx.compose.runtime

import java.util.Collections
import java.util.WeakHashMap
import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T
    operator fun component2(): (T) -> Unit
}

interface IntState : State<Int> {
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
}

interface FloatState : State<Float> {
    val floatValue: Float
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
}

/** Policy that tells whether a new value counts as a change. */
fun interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = SnapshotMutationPolicy { a, b -> a == b }
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = SnapshotMutationPolicy { a, b -> a === b }
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = SnapshotMutationPolicy { _, _ -> false }

/** The readers of one observable value. */
open class StateObservers {
    private val readers: MutableSet<ComposeHost> = Collections.newSetFromMap(WeakHashMap())

    fun recordRead() {
        val host = ComposeHost.current() ?: return
        synchronized(readers) { readers.add(host) }
    }

    fun notifyChanged() {
        val hosts = synchronized(readers) { readers.toList() }
        for (host in hosts) host.invalidate()
    }
}

open class SnapshotMutableStateImpl<T>(
    initial: T,
    private val policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
) : StateObservers(), MutableState<T>, g4.MutableState<T> {
    @Volatile
    private var current: T = initial

    override var value: T
        get() {
            recordRead()
            return current
        }
        set(newValue) {
            // Every reading host is invalidated at once, on the writing thread. Compose collects
            // state writes and reports them when the snapshot is applied.
            if (policy.equivalent(current, newValue)) return
            current = newValue
            notifyChanged()
        }

    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
    override fun toString(): String = "MutableState(value=$current)"
}

private class IntStateImpl(initial: Int) : SnapshotMutableStateImpl<Int>(initial), MutableIntState, g4.l0 {
    override var intValue: Int
        get() = value
        set(v) { value = v }

    override fun z(value: Int) {
        intValue = value
    }
}

private class FloatStateImpl(initial: Float) : SnapshotMutableStateImpl<Float>(initial), MutableFloatState {
    override var floatValue: Float
        get() = value
        set(v) { value = v }
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy)

fun mutableIntStateOf(value: Int): MutableIntState = IntStateImpl(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(value)

/** A state whose value is computed from other states on each read. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
    override fun toString(): String = "DerivedState(value=$value)"
}

/**
 * The policy is ignored here. Compose uses it to decide whether a recomputed value counts as a
 * change for the readers.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = derivedStateOf(calculation)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().also { it.addAll(elements) }

fun <T> mutableStateListOf(): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList()

fun <T> Collection<T>.toMutableStateList(): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().also { it.addAll(this) }

fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> =
    androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>().also { it.putAll(pairs) }

fun <K, V> Iterable<Pair<K, V>>.toMutableStateMap(): androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> =
    androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>().also { it.putAll(this) }

/** Reads a state as a plain value holder; the value of a State at the time of the call. */
fun <T> snapshotFlowValue(state: State<T>): T = state.value
