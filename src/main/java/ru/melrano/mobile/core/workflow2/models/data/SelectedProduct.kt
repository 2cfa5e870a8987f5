package ru.melrano.mobile.core.workflow2.models.data

/** A widget's action, under the name some widgets read it: the event it sends back to the workflow. */
typealias SelectedProduct = ResourceEvent
