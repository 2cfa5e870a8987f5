package analytics

/** Analytics of the mobile bank's BrivoZo sell screen. */
open class MobileBankBrivoZoSellAnalyticPlugin @JvmOverloads constructor(
    analyticsManager: AnalyticsManager = AnalyticsManager(),
) : AnalyticsPlugin("MobileBank BrivoZo Sell", analyticsManager)
