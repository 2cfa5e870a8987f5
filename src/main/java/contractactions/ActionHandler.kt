package contractactions

import androidx.fragment.app.FragmentActivity

/** Carries out a screen's action of type [T] in [activity]. */
fun interface ActionHandler<T> {
    fun handle(activity: FragmentActivity, action: T)
}
