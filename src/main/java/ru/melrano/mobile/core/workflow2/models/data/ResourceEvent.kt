package ru.melrano.mobile.core.workflow2.models.data

/**
 * An event that a widget can send back to the workflow: a button, a link, a choice. [name] names the
 * event, [cmd] the command the engine sends with it (EVENT by default), [value] an optional value.
 */
data class ResourceEvent @JvmOverloads constructor(
    val name: String? = null,
    val type: String? = null,
    val title: String? = null,
    val cmd: String? = null,
    val uri: String? = null,
    val value: String? = null,
) : java.io.Serializable {
    val code: String? get() = name

    /** The event's name, as the callers that name it id read it. */
    val id: String? get() = name

    /** The event's properties by name: its [uri], where it has one. */
    val properties: Map<String, PropertyValue> get() = uri?.let { mapOf("uri" to PropertyValue("uri", it)) }.orEmpty()
}
