/*
 * Holds a bill's document. Jackson rejects JSON that lacks any of type, name or value, because all
 * three are marked required.
 */
package app.bills.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class BillDocument @JsonCreator constructor(
    @param:JsonProperty(value = "type", required = true) val type: BillDocumentType,
    @param:JsonProperty(value = "name", required = true) val name: String,
    @param:JsonProperty(value = "value", required = true) val value: String
)
