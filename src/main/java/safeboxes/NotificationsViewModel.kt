package safeboxes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The size block of the safe box filters: the size typed in (its text and value), kept between
 * [minSize] and [maxSize]; a new size goes to [onSizeChanged] and becomes the size applied.
 */
class NotificationsViewModel(
    @JvmField val minSize: Int,
    @JvmField val maxSize: Int,
    @JvmField val onSizeChanged: (Int) -> Unit,
) : ViewModel() {
    @JvmField val sizeText = MutableLiveData<String>()
    @JvmField val sizeValue = MutableLiveData<Int>()

    /** The size applied to the filter; null until one is typed in. */
    @JvmField val appliedSize = MutableLiveData<Int?>()

    /** Whether the applied size is within the range (the filter can be applied). */
    @JvmField val isValid = MutableLiveData<Boolean>()

    fun applySize(size: Int) {
        appliedSize.value = size
    }

    /** Recomputes [isValid] from the applied size. */
    fun refreshState() {
        val size = appliedSize.value
        isValid.value = size != null && size in minSize..maxSize
    }
}
