package propertyutils

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** Reads a widget's or strategy's properties. */
object PropertyAdapter {
    /** The string value of the property [key], null when it is missing or has none. */
    @JvmStatic
    fun findStrValue(key: String, properties: Map<String, PropertyValue>): String? = properties[key]?.strValue
}
