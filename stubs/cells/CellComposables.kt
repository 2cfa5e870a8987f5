// Stand-in for cells.CellComposables, the design system's Compose cell (served only as an AAR), as compiled
// Compose code calls it: showCell(onClick, modifier, leading, title, subtitle, ..., style, ..., composer,
// changed, changed1, defaults) shows a cell with its title and subtitle that runs onClick when tapped, as the
// design system's list item does.
package cells

import listitem.ListItems
import ru.sber.nova.composecore.utils.segment.Text

object CellComposables {
    @JvmStatic
    fun showCell(
        onClick: Any?,
        modifier: Any?,
        leading: Any?,
        title: Text?,
        subtitle: Text?,
        value: Any?,
        valueSubtitle: Any?,
        trailing: Any?,
        isDisabled: Boolean,
        colors: Any?,
        contentDescription: Any?,
        testTag: Any?,
        badge: Any?,
        extra: Any?,
        style: Any?,
        isSeparatorVisible: Boolean,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        ListItems.ListItem(
            onClick, modifier, leading, title, subtitle, value, valueSubtitle, trailing, isDisabled, style, colors,
            contentDescription, testTag, badge, extra, isSeparatorVisible, composer, changed, changed1, defaults,
        )
    }
}
