package properties

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** Reads a workflow widget's named properties, with the value to use when one is absent. */
object PropertyUtils {

    @JvmStatic
    fun getString(properties: Map<String, PropertyValue>?, key: String, default: String): String =
        properties?.get(key)?.value ?: default

    @JvmStatic
    fun getBoolean(properties: Map<String, PropertyValue>?, key: String, default: Boolean): Boolean =
        properties?.get(key)?.boolValue ?: default

    @JvmStatic
    fun getValue(properties: Map<String, PropertyValue>?, key: String, default: Boolean): Boolean =
        getBoolean(properties, key, default)
}
