/*
 * Holds the collaborators that the entry point builder reads through the internal fields, and
 * builds the fallback entry point model. defaultResult makes its title and balance text from two
 * string resources, with no cost parameters attached.
 */
package app.cards

import accessibility.AccessibilityHelper
import app.mobilebank.AdditionalCardInteractor
import entrypoint.EntryPointNotificationsAnalyticsPlugin
import selreno.SelreNoManager
import statusconfig.MobileBankStatusConfigRepository
import dispatchers.CoroutineDispatchers
import entrypoint.EntryPointModel
import resources.ResourceManager
import summary.BalanceSummary

class EntryPointInteractor(
    internal val notificationsPlugin: EntryPointNotificationsAnalyticsPlugin,
    internal val bankStatusConfigRepository: MobileBankStatusConfigRepository,
    internal val additionalCardInteractor: AdditionalCardInteractor,
    private val selreNoManager: SelreNoManager,
    internal val resourceManager: ResourceManager,
    internal val accessibilityHelper: AccessibilityHelper,
    private val coroutineDispatchers: CoroutineDispatchers,
) {

    /** Entry point used when no product-specific one can be built. */
    internal fun defaultResult(): EntryPointModel {
        val title = resourceManager.getString(2132028983)
        val description = resourceManager.getString(2132027993)
        // One description string serves as both the display text and the accessibility text.
        val balanceSummary = BalanceSummary(description, description)
        // The third argument is the cost parameters slot, which stays null because nothing was
        // tracked.
        return EntryPointModel(title, balanceSummary, null)
    }
}
