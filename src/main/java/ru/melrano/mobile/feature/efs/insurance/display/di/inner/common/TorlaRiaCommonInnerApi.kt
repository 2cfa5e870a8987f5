/*
 * Declares dependencies shared inside the insurance display feature: a resource manager, a
 * contract data source, a payment calculator and a contract formatting parser, all reachable
 * through one ParcelableScope.
 */
package ru.melrano.mobile.feature.efs.insurance.display.di.inner.common

import contractdata.ContractDataSource
import contractformatting.CommonContractFormattingParser
import featureapi.ParcelableScope
import paymentcalculator.PaymentCalculator
import resources.ResourceManager

/**
 * Like TorlaRiaApi, a ParcelableScope without ParcelableModule.
 */
interface TorlaRiaCommonInnerApi : ParcelableScope {

    val resourceManager: ResourceManager

    val contractDataSource: ContractDataSource

    val paymentCalculator: PaymentCalculator

    val formatter: CommonContractFormattingParser

}
