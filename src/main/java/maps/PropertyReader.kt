package maps

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** Reads one named value of a workflow widget's properties (the map first, then the name). */
object PropertyReader {

    @JvmStatic
    fun getString(properties: Map<String, PropertyValue>?, name: String): String? =
        property.PropertyReader.getString(name, properties)

    /** The property [name] as a whole number; null when it is missing or not a number. */
    @JvmStatic
    fun getInt(properties: Map<String, PropertyValue>?, name: String): Int? =
        getString(properties, name)?.trim()?.toIntOrNull()
}
