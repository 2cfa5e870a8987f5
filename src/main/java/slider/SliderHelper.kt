package slider

/** Keeps the slider's last progress, so that a change of the limit from elsewhere can tell where the slider stood. */
class SliderHelper {
    var lastProgress: Int = 0
        private set

    fun setLastProgress(progress: Int) {
        lastProgress = progress
    }
}
