package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The QR world-wide offline limit: the limit that the offline QR allows and the slider position
 * that the limit dialog posts while the user drags it.
 */
class QrWwOfflineViewModel : ViewModel() {
    val limit = MutableLiveData<Int>()
    val sliderValueLive = MutableLiveData<Int>()
}
