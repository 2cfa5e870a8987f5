package properties

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** Reads the properties that the back end gives a widget or a reference. */
object PropertiesUtils {
    /** The text of the property [name]; null when there is none. */
    @JvmStatic
    fun getStringProperty(name: String, properties: Map<String, PropertyValue>): String? = properties[name]?.strValue
}
