/*
 * Jackson model of a status with required title and code strings, plus a description that becomes
 * null when absent.
 */
package app.statements

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Status @JsonCreator constructor(
    @JsonProperty(required = true, value = "title")
    val title: String,
    @JsonProperty(required = true, value = "code")
    val code: String,
    @JsonProperty(required = false, value = "description")
    val description: String?,
)
