package activitycallbacks

/**
 * A screen's callback with one value on its [activity], picked by [kind]: 20 is the note details screen's contract
 * action. The first commit names no handler for it and the note's footer offers none, so it does nothing.
 */
class ActivityValueCallback(private val activity: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        20 -> Unit
        else -> throw IllegalArgumentException("No callback of kind $kind")
    }
}
