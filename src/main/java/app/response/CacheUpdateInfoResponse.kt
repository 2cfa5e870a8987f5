/*
 * Jackson-bound pair that maps JSON "text" to value and "voiceOver" to talkBack, and ignores
 * unknown properties.
 */
package app.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CacheUpdateInfoResponse @JsonCreator constructor(
    @JsonProperty("text") val value: String,
    @JsonProperty("voiceOver") val talkBack: String
)
