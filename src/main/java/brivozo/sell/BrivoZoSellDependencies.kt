package brivozo.sell

import analytics.MobileBankBrivoZoSellAnalyticPlugin
import app.status.MobileBankStatusSource
import deeplink.DeeplinkFacade
import javax.inject.Provider

/** What the BrivoZo sell screen's view model is built from, each got anew by its provider. */
class BrivoZoSellDependencies(
    val statusSourceProvider: Provider<MobileBankStatusSource>,
    val deeplinkFacadeProvider: Provider<DeeplinkFacade>,
    val clientsListProvider: Provider<MobileBankBrivoZoSellAnalyticPlugin>,
)
