/*
 * Holds one bill as Jackson reads it from JSON. Each constructor parameter is bound to the JSON
 * property of the same name, and the nested status, comment type and document are decoded by their
 * own types.
 */
package app.bills.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import ru.melrano.mobile.core.models.data.base.money.Money

data class Bill @JsonCreator constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("state") val state: BillStatus,
    @JsonProperty("stateComment") val stateComment: String? = null,
    @JsonProperty("stateCommentType") val stateCommentType: DefaultStatus? = null,
    @JsonProperty("description") val description: String,
    @JsonProperty("paySum") val paySum: Money,
    @JsonProperty("totalSum") val totalSum: Money? = null,
    @JsonProperty("comment") val comment: String,
    @JsonProperty("commentType") val commentType: BillCommentType,
    @JsonProperty("document") val document: BillDocument
)
