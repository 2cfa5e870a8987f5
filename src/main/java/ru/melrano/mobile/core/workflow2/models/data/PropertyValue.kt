package ru.melrano.mobile.core.workflow2.models.data

/**
 * One named property of a widget or a field, as the back end sends it: a string, a list of
 * strings or a number.
 */
data class PropertyValue @JvmOverloads constructor(
    val name: String? = null,
    val strValue: String? = null,
    val listStrValues: List<String>? = null,
    val intValue: Int? = null,
    val type: String? = null,
) : java.io.Serializable {
    /** The string form of the value. */
    val value: String? get() = strValue ?: intValue?.toString() ?: listStrValues?.joinToString(",")

    /** The value read as a flag ("true"/"false"), or null when it is not one. */
    val boolValue: Boolean? get() = strValue?.toBooleanStrictOrNull()
}

/** The string value of the property named [name], or null. */
fun Map<String, PropertyValue>?.getPropertyStrValue(name: String): String? = this?.get(name)?.value
