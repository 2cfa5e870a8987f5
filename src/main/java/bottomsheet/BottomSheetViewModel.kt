package bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import recyclerbinding.AdapterDelegate
import viewmodel.BaseViewModel

/** The receipt form's goods sheet, a bottom sheet that lists rows: its [items], made and bound by [adapterDelegate]. */
open class BottomSheetViewModel(
    @JvmField val adapterDelegate: AdapterDelegate?,
) : BaseViewModel() {

    @JvmField
    val items: LiveData<List<Any>> = MutableLiveData(emptyList())
}
