package api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A body that carries only the outcome of an operation: code 0 is success, any other code comes with
 * the errors that say why.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StatusResponse @JsonCreator constructor(
    @JsonProperty("status") val status: Status?,
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Status @JsonCreator constructor(
        @JsonProperty("code") val code: Int?,
        @JsonProperty("errors") val errors: List<StatusError>?,
    )
}
