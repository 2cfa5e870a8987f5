package injector

import android.app.Activity

/** The feature components' injector, made for one activity by its [Factory]. */
class ComponentInjector(val activity: Activity) {

    /** Makes the injector of an activity. */
    fun interface Factory {
        fun create(activity: Activity): ComponentInjector
    }
}
