package loaninfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The loan info screen's view model: keeps the titles that the user gave the loans, by loan id. */
class LoanInfoViewModel : ViewModel() {
    private val titles = MutableLiveData<Map<String, String>>(emptyMap())

    /** The loans' titles as renamed on this screen, by loan id. */
    val loanTitles: LiveData<Map<String, String>> get() = titles

    fun dispatch(event: LoanInfoEvent) {
        when (event) {
            is LoanInfoEvent.LoanTitleChange -> titles.value = titles.value.orEmpty() + (event.loanId to event.title)
        }
    }
}
