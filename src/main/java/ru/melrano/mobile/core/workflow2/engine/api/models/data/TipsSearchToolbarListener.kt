package ru.melrano.mobile.core.workflow2.engine.api.models.data

/** Takes the REST path that a workflow's requests go to, set by the screen before it starts the flow. */
interface TipsSearchToolbarListener {
    fun onFlowPathChanged(path: String)
}
