package backgroundapply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A product application sent in the background from a screen: whether one is being sent
 * ([getApplyState]) and the message the bank answered it with ([getApplyResult]).
 */
class BackgroundApplyViewModel : ViewModel() {
    private val applyState = MutableLiveData<Boolean>()
    private val applyResult = MutableLiveData<String>()

    fun getApplyState(): LiveData<Boolean> = applyState

    fun getApplyResult(): LiveData<String> = applyResult
}
