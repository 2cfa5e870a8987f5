package address

import kotlinx.coroutines.flow.FlowCollector

// A failed request is passed on as a null result.
internal suspend fun <T> FlowCollector<T?>.EmitNullOnError(e: Throwable) {
    // Only null reaches collectors, and the throwable e is not passed on.
    emit(null)
}
