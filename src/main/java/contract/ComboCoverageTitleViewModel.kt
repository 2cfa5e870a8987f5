package contract

import androidx.lifecycle.MutableLiveData
import recycler.AdapterDelegate

/** The title of a contract's combined coverage and the coverages under it, whose rows [adapterDelegate] makes. */
class ComboCoverageTitleViewModel(@JvmField val adapterDelegate: AdapterDelegate) {
    @JvmField val title = MutableLiveData<String>()
    @JvmField val titleVisible = MutableLiveData<Boolean>()
    @JvmField val coverages = MutableLiveData<List<Any>>()
}
