package ru.melrano.mobile.core.workflow2.engine.api.models.data

/** Told the service path (URL) that the workflow about to start talks to. */
fun interface TipsShowFrameListener {
    fun onFlowPathChanged(path: String)
}
