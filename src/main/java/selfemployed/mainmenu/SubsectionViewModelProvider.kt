/*
 * Decides whether the subsection feature exists and creates its view model. Either the v2 or the
 * v3 flag enables the feature, but creation looks only at v3. With v3 enabled, MainMenuViewModel
 * comes from ViewModelProviderFactory version 0; otherwise LegacySubsectionViewModel comes from
 * LegacyViewModelProvider. ViewModelProvider.get reuses an instance of that class already in the
 * store, so the factory runs only on the first request.
 */
package selfemployed.mainmenu

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import features.FeatureLocator
import legacy.LegacySubsectionViewModel
import providers.LegacyViewModelProvider
import ru.melrano.mobile.feature.efs.selfemployed.impl.mainsection.v2.di.ElvoBexSubsectionInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.mainsection.v3.di.ElvoBexSubsectionInnerApiV3
import subsectionapi.SubsectionFeatureProvider
import subsectionapi.SubsectionViewModel
import subsections.Subsection
import viewmodel.ViewModelFactory

class SubsectionViewModelProvider : SubsectionFeatureProvider {
    /**
     * Reads the flags on every access; the v3 API is not looked up when v2 is enabled.
     */
    override val hasSubsectionFeature: Boolean
        get() = FeatureLocator
            .get(ElvoBexSubsectionInnerApi::class.java)
            .getSharedApi()
            .isSubsectionEnabled() ||
                FeatureLocator
                    .get(ElvoBexSubsectionInnerApiV3::class.java)
                    .getSharedApi()
                    .isSubsectionV3Enabled()

    override fun createSubsectionViewModel(
        viewModelStore: ViewModelStore,
        subsection: Subsection
    ): SubsectionViewModel {
        // With only v2 enabled this takes the legacy branch.
        return if (FeatureLocator
                .get(ElvoBexSubsectionInnerApiV3::class.java)
                .getSharedApi()
                .isSubsectionV3Enabled()) {
            ViewModelProvider(
                store = viewModelStore,
                factory = ViewModelFactory(
                    ViewModelProviderFactory(this, 0),
                    null
                )
            )
                .get(MainMenuViewModel::class.java)

        } else {
            ViewModelProvider(
                store = viewModelStore,
                factory = ViewModelFactory(
                    LegacyViewModelProvider(this, 1),
                    null
                )

            )
                .get(LegacySubsectionViewModel::class.java)

        }
    }
}
