package widgetproperties

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** Reads the named properties of a workflow widget. */
object WidgetProperties {

    /** The string value of property [key], or null when the widget lacks it. */
    @JvmStatic
    fun getString(key: String, properties: Map<String, PropertyValue>?): String? = properties?.get(key)?.value

    /** The boolean value of property [key] ("true"/"false"), or null when it is absent or not a boolean. */
    @JvmStatic
    fun getBoolean(key: String, properties: Map<String, PropertyValue>?): Boolean? = properties?.get(key)?.boolValue

    /** The string value of property [key], or [default] when the widget lacks it. */
    @JvmStatic
    fun getStringProperty(properties: Map<String, PropertyValue>?, key: String, default: String): String =
        getString(key, properties) ?: default
}
