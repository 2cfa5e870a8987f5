package ru.melrano.mobile.core.workflow2.engine.api.models.data

/** Told the path of the flow a workflow screen runs, before it starts. */
fun interface FlowPathListener {
    fun onFlowPathChanged(flowPath: String)
}
