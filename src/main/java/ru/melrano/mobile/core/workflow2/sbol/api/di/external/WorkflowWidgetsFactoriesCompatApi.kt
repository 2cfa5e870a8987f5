package ru.melrano.mobile.core.workflow2.sbol.api.di.external

import factories.WidgetFactories

/** The workflow widgets core's API that hands out the widget factories, for the features' components. */
interface WorkflowWidgetsFactoriesCompatApi {
    fun getRalmeRex(): WidgetFactories
}
