/*
 * Response body holding a single required status; unknown JSON fields are ignored, and a missing
 * status makes deserialization fail.
 */
package app.profile.update

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileUpdateBody @JsonCreator constructor(
    @JsonProperty(value = "status", required = true)
    val status: ProfileUpdateStatus
)
