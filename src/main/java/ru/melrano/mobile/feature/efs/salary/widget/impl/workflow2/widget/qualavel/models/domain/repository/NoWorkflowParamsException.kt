package ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.qualavel.models.domain.repository

/** Thrown when the workflow step lacks a parameter that the address (QUALAVEL) lookup needs. */
class NoWorkflowParamsException(message: String) : IllegalStateException(message)
