package dH2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import loanhistory.LoanHistoryItem
import recyclerbinding.AdapterDelegate

/**
 * What the loan history layout binds: the rows ([items], made and bound by [adapterDelegate]) and
 * whether they are [loading]. The layout shows its empty note when the loaded list is empty.
 */
abstract class TextFormatter : ViewModel() {

    @JvmField
    val items = MutableLiveData<List<LoanHistoryItem>>(emptyList())

    @JvmField
    val loading = MutableLiveData(false)

    @JvmField
    val adapterDelegate: AdapterDelegate = LoanHistoryItem.adapterDelegate()
}
