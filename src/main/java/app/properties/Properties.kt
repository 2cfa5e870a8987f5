package app.properties

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** The widget property [name] as a number: its int value, or its text read as an int; null when absent or not a number. */
fun intProperty(name: String, properties: Map<String, PropertyValue>?): Int? {
    val property = properties?.get(name) ?: return null
    return property.intValue ?: property.strValue?.trim()?.toIntOrNull()
}
