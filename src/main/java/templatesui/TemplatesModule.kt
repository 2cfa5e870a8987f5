/*
 * Builds the templates screen's view model on each get() call. The templates component and
 * repository come from the feature's inner API, the dispatchers and a toggle from the component
 * holder, and the transfers and history links from the feature's components; MainMenuLauncher and
 * Me2MeRouter are passed as empty objects.
 */
package templatesui

import app.efs.error.TemplatesViewModel
import components.ComponentHolder
import inject.Provider
import locator.ServiceLocator
import mainmenu.MainMenuLauncher
import me2me.Me2MeRouter
import ru.melrano.mobile.feature.efs.templates.impl.di.EfsTemplatesComponents
import ru.melrano.mobile.feature.efs.templates.impl.di.EfsTemplatesInnerApi
import toggles.CltrFeatureToggle

/** Makes the templates screen's view model from the feature's API and the app's services. */
class TemplatesModule(private val api: EfsTemplatesInnerApi) : Provider<TemplatesViewModel> {

    override fun get(): TemplatesViewModel {
        // The holder is looked up again on every call rather than kept by the module.
        val holder = ServiceLocator.get(ComponentHolder::class.java)
        // The arguments are positional, so their order must match the view model's constructor.
        return TemplatesViewModel(
            api.templatesComponent,
            holder.getDispatchers(),
            api.templatesRepository,
            object : MainMenuLauncher {},
            EfsTemplatesComponents.TransfersLink,
            object : Me2MeRouter {},
            holder.featureToggle().getFeatureToggle(CltrFeatureToggle::class.java),
            EfsTemplatesComponents.HistoryLink,
        )
    }
}
