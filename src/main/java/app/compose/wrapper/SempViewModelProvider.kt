package app.compose.wrapper

import activityprovider.ActivityProviderHolder
import helpers.HelperDependencies
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.di.BrameNoFnsInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi

class SempViewModelProvider : V5.g {
    /**
     * Builds a new view model on every call and resolves each dependency from the feature locator
     * at that moment. BrameNoFnsInnerApi supplies both the router and the event sink.
     */
    override fun get(): Any {
        return DocumentFnsViewModel(
            interactor = ServiceLocator.featureLocator.getApi(BrameNoFnsInnerApi::class.java).getDocumentFnsRouter(),
            resourceManager = ServiceLocator.featureLocator.getApi(HelperDependencies::class.java).getResourceManager(),
            activityProvider = ServiceLocator.featureLocator.getApi(ActivityProviderHolder::class.java).getActivityProvider(),
            eventSink = ServiceLocator.featureLocator.getApi(BrameNoFnsInnerApi::class.java).getDocumentFnsDependencies(),
            dateFormatter = ServiceLocator.featureLocator.getApi(SempMyIncomeInnerApi::class.java).getSempCalendarUtils()
        )
    }
}
