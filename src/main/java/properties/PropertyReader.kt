package properties

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** Reads a workflow widget's named properties (values of [PropertyValue]). */
object PropertyReader {

    /** The string value of the property [key], or [default] when it is absent. */
    @JvmStatic
    fun getString(properties: Map<String, *>?, key: String, default: String): String =
        (properties?.get(key) as? PropertyValue)?.value ?: default

    /** The property [key] read as a flag, or null when it is absent or no flag. */
    @JvmStatic
    fun getBoolean(properties: Map<String, *>?, key: String): Boolean? =
        (properties?.get(key) as? PropertyValue)?.boolValue
}
