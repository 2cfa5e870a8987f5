package listitems

import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.TintableImage

/** What pressing a list row asks its screen to do. */
interface ActionInterface {
    companion object {
        /** A group row: pressing it runs [onClick]. */
        operator fun invoke(
            title: Text,
            items: List<ListItemModel>,
            titleMaxLines: Int,
            rightContent: TintableImage?,
            applyHorizontalMargin: Boolean,
            actionIsEnabled: Boolean,
            onClick: () -> Unit,
        ): GroupItemModel = GroupItemModel(title, items, titleMaxLines, rightContent, applyHorizontalMargin, actionIsEnabled, onClick)
    }
}
