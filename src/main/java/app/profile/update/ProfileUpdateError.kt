/*
 * One failed profile update as parsed from JSON: code, title and the affected request item are
 * required, while description may be absent and then becomes null.
 */
package app.profile.update

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileUpdateError @JsonCreator constructor(
    @JsonProperty(value = "code", required = true)
    val code: String,
    @JsonProperty(value = "title", required = true)
    val title: String,
    @JsonProperty(value = "description", required = false)
    val description: String?,
    @JsonProperty(value = "request", required = true)
    val request: ProfileUpdateRequestItem
)
