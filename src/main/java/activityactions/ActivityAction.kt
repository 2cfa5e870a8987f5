package activityactions

import android.app.Activity

/** A screen's no-argument action on its [activity], picked by [kind]: 16 is the note details screen's back, which closes it. */
class ActivityAction(private val activity: Any, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        16 -> (activity as Activity).finish()
        else -> throw IllegalArgumentException("No action of kind $kind")
    }
}
