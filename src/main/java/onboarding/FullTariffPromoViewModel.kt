package onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import onboardinganalytics.MobileBankOnboardingAnalyticsPlugin
import pushonboarding.PushOnboardingSource

/**
 * The full-tariff promo screen's view model: tells the screen which promo screen to load and, when
 * it was opened for a pending action, that action (the screen then offers the push-onboarding
 * button); reports what the user does and hands the choice to [route].
 */
class FullTariffPromoViewModel(
    private val source: PushOnboardingSource?,
    private val promoScreenId: String,
    private val analytics: MobileBankOnboardingAnalyticsPlugin,
    private val route: (PushOnboardingSource?, onAccepted: () -> Unit) -> Unit,
) : ViewModel() {

    private val accepted = MutableLiveData<Unit>()
    private val screenId = MutableLiveData<String>()
    private val pendingSource = MutableLiveData<PushOnboardingSource>()

    /** Fires when the flow the screen routed to has switched the full tariff on. */
    val voidSignal: LiveData<Unit> = accepted

    /** The id of the promo screen to load. */
    val stringSignal: LiveData<String> = screenId

    /** The pending action the screen was opened for (only when there is one). */
    val sourceSignal: LiveData<PushOnboardingSource> = pendingSource

    /** Called once, when the screen's factory has made this view model. */
    fun onShow() {
        analytics.trackAction("Show", source?.name ?: "promo")
        screenId.value = promoScreenId
        source?.let { pendingSource.value = it }
    }

    fun track(action: String, value: String) = analytics.trackAction(action, value)

    /** Reports [action] with [value] and routes to the full tariff's flow, for [source] where given. */
    @JvmOverloads
    fun trackAndRoute(action: String, value: String, source: PushOnboardingSource? = null) {
        track(action, value)
        route(source) { accepted.postValue(Unit) }
    }
}
