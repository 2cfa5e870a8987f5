package ru.melrano.mobile.core.workflow2.sbol.api.di.external

import factories.WidgetFactories
import validation.ValidatorFactory

/** The workflow widgets core's API that hands out the widget factories, for the features' components. */
interface WorkflowWidgetsFactoriesCompatApi {
    fun widgetsFactories(): WidgetsFactories

    fun getRalmeRex(): WidgetFactories

    /** The factories the workflow widgets make their parts with. */
    interface WidgetsFactories {
        fun validatorFactory(): ValidatorFactory
    }
}
