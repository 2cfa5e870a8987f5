/*
 * Holds the parameters of a paged receipt list request, which Jackson serializes under the
 * property names set on each getter.
 */
package app.efs.query

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * hasOffline is the only parameter with a default (false), and statuses is the only one that may
 * be null.
 */
internal class ReceiptListQuery(
    @get:JsonProperty("from") val from: String,
    @get:JsonProperty("to") val to: String,
    @get:JsonProperty("paginationOffset") val paginationOffset: Int,
    @get:JsonProperty("paginationSize") val paginationSize: Int,
    @get:JsonProperty("fnsErrorFix") val fnsErrorFix: Boolean,
    @get:JsonProperty("hasOffline") val hasOffline: Boolean = false,
    @get:JsonProperty("statuses") val statuses: String?,
)
