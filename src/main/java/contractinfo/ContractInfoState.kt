package contractinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import recyclerbinding.AdapterDelegate

/** The info block of a contract's details: its title, whether its header shows, and its items with the delegate that binds them. */
class ContractInfoState(
    title: String?,
    headerVisible: Boolean,
    items: List<Any>,
    @JvmField val adapterDelegate: AdapterDelegate?,
) {
    @JvmField val title: LiveData<String> = MutableLiveData(title)
    @JvmField val headerVisible: LiveData<Boolean> = MutableLiveData(headerVisible)
    @JvmField val items: LiveData<List<Any>> = MutableLiveData(items)
}
