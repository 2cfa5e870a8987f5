/*
 * Jackson payload holding the statements list; unknown JSON properties are ignored, but a missing
 * statements key fails deserialization.
 */
package app.statements

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StatementsHistoryData @JsonCreator constructor(
    @JsonProperty(required = true, value = "statements")
    val statements: List<Statement>,
)
