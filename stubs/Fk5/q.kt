// Stand-in for Fk5.q, minified state helpers of Jetpack Compose's runtime (served only as an AAR), as compiled
// Compose code calls them: b is StateFlow.collectAsState, g derivedStateOf, m mutableStateOf, v toMap.
package Fk5

import androidx.compose.runtime.collectAsState
import g4.n1
import kotlinx.coroutines.flow.StateFlow

object q {
    /** The flow's value as a state; the running content runs again when the flow emits. */
    @JvmStatic
    fun b(flow: StateFlow<*>, composer: Any?, changed: Int): n1<*> = flow.collectAsState() as n1<*>

    /** A state whose value is [calculation]'s result, worked out again on each read. */
    @JvmStatic
    fun g(calculation: Function0<*>): n1<*> = object : n1<Any?> {
        override val value: Any? get() = calculation()
    }

    /** mutableStateOf: a state holding [value]. */
    @JvmStatic
    fun m(value: Any?): g4.o0<Any?> = androidx.compose.runtime.mutableStateOf(value) as g4.o0<Any?>

    /** toMap: the [pairs] as a map, a later pair of the same key winning. */
    @JvmStatic
    fun v(pairs: Iterable<Pair<*, *>>): Map<Any?, Any?> = pairs.toMap()
}
