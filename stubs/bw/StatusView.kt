// Stand-in for bw, the minified status (error) screen of the design system (served only as an AAR), as compiled
// Compose code calls it: e, c and d_2 are its primary, secondary and link buttons (a text and what a tap runs),
// and k_2.c() shows the title, the text and each given button, whose tap runs its action; the image, style and
// sizes draw nothing here.
package bw

import android.content.Context
import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.StringRes
import ru.sber.nova.composecore.utils.segment.Text

open class StatusButton(@JvmField val text: Any, @JvmField val onClick: () -> Unit)

class e(text: Any, onClick: () -> Unit) : StatusButton(text, onClick)

class c(text: Any, onClick: () -> Unit) : StatusButton(text, onClick)

class d_2(text: Any, onClick: () -> Unit) : StatusButton(text, onClick)

object k_2 {
    @JvmStatic
    fun c(
        onClose: () -> Unit,
        title: Any,
        text: Any?,
        image: Any?,
        primary: e?,
        secondary: bw.c?,
        link: d_2?,
        style: Any?,
        maxLines: Int,
        imageSize: Any?,
    ) {
        if (ComposeHost.current() == null) return
        val context = LocalContext.current
        UiNodes.container("StatusView", null) {
            for (shown in listOf(title, text)) {
                val value = shown?.let { resolve(context, it) }
                if (!value.isNullOrEmpty()) UiNodes.emit("Text", null, text = value)
            }
            for (button in listOf(primary, secondary, link)) {
                if (button != null) {
                    UiNodes.emit("Button", null, text = resolve(context, button.text), onClick = button.onClick, role = "Button")
                }
            }
        }
    }

    private fun resolve(context: Context, text: Any): String = when (text) {
        is Text -> text.resolve(context).toString()
        is StringRes -> context.getString(text.resId)
        else -> text.toString()
    }
}
