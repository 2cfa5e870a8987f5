package status

import androidx.lifecycle.MutableLiveData
import statusadapter.StatusCard

/** The status block of a contract's details: the status card's texts and the cards under it. */
class StatusViewModel {
    @JvmField val title = MutableLiveData<String>()
    @JvmField val subtitle = MutableLiveData<String>()
    @JvmField val contentDescription = MutableLiveData<String>()
    @JvmField val items = MutableLiveData<List<StatusCard>>()
}
