/*
 * One settings entry, a title and an icon, read from JSON with both keys marked required.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SettingsOptions @JsonCreator constructor(
  @JsonProperty(required = true, value="title") val title: String,
  @JsonProperty(required = true, value="icon") val icon: String,
)
