package activation

/** A workflow widget that a binding strategy enables or disables. */
interface ActivationControl {
    fun setEnabled(enabled: Boolean)
}
