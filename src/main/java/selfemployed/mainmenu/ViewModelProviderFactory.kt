/*
 * Builds a fresh view model on each get, choosing by version. Version 0 builds MainMenuViewModel
 * from the v3 subsection API; any other value builds one through the sales slip factory of the
 * object passed in.
 */
package selfemployed.mainmenu

import inject.Provider
import features.FeatureLocator
import ru.melrano.mobile.feature.efs.selfemployed.impl.mainsection.v3.di.ElvoBexSubsectionInnerApiV3
import ru.melrano.mobile.feature.postrx.impl.presentation.activity.SalesSlipViewActivity

class ViewModelProviderFactory(
    private val subsectionViewModelProvider: Any,
    private val version: Int,
) : Provider<Any> {
    override fun get(): Any {
        return when (version) {
            0 -> {
                // The cast throws unless the provider is a SubsectionViewModelProvider; the block
                // only fetches the v3 API.
                val featureApi = (subsectionViewModelProvider as SubsectionViewModelProvider).run {
                    FeatureLocator.get(ElvoBexSubsectionInnerApiV3::class.java)
                }
                MainMenuViewModel(
                    statsApi = featureApi.statsApi,
                    navigationApi = featureApi.navigationApi,
                    analyticsPlugin = featureApi.analyticsPlugin,
                    calculationApi = featureApi.calculationApi,
                )
            }

            else -> {
                subsectionViewModelProvider
                    .let { sector ->
                       (sector as SalesSlipViewActivity).let {
                           sector.salesSlipViewModelFactory.create(
                               sector.defaultOptions,
                               sector.items,

                               )
                       }
                    }

            }
        }
    }
}
