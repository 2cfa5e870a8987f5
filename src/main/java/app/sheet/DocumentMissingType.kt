/*
 * Holds a type, title and text read from JSON; all three keys are required, so a missing one fails
 * deserialization.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class DocumentMissingType @JsonCreator constructor(
    @JsonProperty(value = "type", required = true) val type: String,
    @JsonProperty(value = "title", required = true) val title: String,
    @JsonProperty(value = "text", required = true) val text: String
)
