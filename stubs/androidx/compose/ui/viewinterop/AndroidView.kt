// Stand-in for androidx.compose.ui.viewinterop.AndroidView (Jetpack Compose UI, served only as an AAR) and its
// minified name `a` as compiled Compose code calls it (a.a(factory, modifier, update, composer, changed,
// defaults)). The view is made once per call site with the composition's context and updated on each run; its
// text (a TextView's) and content description go to the node list.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext

fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    update: (T) -> Unit = {},
) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    UiNodes.emit(
        "AndroidView",
        modifier,
        text = (view as? TextView)?.text?.toString(),
        contentDescription = view.contentDescription?.toString(),
        onClick = if (view.hasOnClickListeners()) ({ view.performClick(); Unit }) else null,
    )
}

object a {
    @JvmStatic
    fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Any?, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val make = factory as (Context) -> View
        @Suppress("UNCHECKED_CAST")
        val upd = update as ((View) -> Any?)?
        AndroidView(make, modifier as? Modifier ?: Modifier, { v -> upd?.invoke(v) })
    }
}
