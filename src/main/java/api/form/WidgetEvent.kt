package api.form

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** One event of a workflow widget; its type ("NEXT", "WORKFLOW", "DEEPLINK", "EXIT") says what it does. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WidgetEvent @JsonCreator constructor(
    @JsonProperty("type") val type: String?
)

/** WidgetResponse names its events Event; they are the same widget events. */
typealias Event = WidgetEvent
