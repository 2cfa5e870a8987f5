package ru.melrano.mobile.core.workflow2.models.data

/** One entry of a reference (a choice list) that a field points at through its referenceId. */
data class ReferenceValue @JvmOverloads constructor(
    val id: String? = null,
    val title: String = "",
    val value: String = "",
    val description: String? = null,
    val properties: Map<String, PropertyValue> = emptyMap(),
) : java.io.Serializable {
    fun getPropertyStrValue(name: String): String? = properties.getPropertyStrValue(name)

    /** The property of this entry named [name], or null. */
    fun getProperty(name: String): PropertyValue? = properties[name]
}

/** A reference: the list of values ([references]) a field may take. */
data class ReferenceGroup @JvmOverloads constructor(
    val id: String? = null,
    val title: String? = null,
    val references: List<ReferenceValue> = emptyList(),
    /** The reference's own display properties (a sheet's header title...), by name. */
    val property: Map<String, PropertyValue> = emptyMap(),
) : java.io.Serializable
