package collectors

import kotlinx.coroutines.flow.FlowCollector

/** Hands each upstream value on to [downstream] as it is. */
class ForwardingCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
