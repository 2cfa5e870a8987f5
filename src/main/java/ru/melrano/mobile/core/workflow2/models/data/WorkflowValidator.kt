package ru.melrano.mobile.core.workflow2.models.data

/** A rule a field's value must meet ("required", "regexp"), with the message shown when it fails. */
data class WorkflowValidator @JvmOverloads constructor(
    val type: String? = null,
    val value: String? = null,
    val message: String? = null,
) : java.io.Serializable
