package app.compose.wrapper

import helpers.HelperDependencies
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.di.BrameNoFnsInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi

class SempViewModelProvider : V5.g<Any> {
    /**
     * Builds a new view model on every call and resolves each dependency from the feature locator
     * at that moment. BrameNoFnsInnerApi supplies both the router and the event sink.
     */
    override fun get(): Any {
        return DocumentFnsViewModel(
            documentFnsInteractor = ServiceLocator.featureLocator.getApi(BrameNoFnsInnerApi::class.java).getDocumentFnsRouter(),
            resourceManager = ServiceLocator.featureLocator.getApi(HelperDependencies::class.java).getResourceManager(),
            activityProvider = ServiceLocator.featureLocator.getApi(HelperDependencies::class.java).getActivityProvider(),
            analyticsPlugin = ServiceLocator.featureLocator.getApi(BrameNoFnsInnerApi::class.java).getDocumentFnsDependencies(),
            calendarUtils = ServiceLocator.featureLocator.getApi(SempMyIncomeInnerApi::class.java).getDateFormatter()
        )
    }
}
