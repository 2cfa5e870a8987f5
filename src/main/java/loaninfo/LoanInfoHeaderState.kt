package loaninfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * What a loan's header page shows: its [title], [subtitle] (the debt) and [description], and the
 * shimmers while it is [loading]. The [footer] shows while [productState] is on.
 */
class LoanInfoHeaderState {
    val backgroundAlpha = MutableLiveData(1f)
    val titleLoading = MutableLiveData(false)
    val titleDescription = MutableLiveData<String?>()
    val footer = MutableLiveData<String?>()
    val description = MutableLiveData<String?>()
    val detailsLoading = MutableLiveData(false)
    val contentDescription = MutableLiveData<String?>()
    val clickable = MutableLiveData(false)
    val title = MutableLiveData<String?>()
    val subtitleShimmerVisibility = MutableLiveData(android.view.View.VISIBLE)
    val productState = MutableLiveData(false)
    val subtitle = MutableLiveData<String?>()
    val loading = MutableLiveData(true)

    /** Hands each new value of a source to [update]. */
    class SourceObserver(private val update: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) = update(value)
    }
}
