/*
 * Jackson fills the single nullable field from the about_service_screen JSON property and ignores
 * any other properties in the response.
 */
package app.about.service

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SempAboutResponseBean @JsonCreator constructor(
    @JsonProperty("about_service_screen")
    val aboutServiceScreen: AboutScreenResponse?
)
