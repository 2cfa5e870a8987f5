package uitask

import statusview.StatusView

/** Stand-in for a posted view task, of a feature the first commit doesn't hold: shows a status view's state. */
class ViewTask(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        val view = target as StatusView
        view.text = view.state?.text
    }
}
