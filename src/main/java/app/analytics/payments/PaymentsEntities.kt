package app.analytics.payments

import fields.FieldEntity

/** What [PaymentsAnalyticsReporter] reports about the payment-by-requisites screens. */
object PaymentsEntities {
    /** Where the client came to the payment from, as analytics names it. */
    data class From(val value: String)

    /** One page of the payment: its id, origin, pagination, transition and fields. */
    data class Page(
        val pageId: String,
        val from: From,
        val pagination: String?,
        val transitionType: String?,
        val fields: List<FieldEntity>,
    )

    /** An error page: the back end's code, description and title, and the step it stopped at. */
    data class Error(
        val code: String?,
        val description: String?,
        val step: String?,
        val title: String?,
        val from: From,
        val fields: List<FieldEntity>,
    )

    /** A service the client picked from the list. */
    data class Service(
        val analyticalAccount: String?,
        val autoRedirect: Boolean,
        val from: From,
        val position: Int,
        val providerName: String?,
        val serviceId: String?,
        val serviceName: String?,
        val serviceType: String?,
        val screenNumber: String?,
        val fields: List<FieldEntity>,
    )
}
