package ru.melrano.mobile.core.workflow2.sbol.api.di.external

import validation.ValidatorFactory

/** The workflow widgets' factories, as an API of the service locator. */
interface WorkflowWidgetsFactoriesCompatApi {
    fun widgetsFactories(): WidgetsFactories

    /** The factories the workflow widgets make their parts with. */
    interface WidgetsFactories {
        fun validatorFactory(): ValidatorFactory
    }
}
