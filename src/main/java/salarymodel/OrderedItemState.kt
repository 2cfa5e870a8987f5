package salarymodel

import androidx.compose.ui.text.TextStyle
import ru.sber.nova.composecore.theming.NovaTokens

/** One item of the salary widget's ordered list: whether it is the selected one, its background and its label. */
data class OrderedItemState(
    val isSelected: Boolean,
    val backgroundColor: NovaTokens,
    val label: Label,
) {
    /** The item's text, in its colour and style. */
    data class Label(
        val text: String,
        val textColor: NovaTokens,
        val textStyle: TextStyle,
    )
}
