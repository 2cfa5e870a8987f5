package ru.melrano.mobile.core.workflow2.engine

import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse

/**
 * The engine's link to the bank's workflow service: starts a flow, submits the current step of a
 * running process, and reads a process' current step.
 */
interface WorkflowGateway {

    fun start(flow: String, values: Map<String, String?>): StartResponse

    fun submit(pid: String, event: String?, values: Map<String, String?>): StartResponse

    fun state(pid: String): StartResponse?
}
