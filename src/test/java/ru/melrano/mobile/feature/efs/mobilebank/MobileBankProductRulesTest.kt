/*
 * Plain unit tests, with no Robolectric, for the product rules. They cover CardFilter under
 * feature toggles, BrivoZoSellTimer with a store and clock set up in the test, and
 * PersonTariffInfo over a supplied person type. Toggles overrides MobileBankFeatureToggle, so each
 * test fixes the credit, virtual and promotion switches. items lists one untyped account and one
 * card of each type, with ids 1 to 5.
 */
package ru.melrano.mobile.feature.efs.mobilebank

import app.cards.CardFilter
import app.persontype.PersonTariffInfo
import app.status.BrivoZoSellTimer
import app.status.LongValueStore
import mobilebanktoggle.MobileBankFeatureToggle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import person.PersonType
import products.AccountItem
import products.AccountProduct
import products.CardProduct
import products.CardProduct.CardType

class MobileBankProductRulesTest {

    /**
     * Fixes what the three toggle checks return for the CardFilter built on it.
     */
    private class Toggles(val credit: Boolean, val virtual: Boolean, val promotion: Boolean) : MobileBankFeatureToggle() {
        override fun isCreditFeatureEnabled() = credit
        override fun isVirtualFeatureEnabled() = virtual
        override fun isPromotionEnabled() = promotion
    }

    private val items = listOf(
        AccountItem(1, "Account"),
        AccountItem(2, "Prepaid", CardType.PREPAID),
        AccountItem(3, "Debit", CardType.DEBIT),
        AccountItem(4, "Credit", CardType.CREDIT),
        AccountItem(5, "Virtual", CardType.VIRTUAL),
    )

    @Test
    fun cardFilterKeepsWhatTheEnabledFeaturesDoNotServe() {
        val creditOn = CardFilter(Toggles(credit = true, virtual = false, promotion = false))
        // With credit on and virtual off, filterVisible keeps just the untyped account (1) and the
        // prepaid card (2).
        assertEquals(listOf(1L, 2L), creditOn.filterVisible(items).map { it.id })
        // filterByFeatureToggle drops the debit card (3) and the credit card (4), but keeps the
        // virtual card (5), whose feature is off.
        assertEquals(listOf(1L, 2L, 5L), creditOn.filterByFeatureToggle(items).map { it.id })
        // A debit card is available, while the virtual and prepaid cards below are not.
        assertTrue(creditOn.isAvailable(CardProduct(3, CardType.DEBIT)))
        assertFalse(creditOn.isAvailable(CardProduct(5, CardType.VIRTUAL)))
        assertFalse(creditOn.isAvailable(CardProduct(2, CardType.PREPAID)))
        // A non-card product and a prepaid card are visible; other cards are not.
        assertTrue(creditOn.isVisible(AccountProduct(1)))
        assertTrue(creditOn.isVisible(CardProduct(2, CardType.PREPAID)))
        assertFalse(creditOn.isVisible(CardProduct(3, CardType.DEBIT)))
    }

    @Test
    fun aPromotedCardCountsOnlyWhenPromotionIsOnAndItIsDebitOrCredit() {
        val off = CardFilter(Toggles(credit = true, virtual = true, promotion = false))
        val on = CardFilter(Toggles(credit = true, virtual = true, promotion = true))
        assertTrue(off.isPromoted(CardProduct(3, CardType.DEBIT, promoted = false)))
        assertFalse(off.isPromoted(CardProduct(3, CardType.DEBIT, promoted = true)))
        // With promotion on, a promoted credit card counts, while a promoted virtual card does
        // not.
        assertTrue(on.isPromoted(CardProduct(4, CardType.CREDIT, promoted = true)))
        assertFalse(on.isPromoted(CardProduct(5, CardType.VIRTUAL, promoted = true)))
    }

    @Test
    fun theSellOfferComesBackOnlyAfterItsIntervalPassed() {
        // The clock lambda reads now, so changing now between calls moves the timer's time.
        var now = 6000L
        val store = object : LongValueStore {
            // Starts at 0, with no time saved yet.
            var saved = 0L
            override fun clear() { saved = 0 }
            override fun getDuration() = saved
            override fun setDuration(value: Long) { saved = value }
        }
        val timer = BrivoZoSellTimer(store) { now }
        // With the store at 0 and now at 6000, the interval counts as elapsed.
        assertTrue(timer.isIntervalElapsed(5000))
        now = 1000
        // Saves 1000 as the reference time.
        timer.saveCurrentTime()
        now = 6000
        // At 6000, exactly 5000 after the saved 1000, the interval is not yet elapsed. At 6001 it
        // is, so the interval must be strictly exceeded.
        assertFalse(timer.isIntervalElapsed(5000))
        now = 6001
        assertTrue(timer.isIntervalElapsed(5000))
        // A zero interval is elapsed as well.
        assertTrue(timer.isIntervalElapsed(0))
    }

    @Test
    fun fullTariffAndPhonesNeedALoadedProfileType() {
        // A null person type means no full tariff and no phones.
        assertFalse(PersonTariffInfo { null }.hasFullTariff())
        assertEquals(emptyList<String>(), PersonTariffInfo { null }.getPhones())
        // A type whose full-tariff flag is null also counts as no full tariff.
        assertFalse(PersonTariffInfo { PersonType(null) }.hasFullTariff())
        val full = PersonTariffInfo { PersonType(true, listOf("+7 900 111-22-33")) }
        assertTrue(full.hasFullTariff())
        assertEquals(listOf("+7 900 111-22-33"), full.getPhones())
    }
}
