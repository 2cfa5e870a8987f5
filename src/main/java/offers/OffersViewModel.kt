package offers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import offerevents.OfferEvent

/** Stand-in for the offers screen's view model, of a feature the first commit doesn't hold. */
class OffersViewModel : ViewModel() {
    val events: MutableLiveData<OfferEvent> = MutableLiveData()
}
