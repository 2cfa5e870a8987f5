package ru.melrano.mobile.common.loans.api.di

import componentmodules.ComponentModule
import loanconfig.LoanConfig
import loans.LoanStore
import properties.PropertiesParserUtils

/** The feature API shared by the loan features: their common module, config, store and properties parser. */
interface LoanCommonApi {
    fun getComponentModule(): ComponentModule
    fun getLoanConfig(): LoanConfig
    fun getLoanStore(): LoanStore
    fun getPropertiesParserUtils(): PropertiesParserUtils
}
