package ru.melrano.mobile.core.workflow2.models.data

/** Checks on workflow fields that the widgets share. */
object WorkflowFieldUtils {

    /** True when the field can't be edited; a missing field counts as read-only. */
    @JvmStatic
    fun isReadonly(field: WorkflowField?): Boolean = field?.readonly ?: true
}

/** Lookups of a widget's fields. */
object WorkflowFields {

    /** The field at [index] of the widget that [data] holds, or null. */
    @JvmStatic
    fun find(data: WorkflowWidgetData, index: Int): WorkflowField? = data.widget.fields.getOrNull(index)

    /** True when the field is shown but can't be chosen or edited ("disabled" property, or read-only). */
    @JvmStatic
    fun isDisabled(field: WorkflowField): Boolean =
        field.readonly || field.getPropertyStrValue("disabled")?.toBoolean() == true
}
