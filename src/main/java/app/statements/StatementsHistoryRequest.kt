package app.statements

import com.fasterxml.jackson.annotation.JsonProperty

/** The request of a contract's statements history. */
data class StatementsHistoryRequest(
    @JsonProperty("contractId")
    val contractId: String,
)
