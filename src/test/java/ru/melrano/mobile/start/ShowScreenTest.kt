package ru.melrano.mobile.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AbstractComposeView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The start command: opens the launcher, or the activity named by -Dactivity=<class name>, the way
 * the launcher opens it, runs onEnterAnimationComplete() as the platform does once the window has shown, and
 * prints what its screen shows (class, id name, text of each view; under a compose view, its nodes' kind, text,
 * description, tag and whether they are clickable).
 */
@RunWith(RobolectricTestRunner::class)
class ShowScreenTest {

    @Test
    fun printsTheScreen() {
        val screen = show(System.getProperty("activity")?.takeIf { it.isNotBlank() } ?: LauncherActivity::class.java.name)
        println(screen)
        assertTrue(screen.isNotEmpty())
    }

    @Test
    fun printsWhatAComposeScreenShows() {
        val screen = show("ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsActivity")
        assertTrue(screen, screen.contains("    - Text \"Consumer loan\" (clickable)\n"))
    }

    private fun show(name: String): String {
        val context = RuntimeEnvironment.getApplication()
        val intent = LauncherActivity.openers[name]?.invoke(context) ?: Intent().setClassName(context, name)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // What the platform does once the window has shown, and setup() does not.
        activity.onEnterAnimationComplete()
        ShadowLooper.idleMainLooper()
        val screen = StringBuilder()
        dump(activity.window.decorView, 0, screen)
        return screen.toString()
    }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id != null) out.append(" #").append(id)
        if (view is TextView && !view.text.isNullOrEmpty()) out.append(" \"").append(view.text).append('"')
        if (view.visibility != View.VISIBLE) out.append(" (hidden)")
        out.append('\n')
        if (view is AbstractComposeView) {
            for (node in view.nodes) {
                out.append("  ".repeat(depth + 1)).append("- ").append(node.kind)
                node.text?.let { out.append(" \"").append(it).append('"') }
                node.contentDescription?.let { out.append(" desc=\"").append(it).append('"') }
                node.testTag?.let { out.append(" tag=").append(it) }
                if (node.onClick != null) out.append(" (clickable)")
                out.append('\n')
            }
        }
        if (view is android.widget.AdapterView<*>) {
            for (i in 0 until (view.adapter?.count ?: 0)) out.append("  ".repeat(depth + 1)).append("- ").append(view.adapter.getItem(i)).append('\n')
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
        }
    }
}
