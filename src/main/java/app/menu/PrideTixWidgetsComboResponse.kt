/*
 * Models the JSON of a widget screen: header texts and analytics keys, the main and footer widget
 * lists, an optional app bar, and default per-widget settings. Jackson builds every class through
 * its annotated constructor, so nested widgets, actions and configurations are created before the
 * outer response.
 */
package app.menu

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because widgets and defaultWidgetsConfiguration are non-null, construction fails when the JSON
 * omits them or sends null. The JSON key footer fills footerWidgets.
 */
data class PrideTixWidgetsComboResponse @JsonCreator constructor(
    @JsonProperty(value = "title") val title: String?,
    @JsonProperty(value = "subtitle") val subtitle: String?,
    @JsonProperty(value = "showScreenEventForAnalytic") val showScreenEventForAnalytic: String?,
    @JsonProperty(value = "showScreenParamsForAnalytic") val showScreenParamsForAnalytic: String?,
    @JsonProperty(value = "widgets") val widgets: List<Widget>,
    @JsonProperty(value = "footer") val footerWidgets: List<Widget>?,
    @JsonProperty(value = "appBar") val appBar: AppBar?,
    @JsonProperty(value = "defaultWidgetsConfiguration") val defaultWidgetsConfiguration: List<WidgetConfiguration>
) {
    /**
     * A widget may carry a single action, a list of actions, both or neither. Its properties map
     * is loose strings whose keys may also be null.
     */
    data class Widget @JsonCreator constructor(
        @JsonProperty(value = "id") val id: String,
        @JsonProperty(value = "type") val type: String,
        @JsonProperty(value = "isVisible") val isVisible: Boolean,
        @JsonProperty(value = "properties") val properties: Map<String?, String?>?,
        @JsonProperty(value = "action") val action: Action?,
        @JsonProperty(value = "actions") val actions: List<Action>?
    )
    data class Action @JsonCreator constructor(
        @JsonProperty(value = "name") val name: String?,
        @JsonProperty(value = "deeplink") val deeplink: String?,
        @JsonProperty(value = "custom") val custom: String?,
        @JsonProperty(value = "eventForAnalytic") val eventForAnalytic: String?,
        @JsonProperty(value = "paramsForAnalytic") val paramsForAnalytic: String?
    )
    /**
     * The buttons reuse the Widget shape, so each button has its own id, type, visibility and
     * actions.
     */
    data class AppBar @JsonCreator constructor(
        @JsonProperty(value = "title") val title: String,
        @JsonProperty(value = "buttons") val buttons: List<Widget>,
    )
    data class WidgetConfiguration @JsonCreator constructor(
        @JsonProperty(value = "id") val id: String,
        @JsonProperty(value = "settingsTitle") val settingsTitle: String,
        @JsonProperty(value = "canChangeVisibility") val canChangeVisibility: Boolean,
        @JsonProperty(value = "canChangePosition") val canChangePosition: Boolean,
        @JsonProperty(value = "isVisible") val isVisible: Boolean,
    )
}
