package fnsinfo

import analytics.AnalyticsPlugin

/** The analytics of the tax service notifications screens (a notification opened...). */
open class FnsInfoProvider : AnalyticsPlugin("SE FNS Notifications") {
    /** The info about the notifications was asked for. */
    open fun onInfoClick() = sendNamed("Info Click")
}
