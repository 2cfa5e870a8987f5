/*
 * Decides whether the notification banner state needs reloading, but only while the mobile bank
 * toggle is off and the banner toggle is on. A stored timestamp still within the configured cache
 * duration skips the load. Otherwise the history state is loaded and checked for history off with
 * notifications on.
 */
package app.expiry

import mobilebanktoggle.MobileBankFeatureToggle
import dispatchers.CoroutineDispatchers
import historystate.MobileBankHistoryStateProvider
import kotlinx.coroutines.withContext
import timesource.TimeSource
import featuretoggle.FeatureToggleFacade

internal class NotificationBannerChecker(
    val featureToggleFacade: FeatureToggleFacade,
    val mobileBankFeatureToggle: MobileBankFeatureToggle,
    val coroutineDispatchers: CoroutineDispatchers,
    val mobileBankHistoryStateWorkaround: MobileBankHistoryStateProvider,
    val notificationBannerHistoryPreferences: Timestamped,
    val timeSource: TimeSource
) {
    /**
     * Read once on first use; later toggle changes do not affect this instance.
     */
    private val cacheDuration: Long by lazy {
        featureToggleFacade.getOutdatedCacheDuration()
    }

    private val enabled: Boolean by lazy {
        !mobileBankFeatureToggle.isEnabled() &&
                featureToggleFacade.isNotificationBannerEnabled()
    }

    suspend fun shouldRefresh(): Boolean = withContext(coroutineDispatchers.background()) {
        if (!enabled)
            return@withContext false

        // A zero or negative timestamp or duration bypasses the cache check, so the state is
        // always loaded. For example, duration 1000, last 5000 and now 5800 give 800 ≤ 1000, which
        // returns false without loading.
        val duration = cacheDuration
        val lastTimestamp = notificationBannerHistoryPreferences.timestamp
        val now = timeSource.getCurrentTime()

        // A recent enough stored timestamp means no reload is needed
        if (
            lastTimestamp > 0 &&
            duration > 0 &&
            now - lastTimestamp <= duration
        ) {
            false
        } else {
            val bannerStateData = mobileBankHistoryStateWorkaround.loadState()
            // A null state counts as no refresh needed.
            bannerStateData != null && !bannerStateData.historyEnabled && bannerStateData.notificationEnabled
        }
    }
}
