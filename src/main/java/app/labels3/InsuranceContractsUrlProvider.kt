package app.labels3

import launcher.LauncherData

/**
 * Maps the LabelsSource fields onto payment URLs in the "managePaymentsInfo" block of
 * "InsuranceContractsView". Each getter reads launcherData again on every access, and nothing is
 * cached.
 */
class InsuranceContractsUrlProvider(
    @JvmField val launcherData: LauncherData
) : LabelsSource {

    override val title: String
        get() = launcherData.getValue(
            "InsuranceContractsView",
            "managePaymentsInfo",
            "service.payment.info.url"
        )

    override val subtitle: String
        get() = launcherData.getValue(
            "InsuranceContractsView",
            "managePaymentsInfo",
            "service.payment.faq.url"
        )

    override val description: String
        get() = launcherData.getValue(
            "InsuranceContractsView",
            "managePaymentsInfo",
            "service.autopayment.resource.change.url"
        )

    override val hint: String
        get() = launcherData.getValue(
            "InsuranceContractsView",
            "managePaymentsInfo",
            "service.autopayment.switch.url"
        )
}
