package loading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Stand-in for a loading view model of a feature the first commit doesn't hold. */
class LoadingViewModel : ViewModel() {
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
}
