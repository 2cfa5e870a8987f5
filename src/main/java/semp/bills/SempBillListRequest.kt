/*
 * A paged bill-list request body. Jackson writes each getter under its own JSON name, and the date
 * range, client type and status may be null.
 */
package semp.bills

import com.fasterxml.jackson.annotation.JsonProperty

data class SempBillListRequest(
    @get:JsonProperty("pageNumber")
    val pageNumber: Int,
    @get:JsonProperty("pageSize")
    val pageSize: Int,
    @get:JsonProperty("dateFrom")
    val dateFrom: String?,
    @get:JsonProperty("dateTo")
    val dateTo: String?,
    @get:JsonProperty("clientType")
    val clientType: String?,
    @get:JsonProperty("billStatus")
    val billStatus: String?,
)
