package activityprovider

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Knows the activity the user currently sees, so deeplink handlers and navigators that live
 * longer than a screen can open the next one from it. [attach] it to the Application once.
 */
open class ActivityProvider {
    private var current: WeakReference<Activity>? = null

    /** The resumed (or last started) activity, null when none is alive. */
    open fun getCurrentActivity(): Activity? = current?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    fun currentActivity(): Activity? = getCurrentActivity()

    fun attach(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = remember(activity)
            override fun onActivityStarted(activity: Activity) = remember(activity)
            override fun onActivityResumed(activity: Activity) = remember(activity)
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (current?.get() === activity) current = null
            }
        })
    }

    /** Makes [activity] the current one (the lifecycle callbacks do this). */
    fun remember(activity: Activity) {
        current = WeakReference(activity)
    }

    companion object {
        /** The app's provider, attached by the Application. */
        @JvmField
        val DEFAULT = ActivityProvider()
    }
}
