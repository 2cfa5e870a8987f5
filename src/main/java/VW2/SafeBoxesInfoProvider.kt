/*
 * Builds the summary view model for one safe box info page. Each call to get makes a new
 * SafeBoxSummaryViewModel from the page's summary type, a resource manager, two newly created
 * feature toggles, and the filter screen load util, taken from the safe box API through
 * ServiceLocator.
 */
package VW2

import javax.inject.Provider
import app.safebox2.SafeBoxSummaryViewModel
import helpers.HelperDependencies
import locator.ServiceLocator
import maptoggle.EfsSafeBoxMapFeatureToggle
import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.fragments.SafeBoxesInfoContentFragment
import safeboxtoggle.SafeBoxesGenFeatureToggle

/** Makes the view model of one box's page of the safe box info screen, for [fragment]'s box [presentation]. */
internal class SafeBoxesInfoProvider(
    private val fragment: SafeBoxesInfoContentFragment,
    private val presentation: SummaryTypePresentation,
) : Provider<SafeBoxSummaryViewModel> {

    /**
     * The arguments are positional, so their order must follow the view model's constructor. Each
     * call builds new toggle instances instead of sharing earlier ones.
     */
    override fun get(): SafeBoxSummaryViewModel = SafeBoxSummaryViewModel(
        presentation,
        ServiceLocator.get(HelperDependencies::class.java).getResourceManager(),
        SafeBoxesGenFeatureToggle(),
        EfsSafeBoxMapFeatureToggle(),
        ServiceLocator.safeget(EfsSafeBoxesApi::class.java, EfsSafeBoxesInnerApi::class.java).getFilterScreenLoadUtil(),
    )
}
