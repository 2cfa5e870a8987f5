package listitems

import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.TintableImage

/** A row with a text and an optional description under it. */
class StatementItemModel(
    val text: Text,
    val maxLines: Int = Int.MAX_VALUE,
    val description: Text? = null,
    val descriptionMaxLines: Int = Int.MAX_VALUE,
    val isDescriptionInSpecificLocalization: Boolean = false,
    val leftContent: TintableImage? = null,
    val clickable: Boolean = false,
    val applySpacingBetween: Boolean = false,
    val longClickListener: (() -> Unit)? = null,
    val isInSpecificLocalization: Boolean = false,
) : ListItemModel(text.toString(), description?.toString())

/** A row with a label and its value. */
class ValueItemModel(val text: String, val value: String, val applySpacingBetween: Boolean = false) :
    ListItemModel(text, value)

/** A notice row with an icon. */
class NoticeItemModel(val text: String, val leftContent: Image?, val applySpacingBetween: Boolean = false) :
    ListItemModel(text)

/** A divider [height] dp high in [color]. */
class DividerItemModel(val height: Int, val color: NovaTokens) : ListItemModel()

/** A group title row with its items under it. */
class GroupItemModel(
    val titleText: Text,
    val items: List<ListItemModel>,
    val titleMaxLines: Int,
    val rightContent: TintableImage?,
    val applyHorizontalMargin: Boolean,
    val actionIsEnabled: Boolean,
    val onClick: () -> Unit,
) : ListItemModel(titleText.toString()), ActionInterface
