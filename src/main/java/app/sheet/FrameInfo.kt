/*
 * Holds an icon, title and text read from JSON by Jackson; all three keys are marked required.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class FrameInfo @JsonCreator constructor(
  @JsonProperty(required = true, value = "icon") val icon: String,
  @JsonProperty(required = true, value = "title") val title: String,
  @JsonProperty(required = true, value = "text") val text: String,
)
