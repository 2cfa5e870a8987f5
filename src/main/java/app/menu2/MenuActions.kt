package app.menu2

import analytics.AnalyticsPlugin

/** Analytics of the self-employed menu's screens (the about screen's view model holds it). */
open class MenuActions : AnalyticsPlugin("SelfEmployedMenu") {
    open fun onScreenShown() = sendNamed("About Screen Shown")
    open fun onProductsButtonClick() = sendNamed("About Products Click")
    open fun onAutofiscalButtonClick() = sendNamed("About Autofiscal Click")
    open fun onOfferTermsButtonClick() = sendNamed("About Offer Terms Click")
    open fun onMoreInfoButtonClick() = sendNamed("About More Info Click")
}
