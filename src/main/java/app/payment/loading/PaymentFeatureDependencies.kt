/*
 * Groups the collaborators a payment feature needs into one constructor so they can be handed over
 * together. It only exposes them as read-only properties and adds no behaviour.
 */
package app.payment.loading

import resultdata.ResultDataParser
import analytics.AnalyticsPlugin
import selreno.SelreNoManager
import paymentaccount.PaymentAccountEventDispatcher
import mapper.AddChildFactory
import dispatchers.CoroutineDispatchers

class PaymentFeatureDependencies(
    val wfConverter: AddChildFactory,
    val resultDataParser: ResultDataParser,
    val selreNoManager: SelreNoManager,
    val coroutineDispatchers: CoroutineDispatchers,
    val paymentAccountEventDispatcher: PaymentAccountEventDispatcher,
    val analyticsPlugin: AnalyticsPlugin
)
