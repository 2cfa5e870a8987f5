/*
 * Decides whether an account item has a phone that may receive notifications. The check is a
 * static function and does not touch the constructor's dependencies.
 */
package notification.eligibility

import productmodel.AccountItem
import productmodel.PermissionName
import productmodel.TariffType
import app.mobilebank.AdditionalCardInteractor
import app.cards.DetailsHolder
import mobilebank.MobileBankFeatureToggle

class NotificationEligibilityChecker(
    private val mobileBankFeatureToggle: MobileBankFeatureToggle,
    private val notificationProductModelInteractor: DetailsHolder,
    private val additionalCardInteractor: AdditionalCardInteractor
) {

    companion object {
        @JvmStatic
        fun hasEligiblePhone(item: AccountItem): Boolean {
            // Any restricted phone rejects the whole item, even when another phone allows
            // notifications, so this pass runs before the permission search.
            for (phone in item.phones) {
                if (phone.tariffType() == TariffType.RESTRICTED) {
                    return false
                }
            }
            // Returns true at the first allowed NOTIFICATION permission on any phone. An item with
            // no phones, or with no such permission, gives false.
            for (phone in item.phones) {
                for (permission in phone.permissions()) {
                    if (permission.name == PermissionName.NOTIFICATION && permission.isAllowed) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
