package property

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** Reads one named value from a workflow widget's or field's properties. */
object PropertyReader {

    /** The value of the property [name], or null when there is none. */
    @JvmStatic
    fun getString(name: String, properties: Map<String, PropertyValue>?): String? = properties?.get(name)?.value

    @JvmStatic
    fun find(name: String, properties: Map<String, PropertyValue>?): String? = getString(name, properties)
}
