package opsapi

/** The analytics of the OPS (pension products) entry points: deeplink opens and screen shows. */
interface OpsAnalytics {
    fun trackPensionProductsDeeplinkOpen()

    fun trackScreenShow(screenId: String)

    fun trackOpsCardDeeplinkOpen()
}
