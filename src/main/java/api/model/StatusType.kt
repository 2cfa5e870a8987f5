/*
 * Reads a status's numeric code and its list of errors, either of which may be null; Jackson
 * ignores unknown properties.
 */
package api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StatusType @JsonCreator constructor(
    @JsonProperty("code") val code: Int?,
    @JsonProperty("errors") val errors: List<StatusError>?
)
