package ru.melrano.mobile.core.workflow2.engine.api.models.data

/** Where a workflow sends the app when one of its events leaves the flow: an app uri such as `app:mainscreen`. */
data class WorkflowRoute(val uri: String?)
