package dependencies

import contractfooter.ContractFooterApi
import ru.melrano.mobile.feature.efs.insurance.display.data.InsuranceGateway

/** What an insurance feature API hands its screens: the gateway to the bank's back end. */
interface FeatureDependencies : ContractFooterApi {
    val gateway: InsuranceGateway
}
