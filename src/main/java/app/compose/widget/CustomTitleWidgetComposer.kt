/*
 * Renders a CustomTitleWidget with the SectionHeaderBase composable. It passes the title, the
 * description and its visibility flag, a bare Modifier, and Int.MAX_VALUE for both integer
 * arguments.
 */
package app.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.sber.nova.composecore.sectionheader.base.SectionHeaderBase

object CustomTitleWidgetComposer {

    @JvmStatic
    @Composable
    fun renderWidget(widget: CustomTitleWidget) {
        val modifier = Modifier
        SectionHeaderBase(
            widget.title,
            modifier,
            Int.MAX_VALUE,
            widget.description,
            widget.isDescriptionVisible,
            Int.MAX_VALUE
        )
    }
}
