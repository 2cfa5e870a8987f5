/*
 * Supplies the four LabelsSource texts by looking up keys under "InsuranceContractsView" /
 * "managePaymentsInfo" in launcherData, each key ending in ".url". Every getter queries
 * launcherData again on each read rather than caching, and a missing value becomes an empty
 * string.
 */
package app.labels3

import launcher.LauncherData

class InsuranceContractsUrlProvider(
    @JvmField val launcherData: LauncherData
) : LabelsSource {

    override val title: String
        get() = launcherData.getValue(
            "InsuranceContractsView",
            "managePaymentsInfo",
            "service.payment.info.url"
        ).orEmpty()

    override val subtitle: String
        get() = launcherData.getValue(
            "InsuranceContractsView",
            "managePaymentsInfo",
            "service.payment.faq.url"
        ).orEmpty()

    override val description: String
        get() = launcherData.getValue(
            "InsuranceContractsView",
            "managePaymentsInfo",
            "service.autopayment.resource.change.url"
        ).orEmpty()

    override val hint: String
        get() = launcherData.getValue(
            "InsuranceContractsView",
            "managePaymentsInfo",
            "service.autopayment.switch.url"
        ).orEmpty()
}
