package ru.melrano.mobile.core.workflow2.widgets.api.resource.beans

/**
 * One of the client's resources (an account or card) a resource widget offers to choose; [value] is
 * what the widget's field takes when the resource is chosen.
 */
data class EfsResource(
    val value: String?,
) : java.io.Serializable
