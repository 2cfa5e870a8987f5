/*
 * Immutable banner title and text, built by Jackson from JSON in which both fields must be
 * present.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class BannerMissingType
@JsonCreator constructor(
    @param:JsonProperty("title", required = true)
    val title: String,
    @param:JsonProperty("text", required = true)
    val text: String
)
