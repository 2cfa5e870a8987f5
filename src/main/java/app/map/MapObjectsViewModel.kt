package app.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.melrano.mobile.core.bankobject.adapter.BankObjectClusterPayload
import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeBoxPointMapObjectPayload
import viewmodel.LiveEvent

/**
 * The state of the bank objects map screen: the mode it shows, bank objects until a search starts;
 * the safe size the offices are listed for ([sizeFilter], empty for every size) and the office
 * whose sizes are asked for ([pointClicked]).
 */
class MapObjectsViewModel : ViewModel() {
    @JvmField
    val mapMode = MutableLiveData(MapMode.BANK_OBJECT)

    val sizeFilter = SizeFilter()

    internal val pointClicked = LiveEvent<SafeBoxPointMapObjectPayload>()

    /** An office tapped on the map ([fromMap]) or in the list: its safe sizes are offered. */
    internal fun onPointClicked(payload: SafeBoxPointMapObjectPayload, fromMap: Boolean) {
        pointClicked.value = payload
    }

    /** A cluster tapped; the bank's offices come as single points here, so none is sent. */
    fun onClusterClicked(payload: BankObjectClusterPayload) {}

    /** The safe size chosen in the sizes sheet. */
    class SizeFilter {
        var size: String = ""
    }
}
