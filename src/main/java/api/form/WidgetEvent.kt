package api.form

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** An event a widget of a server-described screen raises: its [type] ("NEXT", "WORKFLOW", "DEEPLINK", "EXIT"). */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WidgetEvent @JsonCreator constructor(
    @JsonProperty("type") val type: String?,
)

/** The name the widget response uses for [WidgetEvent]. */
typealias Event = WidgetEvent
