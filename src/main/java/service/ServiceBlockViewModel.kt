package service

import androidx.lifecycle.MutableLiveData
import recycler.AdapterDelegate

/** The services block of a contract's details as its layout binds it: a title and the service rows, made by [adapterDelegate]. */
class ServiceBlockViewModel(@JvmField val adapterDelegate: AdapterDelegate) {
    @JvmField val title = MutableLiveData<String>()
    @JvmField val items = MutableLiveData<List<Any>>()
}
