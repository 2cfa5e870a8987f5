/*
 * Turns a flow of raw values into a flow of product classes. Card and account classes always pass,
 * and the summary class passes only while the owner's mobile bank toggle is on. Every other value
 * is dropped.
 */
package app.cards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.product.AccountProduct
import app.product.CardProduct
import app.product.Product
import app.product.ProductSummary

class DeviceClassFilterFlow(
    private val source: Flow<Any?>,
    private val owner: SelreNoSource,
) : Flow<Class<out Product>> {

    override suspend fun collect(collector: FlowCollector<Class<out Product>>) {
        // Each collection starts a new collection of the source through a fresh filtering
        // collector.
        source.collect(FilterCollector(collector, owner))
    }

    /**
     * Passes card and account classes; the summary class passes only while the toggle is on.
     */
    private class FilterCollector(
        private val downstream: FlowCollector<Class<out Product>>,
        private val owner: SelreNoSource,
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            val cls = value as Class<out Product>
            val keep = if (cls == ProductSummary::class.java) {
                // The toggle is read again for every emission, so the summary class can pass at
                // one moment and be dropped later in the same collection.
                owner.mobileBankFeatureToggle.isEnabled()
            } else {
                // Any other Product subclass is dropped here.
                cls == CardProduct::class.java || cls == AccountProduct::class.java
            }
            if (keep) {
                downstream.emit(value)
            }
        }
    }
}
