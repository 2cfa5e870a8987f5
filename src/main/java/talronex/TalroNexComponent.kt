package talronex

import app.contract2.ToggleControls
import app.expiry.Timestamped
import app.status.LongValueStore
import control.TimestampHolder
import topupbanner.TopUpBannerPreferences

/**
 * The mobile bank's stored banner and notification states, as the inner component registered for
 * [app.talronex.di.TalroNexDependencies] hands them out (see app.cards2.PreferencesCleaner).
 */
interface TalroNexComponent {
    fun topUpBannerPreferences(): TopUpBannerPreferences

    /** The global notification state. */
    fun analytics(): ToggleControls

    /** The global banner's last shown time. */
    fun router(): TimestampHolder

    fun primeSellPreferences(): LongValueStore

    fun notificationBannerHistoryPreferences(): Timestamped
}
