/*
 * Successful outcome for one request item, paired with the operation history UUID; both are
 * required, so a missing one fails parsing.
 */
package app.profile.update

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileUpdateResults @JsonCreator constructor(
    @JsonProperty(value = "request", required = true)
    val request: ProfileUpdateRequestItem,
    @JsonProperty(value = "operationHistoryRequestUuid", required = true)
    val requestUuid: String
)
