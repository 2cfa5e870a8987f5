// Stand-in for listcell.ListCell, the design system's Compose list cell (served only as an AAR), as compiled
// Compose code calls it: render(title, subtitle, value, ..., icon, ..., onClick, composer, changed, changed1,
// defaults) shows the cell's texts and runs onClick when tapped; the styling parameters are taken and unused.
package listcell

import androidx.compose.runtime.ComposeHost
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import ru.sber.nova.composecore.utils.segment.Text

object ListCell {
    @JvmStatic
    fun render(
        title: Text?,
        subtitle: Text?,
        value: Text?,
        isDisabled: Boolean,
        leading: Any?,
        icon: Any?,
        isChevronVisible: Boolean,
        modifier: Any?,
        titleMaxLines: Int,
        subtitleMaxLines: Int,
        style: Any?,
        isLoading: Boolean,
        isSeparatorVisible: Boolean,
        contentDescription: Any?,
        testTag: Any?,
        onClick: Any?,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        if (ComposeHost.current() == null) return
        val context = LocalContext.current
        val click: (() -> Unit)? = if (onClick != null && !isDisabled) ({ (onClick as Function0<*>).invoke(); Unit }) else null
        UiNodes.container("ListCell", modifier as? androidx.compose.ui.Modifier, onClick = click) {
            for (text in listOf(title, subtitle, value)) {
                if (text != null) UiNodes.emit("Text", null, text = text.resolve(context).toString())
            }
        }
    }

    /**
     * The Kotlin-source form: a row with a left text and subtitle, a right value, an optional end
     * icon, a loading state and a divider; a tap runs [onClick].
     */
    operator fun invoke(
        leftText: String?,
        rightText: String?,
        isLoading: Boolean,
        subTitle: String?,
        leftEndIcon: Any?,
        showEndIcon: Boolean,
        hasBottomDivider: Boolean,
        onClick: () -> Any?,
    ) = render(
        leftText?.let { Text.SimpleText(it) }, subTitle?.let { Text.SimpleText(it) }, rightText?.let { Text.SimpleText(it) },
        false, null, if (showEndIcon) leftEndIcon else null, false, null, 1, 1, null, isLoading, hasBottomDivider,
        null, null, onClick, null, 0, 0, 0,
    )
}
