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
) : listitems.ItemModel, TextFormatter {

    /**
     * A row of [title] over its [id] text (under the title only where [isTitleVisible]; the [id]
     * is the title where there is none), led by [leadingImageContainer]; a tap runs [actionId].
     */
    constructor(
        id: Text,
        actionId: ActionInterface,
        isClickable: Boolean,
        title: Text?,
        titleMaxLines: Int,
        isTitleVisible: Boolean,
        leadingImageContainer: TintableImage?,
        isStateVisible: Boolean,
        isDividerVisible: Boolean,
    ) : this(
        title = title ?: id,
        clickAction = actionId,
        visible = isStateVisible,
        hint = id,
        hintVisible = isTitleVisible,
        value = Text.SimpleText(""),
        valueColor = NovaTokens.J2,
        valueVisible = false,
        icon = leadingImageContainer,
        iconVisible = leadingImageContainer != null,
        showDividing = isDividerVisible,
    )
}
