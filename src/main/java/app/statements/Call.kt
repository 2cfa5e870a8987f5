/*
 * Jackson model pairing a title with a number string; JSON missing either property fails to
 * deserialize.
 */
package app.statements

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Call @JsonCreator constructor(
    @JsonProperty(required = true, value = "title")
    val title: String,
    @JsonProperty(required = true, value = "number")
    val number: String,
)
