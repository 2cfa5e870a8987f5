package ru.melrano.mobile.common.loans.api.di

import componentmodules.ComponentModule
import featureapi.FeatureApi
import loanconfig.LoanConfig
import loans.LoanStore
import properties.PropertiesParserUtils
import receipt.ReceiptStatusApi

/** The feature API shared by the loan features: their common module, config, store, properties parser and receipt controllers. */
interface LoanCommonApi : FeatureApi {
    fun getComponentModule(): ComponentModule
    fun getLoanConfig(): LoanConfig
    fun getLoanStore(): LoanStore
    fun getPropertiesParserUtils(): PropertiesParserUtils
    fun getReceiptControllers(): ReceiptControllers

    /** Makes the controllers that show a workflow's receipt. */
    fun interface ReceiptControllers {
        /** A receipt controller that shows the animation at [animationUrl]. */
        fun createLottieReceiptController(animationUrl: String): ReceiptStatusApi
    }
}
