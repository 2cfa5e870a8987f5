package listitem

import actions.ActionInterface
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.TintableImage

/** A row of a statement list: its title and hint, its value in [valueColor], an icon and what a tap on it does. */
data class StatementItemModel(
    val title: Text,
    val clickAction: ActionInterface,
    val visible: Boolean,
    val hint: Text,
    val hintVisible: Boolean,
    val value: Text,
    val valueColor: NovaTokens,
    val valueVisible: Boolean,
    val icon: TintableImage?,
    val iconVisible: Boolean,
    val showDividing: Boolean,
) : listitems.ItemModel
