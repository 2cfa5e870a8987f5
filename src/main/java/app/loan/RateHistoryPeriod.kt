/*
 * Holds one rate with its start date; endDate may be null.
 */
package app.loan

data class RateHistoryPeriod(
    val startDate: String,
    val endDate: String?,
    val rate: String,
)
