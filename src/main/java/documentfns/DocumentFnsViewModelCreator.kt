package documentfns

import activityprovider.ActivityProvider
import app.compose.wrapper.DocumentFnsViewModel
import app.ui.format.DateFormatter
import helpers.HelperDependencies
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.di.BrameNoFnsInnerApi

/**
 * Makes the FNS document screen's view model from its inner API (the interactor and the analytics),
 * the app's resources and current activity, and a date formatter on those resources.
 */
internal class DocumentFnsViewModelCreator : () -> DocumentFnsViewModel {
    override fun invoke(): DocumentFnsViewModel {
        val innerApi = ServiceLocator.getApi(BrameNoFnsInnerApi::class.java)
        val resourceManager = ServiceLocator.getApi(HelperDependencies::class.java).getResourceManager()
        return DocumentFnsViewModel(
            documentFnsInteractor = innerApi.getDocumentFnsRouter(),
            resourceManager = resourceManager,
            activityProvider = ActivityProvider.DEFAULT,
            analyticsPlugin = innerApi.getDocumentFnsDependencies(),
            calendarUtils = DateFormatter(resourceManager),
        )
    }
}
