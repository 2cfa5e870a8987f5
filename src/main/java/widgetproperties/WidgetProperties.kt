package widgetproperties

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** Reads a workflow widget's display properties by name. */
object WidgetProperties {

    /** The property [name] as text, or null when the widget doesn't set it. */
    @JvmStatic
    fun getString(name: String, properties: Map<String, PropertyValue>): String? = properties[name]?.value

    /** The property [name] as a flag ("true"/"false"), or null when it is missing or not a flag. */
    @JvmStatic
    fun getBoolean(name: String, properties: Map<String, PropertyValue>): Boolean? = properties[name]?.boolValue

    /** The property [name] as text, or [default] when the widget doesn't set it. */
    @JvmStatic
    fun getStringProperty(properties: Map<String, PropertyValue>, name: String, default: String): String =
        getString(name, properties) ?: default
}
