/*
 * Response body with a single count field, read by Jackson through the annotated constructor;
 * unknown JSON fields are ignored.
 */
package app.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class IxveRixFnsUnreadCountComboResponse
@JsonCreator
constructor(
  @JsonProperty("count") val count: Int,
)
