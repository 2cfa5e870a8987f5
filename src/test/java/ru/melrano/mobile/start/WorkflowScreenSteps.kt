package ru.melrano.mobile.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import workflowactivity.BaseWorkflowActivity

/** Opens [type] with the launcher's intent for it (a plain one where it has no opener), and checks that the manifest lists it. */
fun <T : Activity> openScreen(type: Class<T>, extras: Intent.() -> Unit = {}): T {
    val context = RuntimeEnvironment.getApplication()
    val intent = (LauncherActivity.openers[type.name]?.invoke(context) ?: Intent(context, type)).apply(extras)
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    ShadowLooper.idleMainLooper()
    assertTrue(type.name in LauncherActivity.registeredActivities(activity))
    return activity
}

/** The texts of the screen's visible text views, in order. */
fun Activity.texts(): List<String> {
    val out = ArrayList<String>()
    fun walk(view: View) {
        if (view is TextView && view.visibility == View.VISIBLE) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(window.decorView)
    return out
}

fun Activity.field(id: String): TextView = window.decorView.findViewWithTag(BaseWorkflowActivity.TAG_FIELD + id)

fun Activity.error(id: String): TextView = window.decorView.findViewWithTag(BaseWorkflowActivity.TAG_ERROR + id)

/** Presses the workflow button of [event] and lets the screen answer. */
fun Activity.press(event: String) {
    window.decorView.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + event).performClick()
    ShadowLooper.idleMainLooper()
}
