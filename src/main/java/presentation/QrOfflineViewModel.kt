package presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import recycler.RecyclerItems

/** The QR world-wide offline screen's list: its rows ([listLiveData]'s second value, with what they were built for as the first), made by [items]. */
class QrOfflineViewModel(@JvmField val items: RecyclerItems?) : ViewModel() {
    @JvmField val listLiveData = MutableLiveData<Pair<Any?, List<Any?>>>()
}
