package intents

import android.app.Activity
import android.content.Intent
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Starts a screen of the app with one string extra; reads a widget's events by position. */
object ActivityNavigator {

    @JvmStatic
    fun startWithExtra(activity: Activity, screen: Class<out Activity>, key: String, value: String) {
        activity.startActivity(Intent(activity, screen).putExtra(key, value))
    }

    /** The name some navigators use for [startWithExtra]. */
    @JvmStatic
    fun startActivity(activity: Activity, screen: Class<out Activity>, key: String, value: String) =
        startWithExtra(activity, screen, key, value)

    /** The event at [index] of the widget's events, null past their end. */
    @JvmStatic
    fun getEvent(data: WorkflowWidgetData, index: Int): ResourceEvent? = data.events.getOrNull(index)

    /** The name some presenters use for [getEvent]. */
    @JvmStatic
    fun findEvent(data: WorkflowWidgetData, index: Int): ResourceEvent? = getEvent(data, index)
}
