package wrappers

/**
 * Turns a plain click callback into a semantics click action, which reports the click handled.
 * [kind] tells the compiled call sites apart and does not change what it does.
 */
class OnClickWrapper(private val onClick: () -> Unit, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick()
        return true
    }
}
