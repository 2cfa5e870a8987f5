/*
 * Jackson creates one workflow entry through the annotated constructor, mapping the JSON key
 * wfName to workflowName; all four properties are declared non-null.
 */
package app.loans.overdue

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

internal data class LoansTroublesWorkflowResponse @JsonCreator constructor(
    @JsonProperty("icon") val icon: Map<String, String>,
    @JsonProperty("title") val title: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("wfName") val workflowName: String
)
