package tariffinteractor

import tariffmanagement.ManageTariffNotificationFlag
import tariffmanagement.ManageTariffResult

/** Sets the full tariff of the mobile bank, for the profile or for one product. */
interface ManageFullTariffInteractor {
    suspend fun manageDefaultTariff(flag: ManageTariffNotificationFlag): ManageTariffResult

    suspend fun manageTariff(productId: Long, flag: ManageTariffNotificationFlag): ManageTariffResult
}
