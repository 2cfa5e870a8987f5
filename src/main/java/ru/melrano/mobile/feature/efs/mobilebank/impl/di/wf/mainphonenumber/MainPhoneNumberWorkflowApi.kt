/*
 * Exposes one member, the workflow's state machine, over ParcelableScope and ParcelableModule.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.mainphonenumber

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import statemachine.WorkflowStateMachine

internal interface MainPhoneNumberWorkflowApi : ParcelableScope, ParcelableModule {

    fun workflowStateMachine(): WorkflowStateMachine
}
