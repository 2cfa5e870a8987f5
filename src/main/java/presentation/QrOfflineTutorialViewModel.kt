package presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import recycler.RecyclerItems

/** The QR world-wide offline tutorial's pages, made by [items]. */
class QrOfflineTutorialViewModel(@JvmField val items: RecyclerItems?) : ViewModel() {
    @JvmField val listLiveData = MutableLiveData<List<Any?>>()
}
