/*
 * Builds a ListCell for the SectionItem at a lazy-list index, deriving its icon, divider and click
 * handling from the item and the presenter.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import listcell.ListCell
import ru.sber.nova.composecore.utils.segment.Tint
import ru.sber.nova.composecore.utils.segment.withTint
import sectionmodel.SectionItem
import sectionscreen.SectionsPresenter

/**
 * Отображение строки.
 */
class SectionItemsRenderer(private val items: List<Any?>, private val presenter: SectionsPresenter) {
  @Composable
  internal fun LazyItemScope.Item(index: Int) {
    // An entry that is not a SectionItem throws ClassCastException here.
    val item = items[index] as SectionItem
    val leftText = item.leftText
    // The icon is tinted only when it exists; otherwise this is null and showEndIcon is false.
    val leftEndIcon = if (item.icon != null) item.icon.withTint(Tint.TintColorAttr(item.iconTint)) else null
    val showEndIcon = item.icon != null
    val rightText = item.rightText
    val isLoading = item.isLoading
    val subTitle = item.subTitle
    // Example: with three presenter items, rows 0 and 1 get a divider and row 2 does not.
    val hasBottomDivider = (index != presenter.getItems().lastIndex)

    ListCell(
      leftText = leftText,
      rightText = rightText,
      isLoading = isLoading,
      subTitle = subTitle,
      leftEndIcon = leftEndIcon,
      showEndIcon = showEndIcon,
      hasBottomDivider = hasBottomDivider,
      onClick = remember { DeferredItemAction(presenter, item) }
    )
  }
}
