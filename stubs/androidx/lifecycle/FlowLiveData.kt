// Stand-in for androidx.lifecycle.asLiveData / asFlow (AndroidX lifecycle-livedata-ktx, served only as an AAR).
@file:JvmName("FlowLiveDataConversions")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A LiveData that collects this flow while it has active observers (on the main thread), and
 * stops collecting when it has none.
 */
fun <T> Flow<T>.asLiveData(context: CoroutineContext = EmptyCoroutineContext, timeoutInMs: Long = 5000L): LiveData<T> =
    FlowBackedLiveData(this, context)

private class FlowBackedLiveData<T>(
    private val flow: Flow<T>,
    private val context: CoroutineContext,
) : MediatorLiveData<T>() {
    private var job: Job? = null

    override fun onActive() {
        super.onActive()
        if (job?.isActive == true) return
        job = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + context).launch {
            flow.collect { value ->
                withContext(Dispatchers.Main.immediate) { setValue(value) }
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        job?.cancel()
        job = null
    }
}

/** A flow of this LiveData's values, observed forever on the main thread while collected. */
fun <T> LiveData<T>.asFlow(): Flow<T> = callbackFlow {
    val observer = Observer<T> { trySend(it) }
    withContext(Dispatchers.Main.immediate) { observeForever(observer) }
    awaitClose {
        Dispatchers.Main.immediate.dispatch(EmptyCoroutineContext) { removeObserver(observer) }
    }
}
