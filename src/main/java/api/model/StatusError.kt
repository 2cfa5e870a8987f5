/*
 * Holds one error of a status reply, with code, title and description all nullable; Jackson skips
 * any other JSON property.
 */
package api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StatusError @JsonCreator constructor(
    @JsonProperty("code") val code: String?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("description") val description: String?
)
