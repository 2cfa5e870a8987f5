/*
 * Carries a section's type and name from JSON, plus a banner that stays null when absent.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Section
@JsonCreator
constructor(
    @JsonProperty("type") val type: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("sectionBanner") val sectionBanner: SectionBanner? = null
)
