/*
 * Builds one of two view models per get call, selected by level, from an inner feature API passed
 * as args and a screen passed as scope. Level 0 assembles a SafeBoxesViewModel from the safe boxes
 * inner API plus the activity's bank resources and inner API. Any other level assembles a
 * CreditRestrictionViewModel from the cyber security cabinet inner API and the bottom sheet's
 * entry point argument. The result is cast unchecked to T.
 */
package activity.back

import viewmodels.SafeBoxesViewModel
import featureapi.ParcelableScope
import formatting.SafeBoxesFormatter
import provider.InstanceProvider
import restriction.CreditRestrictionViewModel
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesActivity
import ru.melrano.mobile.feature.erib.cybersecuritycabinet.impl.di.inner.CyberSecurityCabinetInnerApi
import ru.melrano.mobile.feature.erib.cybersecuritycabinet.impl.presentation.creditrestriction.CreditRestrictionBottomSheetFragment

class ScreenDependencyFactory<T>(
    private val args: ParcelableScope,
    private val scope: Any,
    private val level: Int
) : InstanceProvider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return when (level) {
            0 -> {
                // A mismatched args or scope type throws ClassCastException inside get.
                val api = args as EfsSafeBoxesInnerApi
                val interactor = api.safeBoxesInteractor
                val filterScreenLoadUtil = api.filterScreenLoadUtil
                // After this cast, smart casting lets the constructor read scope.innerApi and
                // scope.bankResources directly; the same resources object feeds both the formatter
                // and the view model.
                val formatter = SafeBoxesFormatter((scope as SafeBoxesActivity).bankResources)

                SafeBoxesViewModel(
                    interactor,
                    filterScreenLoadUtil,
                    formatter,
                    scope.innerApi,
                    scope.bankResources
                )
            }
            else -> {
                val innerApi = args as CyberSecurityCabinetInnerApi
                val creditRestrictionRepository = innerApi.creditRestrictionRepository
                val securityAnalyticsPlugin = innerApi.securityAnalyticsPlugin
                val viewModelHelper = innerApi.viewModelHelper
                // A missing arguments bundle or a missing key both fall back to an empty string,
                // so the view model always receives a non-null entry point.
                val entryPoint = (scope as CreditRestrictionBottomSheetFragment).arguments
                    ?.getString("entryPoint") ?: ""

                CreditRestrictionViewModel(
                    creditRestrictionRepository,
                    securityAnalyticsPlugin,
                    viewModelHelper,
                    entryPoint
                )
            }
        } as T
    }
}
