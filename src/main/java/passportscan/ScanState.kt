package passportscan

import androidx.lifecycle.MutableLiveData

/** Stand-in for the passport scan's state, of a feature the first commit doesn't hold. */
class ScanState(val result: Any?) {
    val items: MutableLiveData<List<*>> = MutableLiveData()
}
