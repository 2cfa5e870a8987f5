/*
 * Banner read from JSON whose title, text and button are each optional and default to null.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SectionBanner
@JsonCreator
constructor(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("button") val button: String? = null
)
