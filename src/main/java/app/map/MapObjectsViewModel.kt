package app.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The state of the bank objects map screen: the mode it shows, bank objects until a search starts. */
class MapObjectsViewModel : ViewModel() {
    @JvmField
    val mapMode = MutableLiveData(MapMode.BANK_OBJECT)
}
