package ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common

import apiprovider.ApiProvider
import flow.FlowState

import featureapi.ParcelableScope

/**
 * Внутренний API, доступный в импл-модуле, но НЕ доступный на уровне модуль API.
 */
interface MobileBankWorkflowApi : ParcelableScope {

    /**
     * Unlike the per-workflow APIs, this interface is not a ParcelableModule and provides no state
     * machine.
     */
    fun apiProvider(): ApiProvider
    val apiProvider: ApiProvider get() = apiProvider()

    /** The provider the add-phone screen sets its workflow up with (the same as [apiProvider]). */
    fun getWorkflowFactory(): ApiProvider = apiProvider()

    fun flowState(): FlowState

    /** The mobile bank's state that its tariff workflows are built with. */
    fun getMobileBankState(): mobilebankstate.MobileBankState = mobilebankstate.MobileBankState(flowState())

    /** The provider the change-phone workflow reaches the back end with. */
    fun getGatewayToAuthWorkflow(): ApiProvider = apiProvider()

    /** The change-phone workflow's step. */
    fun getChangePhoneStep(): changephonesteps.ChangePhoneStep = changephonesteps.ChangePhoneStep.DEFAULT
}
