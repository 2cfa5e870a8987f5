/*
 * Answers eligibility questions about a phone product by combining the phone's own data (tariff
 * type, permissions, block flag) with mobile-bank and personal-data feature toggles. Most checks
 * AND a flag on the phone with one or more toggles, so turning a toggle off makes that check false
 * whatever the phone holds. isEligible and isBlocked pass straight through to the interactor and
 * to the phone.
 */
package app.cards2

import app.phone.model.NewPhoneInfoImpl
import confirmphone.ConfirmPhoneInteractor
import mobilebanktoggle.MobileBankFeatureToggle
import personaldata.PersonalDataFeatureToggle
import productmodel.PermissionName
import app.products.Phone
import phonedata.TariffType
import app.phonestate.PhoneState
import app.cardlist.CardItem as ProductItem

class PhoneFeatureChecker(
    private val personalDataFeatureToggle: PersonalDataFeatureToggle,
    private val featureToggle: MobileBankFeatureToggle,
    private val confirmPhoneInteractor: ConfirmPhoneInteractor
) : CardEligibilityChecker {

    companion object {
        @JvmStatic
        fun hasPhoneType(type: PermissionName, phoneInfo: Phone): Boolean =
            phoneInfo.getPermissions().any { it.name == type && it.isGranted() }
    }

    override fun isEligible(phoneInfo: Phone, mainPhoneState: PhoneState): Boolean {
        val phoneSimple = phoneInfo
        val mainPhone = mainPhoneState
        return confirmPhoneInteractor.isEligible(phoneSimple, mainPhone)
    }

    override fun isBlocked(phoneInfo: Phone): Boolean = phoneInfo.isBlocked()

    /**
     * The four toggles are read first and short-circuit, so permissions are scanned only when all
     * are on; then one granted PHONE_CHANGE or PERSONAL_DATA item is enough.
     */
    override fun isSupported(newPhone: NewPhoneInfoImpl): Boolean = featureToggle.isMobileBankEnabled() &&
            personalDataFeatureToggle.isPersonalDataAvailable() &&
            personalDataFeatureToggle.isPersonalDataEnabled() &&
            featureToggle.isPhoneChangeEnabled() &&
            newPhone.getPermissionItems().any { item ->
                item.isGranted() &&
                    (item.name == PermissionName.PHONE_CHANGE || item.name == PermissionName.PERSONAL_DATA)
            }

    override fun isPrimary(phoneInfo: Phone): Boolean = phoneInfo.getTariffType() == TariffType.PRIMARY &&
            featureToggle.isPrimaryPhoneFeatureEnabled()

    /**
     * The tariff test is the complement of isPrimary's, but it is gated by its own toggle, so with
     * both toggles off neither check holds.
     */
    override fun isExpired(phoneInfo: Phone): Boolean = phoneInfo.getTariffType() != TariffType.PRIMARY &&
            featureToggle.isPhoneNotPrimaryFeatureEnabled()

    override fun isLinked(phoneInfo: Phone): Boolean = hasPhoneType(PermissionName.LINKING, phoneInfo) &&
            featureToggle.isLinkedFeatureEnabled()

    override fun isActive(phoneInfo: Phone): Boolean = hasPhoneType(PermissionName.DEPOSITS, phoneInfo) &&
            featureToggle.isDepositsFeatureEnabled()

    override fun hasCards(products: List<ProductItem>): Boolean {
        // An empty list gives false.
        return products.any { isExpired(it.phone) }
    }
}
