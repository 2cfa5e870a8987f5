package progressviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import progress.ProgressViewModel

/**
 * The self-employed loader's view model: loads the Lottie animation at an address with
 * [loadJson] and hands its JSON to the loader; a failed load hands null (the plain progress bar).
 */
class SempWorkflowProgressViewModel(private val loadJson: (String) -> String?) : ProgressViewModel() {

    private val json = MutableLiveData<String?>()

    val animationJson: LiveData<String?> get() = json

    fun loadAnimationJson(url: String) {
        json.value = runCatching { loadJson(url) }.getOrNull()
    }
}
