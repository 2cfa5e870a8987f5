package app.vallera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cardprotectiondeps.ValleRaDeps
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.insurance.display.R
import ru.melrano.mobile.feature.efs.insurance.display.vallera.models.presentation.ValleRaAction
import viewmodel.BaseViewModel

/**
 * The card protection entry point: looks up the protection offered for the client's card when it
 * is made, showing the loading meanwhile, then either leads to the offer or raises an alert.
 */
class ValleRaViewModel(private val deps: ValleRaDeps) : BaseViewModel() {

    private val loading = MutableLiveData<Boolean>()
    private val alerts = MutableLiveData<RichAlertDescription>()
    private val navigation = MutableLiveData<ValleRaAction>()

    val loadingState: LiveData<Boolean> get() = loading
    val alertEvents: LiveData<RichAlertDescription> get() = alerts
    val navigationEvents: LiveData<ValleRaAction> get() = navigation

    init {
        loadOffer()
    }

    fun loadOffer() {
        loading.value = true
        val offer = deps.cardProtectionOffer()
        loading.value = false
        if (offer == null) {
            // Without an offer there is nothing to show: the alert's button closes the screen.
            alerts.value = RichAlertDescription().apply {
                setTitle(R.string.insurance_card_protection_no_offer_title)
                setMessage(R.string.insurance_card_protection_no_offer_text)
                positiveButton = AlertDescription.ButtonAction.goBack(R.string.efs_close)
            }
        } else {
            navigation.value = ValleRaAction.OpenOffer(offer)
        }
    }
}
