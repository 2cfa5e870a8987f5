package paymentstatus

import androidx.lifecycle.MutableLiveData

/** What the payment status card of an insurance contract shows: hidden, loading (a shimmer), title, subtitle, description and its rows. */
class PaymentStatusState {
    @JvmField val isHidden = MutableLiveData<Boolean>()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val contentDescription = MutableLiveData<String>()
    @JvmField val title = MutableLiveData<String>()
    @JvmField val subtitle = MutableLiveData<String>()
    @JvmField val items = MutableLiveData<List<Any?>>()
}
