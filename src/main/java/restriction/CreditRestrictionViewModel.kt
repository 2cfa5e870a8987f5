package restriction

import analytics.AnalyticsPlugin
import viewmodel.BaseViewModel

/** The credit restriction sheet's view model, opened from [entryPoint]. */
class CreditRestrictionViewModel(
    val creditRestrictionRepository: Any,
    val securityAnalyticsPlugin: AnalyticsPlugin,
    val viewModelHelper: Any,
    val entryPoint: String,
) : BaseViewModel()
