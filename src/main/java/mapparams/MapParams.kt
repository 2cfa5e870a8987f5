package mapparams

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** Reads a binding strategy's properties by key. */
object MapParams {
    /** The string value of the property [key]; null when it is absent or has no string value. */
    @JvmStatic
    fun getString(key: String, params: Map<String, PropertyValue>): String? = params[key]?.strValue
}
