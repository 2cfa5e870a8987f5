package ru.melrano.mobile.core.workflow2.models.data

/**
 * One field of a workflow widget: its id, caption ([title]), current [value] (empty when unset), type
 * and the rules its value must meet. [error] holds the back end's message when the last submitted value was refused.
 */
data class WorkflowField @JvmOverloads constructor(
    val id: String = "",
    val title: String = "",
    val value: String = "",
    val description: String? = null,
    val type: String? = null,
    val referenceId: String? = null,
    val style: String? = null,
    val required: Boolean = false,
    val readonly: Boolean = false,
    val validators: List<WorkflowValidator> = emptyList(),
    val properties: Map<String, PropertyValue> = emptyMap(),
    val error: String? = null,
) : java.io.Serializable {
    fun getPropertyStrValue(name: String): String? = properties.getPropertyStrValue(name)

    /** The field's input format (its "format" property), or null. */
    val format: String? get() = getPropertyStrValue("format")

    /** The field's input state as the widgets read it: "readonly" for a read-only field, else null. */
    val inputState: String? get() = if (readonly) "readonly" else null
}

val WorkflowField.isReadonly: Boolean get() = readonly
