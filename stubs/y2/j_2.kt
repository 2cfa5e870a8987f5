// Stand-in for y2.j_2, the minified file class of AndroidX Activity Compose's setContent (served only as an AAR),
// as compiled Compose code calls it: a(activity, composable lambda).
package y2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

object j_2 {
    /** Sets [content] (a composable lambda of the compiled form) as the activity's content. */
    @JvmStatic
    fun a(activity: ComponentActivity, content: Function0<*>) {
        activity.setContent { content() }
    }
}
