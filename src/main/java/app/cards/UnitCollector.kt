/*
 * Forwards Unit downstream once per received value, discarding the value, so collectors only learn
 * that an emission happened.
 */
package app.cards

import kotlinx.coroutines.flow.FlowCollector

class UnitCollector<T>(
    private val downstream: FlowCollector<Unit>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(Unit)
    }
}
