package ru.melrano.mobile.feature.efs.taldavel.api.di

import widgets.api.ComponentKey
import featureapi.ParcelableScope
import componentmodule.ComponentModule
import receiptstatus.ReceiptStatusApi

/**
 * Public scope of the TaldaVel workflow, exposing its widget processor, router and flow config.
 */
interface TaldaVelWorkflowApi : ParcelableScope {

    fun getWidgetProcessor(): ComponentKey

    fun getWorkflowRouter(): ReceiptStatusApi

    fun getFlowConfig(): ComponentModule
}
