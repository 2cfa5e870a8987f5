/*
 * Jackson builds the loan-troubles payload through the annotated constructor: navigation and hint
 * are read as string maps, and the JSON key cells fills workflows.
 */
package app.loans.overdue

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

internal data class LoansTroublesBodyResponse @JsonCreator constructor(
    @JsonProperty("navigation") val navigation: Map<String, String>,
    @JsonProperty("hint") val hint: Map<String, String>,
    @JsonProperty("cells") val workflows: List<LoansTroublesWorkflowResponse>
)
