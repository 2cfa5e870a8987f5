package statushistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** One info line of a statement's status, as its list item shows it. */
class StatusInfoViewModel(text: String) {
    @JvmField
    val text: LiveData<String> = MutableLiveData(text)
}
