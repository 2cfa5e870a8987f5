package contentviewer

import androidx.lifecycle.ViewModel

/** Stand-in for the content viewer feature's view model, which the first commit doesn't hold; keeps the last event. Opened by nothing in this build. */
class ContentViewModel : ViewModel() {
    var lastEvent: v3.q? = null
        private set

    fun onEvent(event: v3.q) {
        lastEvent = event
    }
}
