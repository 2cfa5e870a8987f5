/*
 * Groups an analytics event name, its parameters and an optional background.
 */
package app.loan

data class LoanDetailsCardProperties(
    val eventForAnalytic: String?,
    val paramsForAnalytic: Map<String, String>?,
    val background: Background?
)
