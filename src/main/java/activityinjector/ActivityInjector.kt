package activityinjector

import android.app.Activity

/** Injects an activity's members; made for each activity by its [Factory]. */
interface ActivityInjector {

    /** The activity whose members this injector fills. */
    val activity: Activity

    fun interface Factory {
        fun create(activity: Activity): ActivityInjector
    }
}
