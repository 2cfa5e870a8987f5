/*
 * Decides on a background dispatcher whether the "notification not enabled" case applies, and
 * tracks an analytics event when it does. It asks the history state provider for a state only once
 * both the account-list and product-list toggles report ready, and otherwise returns false without
 * loading anything.
 */
package app.expiry

import notificationanalytics.NotificationNotEnabledAnalyticsPlugin
import mobilebanktoggle.MobileBankFeatureToggle
import dispatchers.CoroutineDispatchers
import historystate.MobileBankHistoryStateProvider
import historystate.MobileBankHistoryStateRefresher
import kotlinx.coroutines.withContext
import featuretoggle.FeatureToggle

internal class MobileBankHistoryStateManager(
    private val featureToggle: FeatureToggle,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val plugin: NotificationNotEnabledAnalyticsPlugin,
    private val mobileBankHistoryStateWorkaround: MobileBankHistoryStateProvider,
    private val mobileBankFeatureToggle: MobileBankFeatureToggle,
) : MobileBankHistoryStateRefresher {

    /**
     * Each toggle is read on the first refresh and kept for this instance's lifetime, so later
     * toggle changes are not seen.
     */
    private val accountList by lazy { featureToggle.isAccountListReady() }

    private val productList by lazy { featureToggle.isProductListReady() }

    override suspend fun refresh(): Boolean = withContext(coroutineDispatchers.background()) {
        if (accountList && productList) {
            val data = mobileBankHistoryStateWorkaround.loadState()
            // True only for a loaded state with history off and notifications on. A null state
            // gives false, so nothing is tracked.
            val shouldShowNotificationNotEnabled =
                data != null && !data.historyEnabled && data.notificationEnabled
            if (shouldShowNotificationNotEnabled) {
                plugin.track()
            }
            shouldShowNotificationNotEnabled
        } else {
            false
        }
    }
}
