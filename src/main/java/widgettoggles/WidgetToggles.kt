package widgettoggles

/** Feature toggles of the widgets of the screen; answered from the toggle settings (toggles.FeatureToggleManager). */
interface WidgetToggles {
    fun isWidgetAvailable(): Boolean
    fun isWidgetEnabled(): Boolean
}
