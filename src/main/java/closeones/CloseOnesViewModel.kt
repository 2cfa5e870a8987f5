// Plain stand-in: the shared finances feature is not in this app; only what this build's loose pieces name.
package closeones

import androidx.lifecycle.ViewModel
import ru.melrano.mobile.feature.sharedfinances.impl.di.SharedFinancesInnerApi
import ru.melrano.mobile.feature.sharedfinances.impl.presentationV2.closeonesscreen.CloseOnesFragmentV2
import ru.melrano.mobile.feature.sharedfinancesglobal.api.di.SharedFinancesGlobalApi

/**
 * The view model of the shared finances feature's close-ones screen, as its factory builds it. The
 * feature is not in this build: a plain stand-in that holds what it is given.
 */
class CloseOnesViewModel(
    val router: SharedFinancesGlobalApi.SharedFinancesRouter,
    val url: SharedFinancesInnerApi.SharedFinancesUrls,
    val cache: SharedFinancesInnerApi.SharedFinancesCache,
    val sharedFinancesFeatureToggle: CloseOnesFragmentV2.SharedFinancesFeatureToggle,
) : ViewModel()
