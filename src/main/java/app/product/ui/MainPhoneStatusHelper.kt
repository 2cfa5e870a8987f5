/*
 * Renders main-phone costs as ruble amounts in both visible and screen-reader form, and decides
 * whether a phone state allows the control to be enabled. formatDecimal records an analytics event
 * on every call. It then fills one string template twice: once with the visually formatted amount
 * and once with the accessibility text for the same cost.
 */
package app.product.ui

import accessibility.AccessibilityHelper
import fulltariff.ManageFullTariffOptionsInteractor
import java.math.BigDecimal
import formatting.LoanAmountFormatter
import phoneanalytics.MainPhoneAnalyticsPlugin
import phonestate.PhoneState
import resources.ResourceManager
import ru.sber.nova.core.utils.accessibility.AccessibilityCharSequence
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

class MainPhoneStatusHelper(
    private val mainPhoneAnalyticsPlugin: MainPhoneAnalyticsPlugin,
    private val manageFullTariffOptionsInteractor: ManageFullTariffOptionsInteractor,
    private val resourceManager: ResourceManager,
    private val accessibilityHelper: AccessibilityHelper
) : AmountRenderer {

    /**
     * The analytics event fires on each call, so rendering the same cost twice tracks it twice.
     */
    override fun formatDecimal(cost: BigDecimal): AccessibilityCharSequence {
        mainPhoneAnalyticsPlugin.trackCostShown()
        val currency = MoneyCurrency.RUB
        val formatted = LoanAmountFormatter.format(Money(cost, currency))
        val accessibilityFormatted = accessibilityHelper.toAccessibilityText(cost, currency, false, true)
        return AccessibilityCharSequence(
            resourceManager.getFormattedString(R.string.product_card_amount_maindid_template, formatted),
            resourceManager.getFormattedString(R.string.product_card_amount_maindid_template, accessibilityFormatted)
        )
    }

    override fun isEnabled(
        mainPhoneState: PhoneState,
        isToggleControl: Boolean,
    ): Boolean {
        // Only a Bound state can be enabled, and only when the tariff options interactor returns
        // non-null options; isToggleControl does not affect the result.
        return when (mainPhoneState) {
            is PhoneState.Bound -> manageFullTariffOptionsInteractor.getOptions() != null
            is PhoneState.Legacy, is PhoneState.Assignable -> false
        }
    }
}
