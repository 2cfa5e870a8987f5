package fnsinfo

import analytics.AnalyticsPlugin

/** The analytics of the tax service notifications screens (a notification opened...). */
open class FnsInfoProvider : AnalyticsPlugin("SE FNS Notifications")
