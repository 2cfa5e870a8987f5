/*
 * Overall update outcome: an integer code plus optional lists of per-item errors and results, each
 * null rather than empty when absent from the JSON.
 */
package app.profile.update

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileUpdateStatus @JsonCreator constructor(
    @JsonProperty(value = "code", required = true)
    val code: Int,
    @JsonProperty(value = "errors", required = false)
    val errors: List<ProfileUpdateError>?,
    @JsonProperty(value = "updateResults", required = false)
    val results: List<ProfileUpdateResults>?
)
