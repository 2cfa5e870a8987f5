package resultholder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Stand-in for a result view model of a feature the first commit doesn't hold. */
class ResultViewModel : ViewModel() {
    val result: MutableLiveData<Any?> = MutableLiveData()
}
