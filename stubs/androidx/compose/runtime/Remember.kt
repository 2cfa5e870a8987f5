// Stand-in for remember, effects and composition locals of androidx.compose.runtime (Jetpack Compose,
// served only as an AAR). Each call site is told apart by its lambda's class; outside a composition these
// just run their block.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private val NO_KEYS = arrayOf<Any?>()

private fun <T> rememberAt(site: Any, keys: Array<out Any?>, calculation: () -> T): T {
    val host = ComposeHost.current() ?: return calculation()
    return host.remember(site, keys, calculation)
}

fun <T> remember(calculation: () -> T): T = rememberAt(calculation.javaClass, NO_KEYS, calculation)
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberAt(calculation.javaClass, arrayOf(key1), calculation)
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    rememberAt(calculation.javaClass, arrayOf(key1, key2), calculation)
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberAt(calculation.javaClass, arrayOf(key1, key2, key3), calculation)
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberAt(calculation.javaClass, keys, calculation)

/** As remember: nothing outlives the host here, so saving equals remembering. */
fun <T : Any> rememberSaveable(vararg inputs: Any?, key: String? = null, init: () -> T): T =
    rememberAt(init.javaClass, inputs, init)

/** Runs content inside a group of its own, so what it remembers is kept per key. */
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val host = ComposeHost.current() ?: return block()
    return host.group(keys.toList(), block)
}

/** A launched effect: its job starts when remembered and is cancelled when forgotten. */
private class LaunchedEffectSlot(
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = scope.launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

private fun launchedEffect(site: Any, keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
    val host = ComposeHost.current() ?: return
    host.remember(site, keys) { LaunchedEffectSlot(host.coroutineScope, block) }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(block.javaClass, arrayOf(key1), block)
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(block.javaClass, arrayOf(key1, key2), block)
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(block.javaClass, arrayOf(key1, key2, key3), block)
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(block.javaClass, keys, block)

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private class DisposableEffectSlot(
    private val effect: DisposableEffectScope.() -> DisposableEffectResult,
) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

private fun disposableEffect(keys: Array<out Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val host = ComposeHost.current()
    if (host == null) {
        DisposableEffectScope().effect()
        return
    }
    host.remember(effect.javaClass, keys) { DisposableEffectSlot(effect) }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(arrayOf(key1), effect)
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(arrayOf(key1, key2), effect)
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(keys, effect)

/** Runs effect after each run of the content (here: at once, as part of the run). */
fun SideEffect(effect: () -> Unit) = effect()

private class ScopeSlot(val scope: CoroutineScope) : RememberObserver {
    override fun onForgotten() = scope.cancel()
}

fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val host = ComposeHost.current() ?: return MainScope()
    return host.remember(getContext.javaClass, NO_KEYS) {
        ScopeSlot(CoroutineScope(host.coroutineScope.coroutineContext + Job(host.coroutineScope.coroutineContext[Job]) + getContext()))
    }.scope
}

/** A state that follows a flow while the content is composed. */
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val flow = this
    val host = ComposeHost.current() ?: return mutableStateOf(initial)
    val holder = host.remember(CollectSite, arrayOf(flow, context)) { FlowStateSlot(host, flow, initial, context) }
    return holder.state
}

private object CollectSite

private class FlowStateSlot<R>(
    private val host: ComposeHost,
    private val flow: Flow<R>,
    initial: R,
    private val context: CoroutineContext,
) : RememberObserver {
    val state = mutableStateOf(initial)
    private var job: Job? = null

    override fun onRemembered() {
        job = host.coroutineScope.launch(context) { flow.collect { state.value = it } }
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

/** A value provided to the content below a CompositionLocalProvider. */
class ProvidedValue<T> internal constructor(val compositionLocal: CompositionLocal<T>, val value: T)

abstract class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    val current: T
        get() {
            // The default factory runs again on each read that finds no provided value. Compose
            // computes a local's default once and keeps it.
            val host = ComposeHost.current() ?: return defaultFactory()
            for (i in host.locals.indices.reversed()) {
                val (local, value) = host.locals[i]
                @Suppress("UNCHECKED_CAST")
                if (local === this) return value as T
            }
            return defaultFactory()
        }
}

abstract class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
    /**
     * Provides the value in any case. In Compose, providesDefault gives it only where no value for
     * this local is provided higher up.
     */
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

private class DynamicProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)
private class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

/**
 * The policy is ignored, and dynamic and static locals act alike in this stub. In Compose the
 * policy decides when a newly provided value counts as changed.
 */
fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = DynamicProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val host = ComposeHost.current()
    if (host == null) {
        content()
        return
    }
    val depth = host.locals.size
    for (v in values) host.locals.add(v.compositionLocal to v.value)
    try {
        content()
    } finally {
        while (host.locals.size > depth) host.locals.removeAt(host.locals.size - 1)
    }
}

fun CompositionLocalProvider(value: ProvidedValue<*>, content: () -> Unit) =
    CompositionLocalProvider(*arrayOf(value), content = content)

/** The composer of the composition running now (used by compiled-form callers). */
val currentComposer: Composer
    get() = ComposeHost.current()?.composer ?: error("No composition is running")
