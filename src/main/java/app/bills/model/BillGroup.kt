/*
 * Jackson-mapped group of bills: elementCode is non-nullable, while groupName and the bills list
 * may be null.
 */
package app.bills.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class BillGroup @JsonCreator constructor(
    @JsonProperty("groupName") val groupName: String? = null,
    @JsonProperty("elementCode") val elementCode: String,
    @JsonProperty("bills") val bills: List<Bill>? = null
)
