// Stand-in for ru.sber.nova.composecore.sectionheader.base.a, the section header of the Nova design system
// (outside library) in its compiled Compose form, as compiled code calls it: a shows the header's text.
package ru.sber.nova.composecore.sectionheader.base

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

object a {
    @JvmStatic
    fun a(text: Text, modifier: Any?, maxLines: Int, description: Text?, leadingSlot: Boolean, descriptionMaxLines: Int,
          action: Any?, actionStyle: Any?, composer: Any?, changed: Int, defaults: Int) {
        val context = LocalContext.current
        UiNodes.emit("Text", modifier as? Modifier, text = text.resolve(context).toString())
        description?.let { UiNodes.emit("Text", text = it.resolve(context).toString()) }
    }
}
